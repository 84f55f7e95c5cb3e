// Stand-in for the Kotlin runtime's Unit (see Result.java).
package kotlin;

/**
 * The one value of a call that returns nothing.
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    /**
     * Keeps Object's toString; Kotlin's Unit prints kotlin.Unit.
     */
    private Unit() {
    }
}
