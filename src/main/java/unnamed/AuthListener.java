/*
 * For kind 24, the handler test receives booleans through onResult and code and message pairs
 * through onError.
 */
package unnamed;

/**
 * Listener that is handed either a result or an error.
 */
public interface AuthListener {
    void onResult(Object result);

    void onError(String code, String message, Object details);
}
