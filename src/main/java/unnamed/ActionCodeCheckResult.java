/*
 * Immutable pair of an ActionCodeOperation and its ActionCodeDetails, which the handler test reads
 * after a kind 4 task completes.
 */
package unnamed;

/**
 * What callers receive for a checked action code.
 */
public final class ActionCodeCheckResult {
    public final ActionCodeOperation operation;
    public final ActionCodeDetails details;

    public ActionCodeCheckResult(ActionCodeOperation operation, ActionCodeDetails details) {
        this.operation = operation;
        this.details = details;
    }
}
