/*
 * Two independent flags; the handler test reports the settings as on whenever either flag is true.
 */
package unnamed;

/**
 * Whether App Check is enabled and whether it is enforced.
 */
public final class AppCheckFlags {
    public final boolean enabled;
    public final boolean enforced;

    public AppCheckFlags(boolean enabled, boolean enforced) {
        this.enabled = enabled;
        this.enforced = enforced;
    }
}
