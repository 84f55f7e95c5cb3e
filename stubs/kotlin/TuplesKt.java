// Stand-in for the Kotlin runtime's TuplesKt (see Result.java).
package kotlin;

/**
 * Builds a Pair.
 */
public final class TuplesKt {
    private TuplesKt() {
    }

    public static Pair to(Object first, Object second) {
        return new Pair(first, second);
    }
}
