/*
 * Fixed-shape AuthError, so code that passes AuthErrors through unchanged also accepts it.
 */
package unnamed;

/**
 * App Check failure: an AuthError without details.
 */
public final class AppCheckError extends AuthError {
    public AppCheckError(String code, String message) {
        super(code, message, null);
    }
}
