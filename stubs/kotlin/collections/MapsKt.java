// Stand-in for the Kotlin runtime's MapsKt (see kotlin/Result.java).
package kotlin.collections;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/**
 * Map helpers.
 */
public final class MapsKt {
    private MapsKt() {
    }

    public static Map mapOf(Pair pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
