// Stand-in for the Kotlin runtime's StringsKt (see kotlin/Result.java).
package kotlin.text;

/**
 * String helpers.
 */
public final class StringsKt {
    private StringsKt() {
    }

    // True when message contains text.
    public static boolean contains(CharSequence message, CharSequence text) {
        return message.toString().contains(text);
    }
}
