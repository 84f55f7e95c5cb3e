/*
 * Bundles the URL, payload, encoder, client factory, options and receiver for one streaming call;
 * StreamCallback reports each event and any failure through it.
 */
package unnamed;

import java.net.URL;

import okhttp3.Call;

/**
 * Everything one streaming call needs, and the receiver of what it returns.
 */
public final class RequestContext {
    public final URL url;
    public final Object data;
    public final JsonEncoder encoder;
    public final ClientFactory clientFactory;
    public final CallOptions options;
    public final ValueReceiver receiver;
    /**
     * Only mutable field; nothing in this class writes it, and the stream test expects it to be
     * set once kind 25 has run.
     */
    public Call call;

    public RequestContext(URL url, Object data, JsonEncoder encoder, ClientFactory clientFactory, CallOptions options, ValueReceiver receiver) {
        this.url = url;
        this.data = data;
        this.encoder = encoder;
        this.clientFactory = clientFactory;
        this.options = options;
        this.receiver = receiver;
    }

    // Hands the failure to the receiver.
    public void onFailure(CallException exception) {
        // Failures arrive on the same receiver as data, so a receiver must check whether the value
        // is a CallException.
        receiver.onValue(new ReceivedValue(exception));
    }
}
