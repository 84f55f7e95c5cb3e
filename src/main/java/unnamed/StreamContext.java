/*
 * Three optional tokens; the stream test expects them in the Authorization Bearer,
 * Firebase-Instance-ID-Token and X-Firebase-AppCheck headers, and expects no Authorization header
 * when the context is null.
 */
package unnamed;

/**
 * Tokens that a streaming call sends; each may be null.
 */
public final class StreamContext {
    public final String authToken;
    public final String instanceIdToken;
    public final String appCheckToken;

    public StreamContext(String authToken, String instanceIdToken, String appCheckToken) {
        this.authToken = authToken;
        this.instanceIdToken = instanceIdToken;
        this.appCheckToken = appCheckToken;
    }
}
