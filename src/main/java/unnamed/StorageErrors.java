/*
 * Unlike ErrorMapper, this replaces even an AuthError's code with firebase_storage and keeps only
 * the message; a missing exception gives a null message.
 */
package unnamed;

/**
 * Turns a storage task's exception into an AuthError with the fixed storage code.
 */
public final class StorageErrors {
    private StorageErrors() {
    }

    public static Throwable toException(Exception exception) {
        return new AuthError("firebase_storage", exception != null ? exception.getMessage() : null, null);
    }
}
