// Stand-in for the Kotlin runtime's ResultKt (see Result.java).
package kotlin;

/**
 * Builds the value of a failed Result.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
