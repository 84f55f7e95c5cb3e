// Stand-in for the Kotlin runtime's CollectionsKt (see kotlin/Result.java).
package kotlin.collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List filterNotNull(Iterable items) {
        List<Object> result = new ArrayList<>();
        for (Object item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Kotlin's emptyList returns its own EmptyList object; this stub returns Java's.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
