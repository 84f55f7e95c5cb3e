/*
 * Static raw map, so every caller that loads this class shares one set of entries.
 */
package unnamed;

import java.util.HashMap;

/**
 * Entries shared by the tasks that read this cache.
 */
public final class AuthCache {
    public static final HashMap entries = new HashMap();

    private AuthCache() {
    }
}
