/*
 * List wrapper; the handler test expects null items to be dropped and a null list to be treated as
 * empty.
 */
package unnamed;

import java.util.List;

/**
 * Result of a task that lists items; the list and its items may be null.
 */
public final class ListResponse {
    public final List items;

    public ListResponse(List items) {
        this.items = items;
    }
}
