// Stand-in for the Kotlin runtime's Result: the real class exposes box_impl and constructor_impl only
// under names Java cannot call, so this folder holds just what TaskCompleteHandler calls.
package kotlin;

/**
 * Boxed outcome of a call: a value, or a Failure that holds the exception.
 */
public final class Result {
    public static final Companion Companion = new Companion();

    public final Object value;

    /**
     * Unlike Kotlin's Result, no equals or hashCode compares the held value.
     */
    private Result(Object value) {
        this.value = value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    /**
     * Companion object; it has no members that are called.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Value of a failed Result.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
