/*
 * Minimal user with uid and email, which UserConverter copies into a map.
 */
package unnamed;

/**
 * User as a task returns it.
 */
public final class UserResponse {
    public final String uid;
    public final String email;

    public UserResponse(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }
}
