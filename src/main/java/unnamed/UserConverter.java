/*
 * Copies only uid and email into a HashMap, which, unlike Map.of, accepts null values; a null user
 * throws NullPointerException.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns a user into the map that callers receive.
 */
public final class UserConverter {
    private UserConverter() {
    }

    public static Map<String, Object> convert(UserResponse user) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", user.uid);
        map.put("email", user.email);
        return map;
    }
}
