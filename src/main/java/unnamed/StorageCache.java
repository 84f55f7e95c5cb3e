/*
 * Static raw map, separate from AuthCache, shared by every caller that loads this class.
 */
package unnamed;

import java.util.HashMap;

/**
 * Entries shared by the tasks that read this cache.
 */
public final class StorageCache {
    public static final HashMap entries = new HashMap();

    private StorageCache() {
    }
}
