/*
 * One timeout, which ClientFactory passes to OkHttp's callTimeout, so it bounds the whole call.
 */
package unnamed;

/**
 * Options of a call: its timeout in milliseconds.
 */
public final class CallOptions {
    public final long timeoutMillis;

    public CallOptions(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
