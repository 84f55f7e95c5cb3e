/*
 * Static raw map from record key to RecordData; kind 23 fills it before the caller gets the
 * details.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Records by their key.
 */
public final class RecordStore {
    public static final Map records = new HashMap();

    private RecordStore() {
    }
}
