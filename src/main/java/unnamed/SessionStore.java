/*
 * Static raw map from session id to ConfirmationSession; the id handed to a caller retrieves the
 * same session instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Confirmation sessions by the id that callers received.
 */
public final class SessionStore {
    public static final Map sessions = new HashMap();

    private SessionStore() {
    }
}
