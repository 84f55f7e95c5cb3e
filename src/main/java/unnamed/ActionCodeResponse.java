/*
 * Raw numeric operation plus its data; the handler test maps 0 to PASSWORD_RESET, 4 to
 * EMAIL_SIGN_IN, and both 3 and 7 to UNKNOWN.
 */
package unnamed;

/**
 * Result of checking an action code: the operation code and its data.
 */
public final class ActionCodeResponse {
    public final int operation;
    public final ActionCodeData data;

    public ActionCodeResponse(int operation, ActionCodeData data) {
        this.operation = operation;
        this.data = data;
    }
}
