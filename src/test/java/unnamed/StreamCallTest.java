/*
 * Runs kind 25 against a local MockWebServer. Completing the context task posts the encoded data
 * with token headers. Each data event or failure lands in a queue that the tests poll with a
 * timeout, and each test gets its own server, which is shut down afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static unnamed.TaskCompleteHandlerTest.complete;
import static unnamed.TaskCompleteHandlerTest.failed;
import static unnamed.TaskCompleteHandlerTest.succeeded;

import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Kind 25 against a server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class StreamCallTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Receiver calls may come from an OkHttp thread, so a blocking queue hands the values to the
     * test thread.
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private RequestContext requestContext() throws Exception {
        // The payload map holds items [1, 2] and the call has a 5000 ms timeout; the receiver
        // keeps only the unwrapped value.
        return new RequestContext(server.url("/stream").url(), Map.of("items", List.of(1, 2)), new JsonEncoder(),
                new ClientFactory(), new CallOptions(5000), value -> received.add(value.value));
    }

    private Object next() throws InterruptedException {
        // The five-second poll keeps a missing delivery from hanging the test; a null result fails
        // with the message.
        Object value = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing reached the receiver", value);
        return value;
    }

    @Test
    public void postsTheDataWithTokensAndHandsOnEachEvent() throws Exception {
        // Two events separated by blank lines, plus a ": comment" line that StreamCallback skips,
        // so exactly two values arrive.
        server.enqueue(new MockResponse().setHeader("Content-Type", "text/event-stream")
                .setBody("data: {\"n\":1}\n\n: comment\ndata: {\"n\":2}\n\n"));
        RequestContext requestContext = requestContext();
        complete(succeeded(new StreamContext("auth", "instance", "check")), requestContext, 25);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        // The payload goes out wrapped under a data key, as the JSON form that JsonEncoder
        // produces.
        assertEquals("{\"data\":{\"items\":[1,2]}}", request.getBody().readUtf8());
        assertEquals("text/event-stream", request.getHeader("Accept"));
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        assertEquals("Bearer auth", request.getHeader("Authorization"));
        assertEquals("instance", request.getHeader("Firebase-Instance-ID-Token"));
        assertEquals("check", request.getHeader("X-Firebase-AppCheck"));
        // Events arrive in body order, so the first poll must see n = 1 and the second n = 2.
        assertEquals(1, ((JSONObject) next()).getInt("n"));
        assertEquals(2, ((JSONObject) next()).getInt("n"));
        assertNotNull(requestContext.call);
    }

    @Test
    public void errorStatusReachesTheReceiverAsInternal() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        complete(succeeded(null), requestContext(), 25);
        // A null StreamContext sends no Authorization header at all.
        assertEquals(0, server.takeRequest(5, TimeUnit.SECONDS).getHeaders().values("Authorization").size());
        // StreamCallback turns the 500 into CallException("HTTP 500") with no cause; only its type
        // is checked here.
        assertEquals(ErrorType.INTERNAL, ((CallException) next()).type);
    }

    @Test
    public void failedContextTaskIsInternalWithItsCause() throws Exception {
        Exception cause = new Exception("no token");
        complete(failed(cause), requestContext(), 25);
        CallException exception = (CallException) next();
        assertEquals("Error retrieving context", exception.getMessage());
        assertEquals(ErrorType.INTERNAL, exception.type);
        // The failed task's exception is kept as the cause, as the same instance.
        assertSame(cause, exception.getCause());
    }
}
