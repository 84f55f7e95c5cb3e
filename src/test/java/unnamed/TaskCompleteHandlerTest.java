/*
 * Drives TaskCompleteHandler through each callback kind by attaching it to already-finished Tasks
 * with an inline executor, then checks the delivered Result value, the stored side effects or the
 * listener calls. succeeded, failed and cancelled build the three task states, complete attaches
 * the handler, and run returns what a fresh Capture saw. Failures are unwrapped from
 * Result.Failure and checked for their AuthError code and message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompleteHandlerTest {

    /** Payload of every callback kind; keeps the value that the last Result boxed. */
    static final class Capture implements AppCheckCallback, AuthCallback, ResultCallback, ResultListener, Function1 {
        /**
         * Null both before any delivery and after a delivered null, so tests that expect null rely
         * on delivery happening inline.
         */
        Object value;

        @Override
        public void invoke(Result result) {
            value = result.value;
        }

        @Override
        public Object invoke(Object result) {
            value = ((Result) result).value;
            return Unit.INSTANCE;
        }
    }

    /**
     * Already completed, so a listener added later still fires at once.
     */
    static Task succeeded(Object result) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    static Task failed(Exception exception) {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }

    // A failed task that holds no exception.
    static Task cancelled() {
        return Tasks.forCanceled();
    }

    /**
     * With Runnable::run and a finished task, the listener runs on the calling thread before
     * complete returns, so its effects can be read immediately.
     */
    static void complete(Task task, Object payload, int kind) {
        task.addOnCompleteListener(Runnable::run, new TaskCompleteHandler(payload, kind));
    }

    // What a callback kind delivers for the task.
    static Object run(int kind, Task task) {
        Capture capture = new Capture();
        complete(task, capture, kind);
        return capture.value;
    }

    static AuthError error(Object value, String code, String message) {
        // A kind that delivered a success instead throws ClassCastException here, which fails the
        // test.
        AuthError error = (AuthError) ((Result.Failure) value).exception;
        assertEquals(code, error.code);
        assertEquals(message, error.getMessage());
        return error;
    }

    @Test
    public void appCheckTokenExpiresAfterItsTimeToLive() {
        // Kind 0: 1000 + 3600 gives expiresAt 4600; a null task result delivers null instead of a
        // token.
        ExpiringToken token = (ExpiringToken) run(0, succeeded(new TokenResult("t", 1000, 3600)));
        assertEquals("t", token.token);
        assertEquals(4600, token.expiresAt);
        assertNull(run(0, succeeded(null)));
        for (int kind = 0; kind <= 2; kind++) {
            // For kinds 0 to 2, a failure becomes an AppCheckError with code firebase_app_check; a
            // cancelled task holds no exception, so the message is null.
            assertTrue(error(run(kind, failed(new Exception("no"))), "firebase_app_check", "no") instanceof AppCheckError);
            error(run(kind, cancelled()), "firebase_app_check", null);
        }
    }

    @Test
    public void appCheckTokenTextIsEmptyForKindOneAndNullForKindTwoWhenMissing() {
        assertEquals("t", run(1, succeeded(new TokenResult("t", 0, 0))));
        assertEquals("t", run(2, succeeded(new TokenResult("t", 0, 0))));
        // Kind 1 substitutes an empty string for a missing result or token, while kind 2 delivers
        // null.
        assertEquals("", run(1, succeeded(null)));
        assertEquals("", run(1, succeeded(new TokenResult(null, 0, 0))));
        assertNull(run(2, succeeded(null)));
        assertNull(run(2, succeeded(new TokenResult(null, 0, 0))));
    }

    @Test
    public void appCheckSettingsReportEnabledOrEnforcedAndErrorsAsEntryThree() {
        List<Object> seen = new ArrayList<>();
        AuthListener listener = new AuthListener() {
            @Override
            public void onResult(Object result) {
                seen.add(result);
            }

            @Override
            public void onError(String code, String message, Object details) {
                seen.add(code + ": " + message);
            }
        };
        ResponseHolder holder = new ResponseHolder(listener);
        // The four flag lines add true for enabled only, true for enforced only, false for neither
        // and false for null flags.
        complete(succeeded(new AppCheckResponse(new AppCheckSettings(new AppCheckFlags(true, false)))), holder, 24);
        complete(succeeded(new AppCheckResponse(new AppCheckSettings(new AppCheckFlags(false, true)))), holder, 24);
        complete(succeeded(new AppCheckResponse(new AppCheckSettings(new AppCheckFlags(false, false)))), holder, 24);
        complete(succeeded(new AppCheckResponse(new AppCheckSettings(null))), holder, 24);
        // A null response and a failed task both report entry 3 through onError, so the list ends
        // with two identical strings.
        complete(succeeded(null), holder, 24);
        complete(failed(new Exception("no")), holder, 24);
        String error = ErrorCodes.code(3) + ": " + ErrorCodes.message(3);
        assertEquals(Arrays.asList(true, true, false, false, error, error), seen);
        assertTrue(error.contains("App Check settings could not be read"));
    }

    @Test
    public void listDropsNullItemsAndFailuresGoThroughErrorMapper() {
        // Kind 3 removes null items, so [a, null, b] becomes [a, b], and a null list becomes an
        // empty one.
        assertEquals(Arrays.asList("a", "b"), run(3, succeeded(new ListResponse(Arrays.asList("a", null, "b")))));
        assertEquals(List.of(), run(3, succeeded(new ListResponse(null))));
        AuthError known = new AuthError("WEAK", "weak", null);
        // An AuthError reaches the caller as the same instance, while other exceptions become
        // UNKNOWN with their own message.
        assertSame(known, ((Result.Failure) run(3, failed(known))).exception);
        error(run(3, failed(new IllegalStateException("boom"))), "UNKNOWN", "boom");
        error(run(3, cancelled()), "UNKNOWN", null);
    }

    @Test
    public void actionCodeMapsOperationsAndTheirDetails() {
        // The index is the numeric operation; 3 and 7 both map to UNKNOWN, so the enum's
        // declaration order cannot stand in for the code.
        String[] expected = {"PASSWORD_RESET", "VERIFY_EMAIL", "RECOVER_EMAIL", "UNKNOWN", "EMAIL_SIGN_IN",
                "VERIFY_AND_CHANGE_EMAIL", "REVERT_SECOND_FACTOR_ADDITION", "UNKNOWN"};
        for (int operation = 0; operation < expected.length; operation++) {
            ActionCodeCheckResult result = (ActionCodeCheckResult) run(4,
                    succeeded(new ActionCodeResponse(operation, new EmailChangeData("new@x", "old@x"))));
            assertEquals(expected[operation], result.operation.name());
            // Operations 0 and 1 fill only email, 2 and 5 fill both emails, and every other
            // operation leaves both null even though the data carries them.
            boolean emailOnly = operation <= 1;
            boolean change = operation == 2 || operation == 5;
            assertEquals(emailOnly || change ? "new@x" : null, result.details.email);
            assertEquals(change ? "old@x" : null, result.details.previousEmail);
        }
        // With null data the details object still exists; only its email is null.
        ActionCodeCheckResult noData = (ActionCodeCheckResult) run(4, succeeded(new ActionCodeResponse(0, null)));
        assertNull(noData.details.email);
        error(run(4, failed(new Exception("no"))), "UNKNOWN", "no");
    }

    @Test
    public void stringResultIsEmptyForNull() {
        assertEquals("s", run(5, succeeded("s")));
        // Kind 5 turns a null string result into "".
        assertEquals("", run(5, succeeded(null)));
        error(run(5, failed(new Exception("no"))), "UNKNOWN", "no");
    }

    @Test
    public void userKindsDeliverTheConvertedUser() {
        // Each of these kinds runs the UserResponse through UserConverter, so the expected value
        // is its two-entry map.
        for (int kind : new int[] {6, 7, 8, 10, 13, 17}) {
            assertEquals(Map.of("uid", "u1", "email", "u@x"), run(kind, succeeded(new UserResponse("u1", "u@x"))));
            error(run(kind, failed(new Exception("no"))), "UNKNOWN", "no");
        }
    }

    @Test
    public void notLinkedProviderFailureBecomesNoSuchProvider() {
        String text = "User was not linked to an account with the given provider.";
        // Kind 7 turns "Error: " plus the not-linked text into NO_SUCH_PROVIDER with the prefix
        // removed; any other, null or absent message falls back to UNKNOWN.
        error(run(7, failed(new Exception("Error: " + text))), "NO_SUCH_PROVIDER", text);
        error(run(7, failed(new Exception("other"))), "UNKNOWN", "other");
        error(run(7, failed(new Exception())), "UNKNOWN", null);
        error(run(7, cancelled()), "UNKNOWN", null);
    }

    @Test
    public void unitKindsDropTheResult() {
        for (int kind : new int[] {9, 11, 12, 15, 18, 19}) {
            // These kinds ignore the task's value and deliver Unit.INSTANCE, which is checked by
            // identity.
            assertSame(Unit.INSTANCE, run(kind, succeeded("dropped")));
            error(run(kind, failed(new Exception("no"))), "UNKNOWN", "no");
        }
    }

    @Test
    public void functionKindPassesTheRawOutcome() {
        // Kind 14 hands over the task's value or exception untouched; only a cancelled task, which
        // has no exception, gets a new one with the message Unknown error.
        assertEquals("raw", run(14, succeeded("raw")));
        assertNull(run(14, succeeded(null)));
        Exception exception = new Exception("no");
        assertSame(exception, ((Result.Failure) run(14, failed(exception))).exception);
        assertEquals("Unknown error", ((Result.Failure) run(14, cancelled())).exception.getMessage());
    }

    @Test
    public void confirmationSessionIsStoredUnderTheIdTheCallerGets() {
        ConfirmationSession session = new ConfirmationSession();
        // Kind 16 stores the session under a new id and delivers that SessionId; the stored object
        // is the same instance.
        SessionId id = (SessionId) run(16, succeeded(session));
        assertSame(session, SessionStore.sessions.get(id.id));
        error(run(16, failed(new Exception("no"))), "UNKNOWN", "no");
    }

    @Test
    public void recordIsStoredBeforeTheCallerGetsItsDetails() {
        RecordData record = new RecordData("k", "label", 1L, 2L, 3L);
        AtomicBoolean storedFirst = new AtomicBoolean();
        ResultCallback callback = result -> {
            // This is read inside the callback, so it is true only if the record was stored before
            // the caller was told.
            storedFirst.set(RecordStore.records.get("k") == record);
            RecordDetails details = (RecordDetails) result.value;
            // RecordDetails takes the values in a different order from RecordData, and this list
            // checks that each landed in its own field.
            assertEquals(Arrays.asList(1L, 2L, 3L, "label", "k"),
                    Arrays.asList(details.interval, details.length, details.deadline, details.label, details.key));
        };
        complete(succeeded(record), callback, 23);
        assertTrue(storedFirst.get());
        error(run(23, failed(new Exception("no"))), "UNKNOWN", "no");
    }

    @Test
    public void storageKindsDeliverTheirResultAndMapFailuresToTheStorageCode() {
        // Kind 20 delivers Unit, kind 21 the Uri's string form and kind 22 the raw value.
        assertSame(Unit.INSTANCE, run(20, succeeded("dropped")));
        assertEquals("https://files.test/a.png", run(21, succeeded(Uri.parse("https://files.test/a.png"))));
        assertEquals("raw", run(22, succeeded("raw")));
        for (int kind = 20; kind <= 22; kind++) {
            // Even an AuthError loses its own code: kinds 20 to 22 report firebase_storage with
            // the original message, and a null message for a cancelled task.
            error(run(kind, failed(new AuthError("WEAK", "no", null))), "firebase_storage", "no");
            error(run(kind, cancelled()), "firebase_storage", null);
        }
    }

    @Test
    public void intentDataReachesTheReceiverEitherWay() {
        List<Object> seen = new ArrayList<>();
        // The field is static, so this receiver stays set for later tests in the same process.
        IntentHandler.receiver = value -> seen.add(value.value);
        Uri data = Uri.parse("app://open/1");
        Intent intent = new Intent(Intent.ACTION_VIEW, data);
        // Kind 26 passes the intent's data to the receiver whether the task succeeded or failed,
        // giving the same Uri twice.
        complete(succeeded(null), intent, 26);
        complete(failed(new Exception("no")), intent, 26);
        assertEquals(Arrays.asList(data, data), seen);
    }

    @Test
    public void taskSourceCompletesWithNullEitherWay() {
        // Both outcomes must complete the source successfully with a null result.
        for (Task task : new Task[] {succeeded("x"), failed(new Exception("no"))}) {
            TaskSource taskSource = new TaskSource(new TaskCompletionSource<>());
            complete(task, taskSource, 27);
            assertTrue(taskSource.source.getTask().isSuccessful());
            assertNull(taskSource.source.getTask().getResult());
        }
    }

    @Test
    public void higherKindsCancelTheFutureWithoutInterrupting() throws Exception {
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        CountDownLatch started = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean interrupted = new AtomicBoolean();
        // The job signals once it is running, then blocks until released; an interrupt while
        // blocked is recorded.
        ScheduledFuture<?> future = executor.schedule(() -> {
            started.countDown();
            try {
                release.await();
            } catch (InterruptedException e) {
                interrupted.set(true);
            }
        }, 0, TimeUnit.MILLISECONDS);
        // Waiting here ensures kind 28 meets a running future rather than a queued one.
        started.await();
        complete(succeeded(null), future, 28);
        // Kind 28 takes the future as its payload and cancels it when the task completes.
        assertTrue(future.isCancelled());
        // Releasing the job lets the executor terminate within the five-second wait below.
        release.countDown();
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        // The job was never interrupted, so the cancel left the running thread alone and the job
        // ended normally.
        assertFalse(interrupted.get());
    }
}
