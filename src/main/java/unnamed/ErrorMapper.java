/*
 * Normalises task failures into AuthError and keeps existing AuthErrors, so their code survives.
 */
package unnamed;

/**
 * Turns a task's exception into the AuthError that callers receive.
 */
public final class ErrorMapper {
    private ErrorMapper() {
    }

    // An AuthError passes unchanged; anything else, or no exception, becomes UNKNOWN.
    public static Throwable toException(Exception exception) {
        if (exception instanceof AuthError) {
            return exception;
        }
        // The original exception is not attached; for example, IllegalStateException("boom")
        // becomes code UNKNOWN, message boom, null details.
        return new AuthError("UNKNOWN", exception != null ? exception.getMessage() : null, null);
    }
}
