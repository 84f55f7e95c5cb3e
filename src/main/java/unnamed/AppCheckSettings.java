/*
 * Holder for AppCheckFlags; per the handler test, null flags are reported as false.
 */
package unnamed;

/**
 * App Check settings; the flags may be absent.
 */
public final class AppCheckSettings {
    public final AppCheckFlags flags;

    public AppCheckSettings(AppCheckFlags flags) {
        this.flags = flags;
    }
}
