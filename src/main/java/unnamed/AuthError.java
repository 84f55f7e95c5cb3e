/*
 * Checked exception whose code, message and details are public fields; the message also goes to
 * the superclass, so getMessage returns the same text.
 */
package unnamed;

/**
 * Failure handed to callers, with a code, a message and optional details.
 */
public class AuthError extends Exception {
    public final String code;
    public final String message;
    public final Object details;

    public AuthError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
