/*
 * Code and message pairs looked up by number in an immutable map.
 */
package unnamed;

import java.util.Map;

/**
 * Error codes and messages by number, from one table.
 */
public final class ErrorCodes {
    private static final Map<Integer, String[]> TABLE = Map.of(
            3, new String[] {"APP_CHECK_SETTINGS_UNREADABLE", "The App Check settings could not be read."});

    private ErrorCodes() {
    }

    /**
     * A number missing from the table makes get return null, so the indexing throws
     * NullPointerException; message behaves the same way.
     */
    public static String code(int number) {
        return TABLE.get(number)[0];
    }

    public static String message(int number) {
        return TABLE.get(number)[1];
    }
}
