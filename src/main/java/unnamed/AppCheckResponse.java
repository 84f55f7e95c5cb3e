/*
 * Wrapper that must be unwrapped to AppCheckSettings before the flags are read.
 */
package unnamed;

/**
 * Response that carries the App Check settings.
 */
public final class AppCheckResponse {
    public final AppCheckSettings settings;

    public AppCheckResponse(AppCheckSettings settings) {
        this.settings = settings;
    }
}
