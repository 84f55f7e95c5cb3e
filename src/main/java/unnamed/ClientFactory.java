/*
 * Builds a fresh OkHttpClient for each call; callTimeout in milliseconds also covers reading a
 * streamed body, and zero means no timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds a new HTTP client for each call.
 */
public final class ClientFactory {
    public OkHttpClient create(CallOptions options) {
        return new OkHttpClient.Builder().callTimeout(options.timeoutMillis, TimeUnit.MILLISECONDS).build();
    }
}
