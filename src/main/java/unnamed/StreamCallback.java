/*
 * Implements OkHttp's Callback for a streaming reply. Transport errors and non-2xx statuses become
 * INTERNAL CallExceptions through RequestContext.onFailure. A successful body is read line by
 * line, and each data line is parsed as JSON and passed to the receiver as soon as it arrives.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads an event-stream reply and hands the JSON of each data line to the context's receiver.
 */
public final class StreamCallback implements Callback {
    public final RequestContext requestContext;
    public final int kind;

    public StreamCallback(RequestContext requestContext, int kind) {
        this.requestContext = requestContext;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException exception) {
        requestContext.onFailure(new CallException(exception.getMessage(), ErrorType.INTERNAL, exception));
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the response and its body on every path, including the early
        // return and parse errors.
        try (Response reply = response) {
            if (!reply.isSuccessful()) {
                requestContext.onFailure(new CallException("HTTP " + reply.code(), ErrorType.INTERNAL, null));
                return;
            }
            BufferedSource source = reply.body().source();
            String line;
            // readUtf8Line returns null at the end of the stream; blank separators and lines such
            // as ": comment" are skipped.
            while ((line = source.readUtf8Line()) != null) {
                if (line.startsWith("data:")) {
                    // substring(5) drops "data:" and trim drops the space, so "data: {\"n\":1}"
                    // yields a JSONObject with n = 1; events delivered before a failing line stay
                    // delivered.
                    Object value = new JSONTokener(line.substring(5).trim()).nextValue();
                    requestContext.receiver.onValue(new ReceivedValue(value));
                }
            }
        } catch (IOException | JSONException exception) {
            requestContext.onFailure(new CallException(exception.getMessage(), ErrorType.INTERNAL, exception));
        }
    }
}
