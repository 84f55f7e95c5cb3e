// Stand-in for the Kotlin runtime's Function1 (see kotlin/Result.java).
package kotlin.jvm.functions;

/**
 * A function of one argument.
 */
public interface Function1 {
    Object invoke(Object argument);
}
