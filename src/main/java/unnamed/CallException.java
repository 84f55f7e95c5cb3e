/*
 * Wraps a call failure with its ErrorType; the cause is null when an HTTP status, not an
 * exception, triggered it.
 */
package unnamed;

/**
 * Failure of a call, with its type.
 */
public final class CallException extends Exception {
    public final ErrorType type;

    public CallException(String message, ErrorType type, Throwable cause) {
        super(message, cause);
        this.type = type;
    }
}
