/*
 * Turns completed Task objects into callbacks: one OnCompleteListener class whose integer kind
 * picks a branch in onComplete and whose payload is cast to the callback or context that branch
 * needs. Most branches wrap the outcome in a Kotlin Result, with success carrying a converted
 * value and failure carrying an exception mapped through ErrorMapper or StorageErrors, built as an
 * AppCheckError, or taken from the task. Some branches first write to shared maps
 * (SessionStore.sessions, RecordStore.records), one builds and enqueues an OkHttp streaming
 * request, and the last ones forward an Intent, complete a TaskSource or cancel a ScheduledFuture.
 * Kind and payload are fixed at construction, so the two must agree or the cast inside onComplete
 * fails when the task finishes.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class TaskCompleteHandler implements OnCompleteListener {
    /**
     * Selects the branch of onComplete; 0 to 27 each have their own case, and any other value
     * falls to the default branch, which treats the payload as a ScheduledFuture.
     */
    public final int kind;
    /**
     * The callback or context for the chosen branch, for example an AppCheckCallback for kinds 0
     * to 2 or a RequestContext for kind 25; a payload of the wrong type throws ClassCastException
     * only when the task completes.
     */
    public final Object payload;

    /**
     * The payload comes first and the kind second; nothing here checks that they match, so a
     * mismatch surfaces later inside onComplete.
     */
    public TaskCompleteHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Hands the finished task to the callback that the kind selects.
    @Override
    public final void onComplete(Task task) {
        // Each case reads getResult() only on the success path and getException() only on the
        // failure path, then makes exactly one callback call and returns, so there is no
        // fall-through between cases; kinds 26, 27 and the default act the same whether the task
        // succeeded or failed.
        switch (kind) {
            case 0: {
                // The three App Check kinds share failure handling: an AppCheckError tagged
                // firebase_app_check carrying the exception's message, which stays null when the
                // task reports no exception.
                AppCheckCallback callback = (AppCheckCallback) payload;
                if (task.isSuccessful()) {
                    TokenResult tokenResult = (TokenResult) task.getResult();
                    Result.Companion companion = Result.Companion;
                    ExpiringToken expiringToken = null;
                    if (tokenResult != null) {
                        String token = tokenResult.token;
                        // getClass() acts as a null check, so a null token throws
                        // NullPointerException before any ExpiringToken is built.
                        token.getClass();
                        // The expiry is issue time plus time to live, so issuedAt 1000 and
                        // timeToLive 3600 give 4600; a null TokenResult skips this and the
                        // callback receives a successful Result holding null.
                        expiringToken = new ExpiringToken(token, tokenResult.issuedAt + tokenResult.timeToLive);
                    }
                    // Result.box_impl(Result.constructor_impl(x)) wraps x as a successful Result,
                    // and wrapping ResultKt.createFailure(e) instead yields a failed Result; cases
                    // 0 to 23 all report through this pattern.
                    callback.invoke(Result.box_impl(Result.constructor_impl(expiringToken)));
                } else {
                    Result.Companion companion = Result.Companion;
                    String message = null;
                    Exception exception = task.getException();
                    if (exception != null) {
                        message = exception.getMessage();
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(new AppCheckError("firebase_app_check", message)))));
                }
                return;
            }
            case 1: {
                // Success delivers only the token string, and an empty string is sent when either
                // the result or its token is null.
                AppCheckCallback callback = (AppCheckCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    TokenResult tokenResult = (TokenResult) task.getResult();
                    String token = "";
                    if (tokenResult != null) {
                        String resultToken = tokenResult.token;
                        if (resultToken != null) {
                            token = resultToken;
                        }
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(token)));
                } else {
                    Result.Companion companion = Result.Companion;
                    String message = null;
                    Exception exception = task.getException();
                    if (exception != null) {
                        message = exception.getMessage();
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(new AppCheckError("firebase_app_check", message)))));
                }
                return;
            }
            case 2: {
                AppCheckCallback callback = (AppCheckCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    TokenResult tokenResult = (TokenResult) task.getResult();
                    // Unlike kind 1, a missing result is passed on as a successful Result holding
                    // null rather than an empty string.
                    callback.invoke(Result.box_impl(Result.constructor_impl(tokenResult != null ? tokenResult.token : null)));
                } else {
                    Result.Companion companion = Result.Companion;
                    String message = null;
                    Exception exception = task.getException();
                    if (exception != null) {
                        message = exception.getMessage();
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(new AppCheckError("firebase_app_check", message)))));
                }
                return;
            }
            case 3: {
                AuthCallback callback = (AuthCallback) payload;
                // reading the field makes sure AuthCache is loaded
                HashMap entries = AuthCache.entries;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    List list = ((ListResponse) task.getResult()).items;
                    // filterNotNull always returns a new list, so the empty list is used only when
                    // items itself is null; items [a, null, b] become [a, b].
                    if (list == null || (list = CollectionsKt.filterNotNull(list)) == null) {
                        list = CollectionsKt.emptyList();
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(list)));
                } else {
                    // As in kinds 3 to 13, 15 to 19 and 23, failures are converted by
                    // ErrorMapper.toException before being wrapped.
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 4: {
                AuthCallback callback = (AuthCallback) payload;
                // reading the field makes sure AuthCache is loaded
                HashMap entries = AuthCache.entries;
                if (task.isSuccessful()) {
                    ActionCodeResponse actionCodeResponse = (ActionCodeResponse) task.getResult();
                    // getClass() here throws NullPointerException on a null response before its
                    // operation field is read.
                    actionCodeResponse.getClass();
                    int operation = actionCodeResponse.operation;
                    // Maps the operation code: 0 password reset, 1 verify email, 2 recover email,
                    // 4 email sign-in, 5 verify and change email, 6 revert second factor addition;
                    // 3 and every other value become UNKNOWN.
                    ActionCodeOperation actionCodeOperation = operation != 0 ? operation != 1 ? operation != 2 ? operation != 4 ? operation != 5 ? operation != 6 ? ActionCodeOperation.UNKNOWN : ActionCodeOperation.REVERT_SECOND_FACTOR_ADDITION : ActionCodeOperation.VERIFY_AND_CHANGE_EMAIL : ActionCodeOperation.EMAIL_SIGN_IN : ActionCodeOperation.RECOVER_EMAIL : ActionCodeOperation.VERIFY_EMAIL : ActionCodeOperation.PASSWORD_RESET;
                    ActionCodeDetails actionCodeDetails = null;
                    ActionCodeData actionCodeData = actionCodeResponse.data;
                    // Codes 0 and 1 with data present yield only the email; codes 2 and 5 cast the
                    // data to EmailChangeData and read both email and previousEmail; any other
                    // combination, such as code 4 or code 0 with null data, yields both fields
                    // null.
                    if (actionCodeData == null || (operation != 1 && operation != 0)) {
                        if (operation == 2 || operation == 5) {
                            actionCodeData.getClass();
                            EmailChangeData emailChangeData = (EmailChangeData) actionCodeData;
                            actionCodeDetails = new ActionCodeDetails(emailChangeData.email, emailChangeData.previousEmail);
                        } else {
                            actionCodeDetails = new ActionCodeDetails(null, null);
                        }
                    } else {
                        actionCodeDetails = new ActionCodeDetails(actionCodeData.getEmail(), null);
                    }
                    // The callback gets the mapped operation and the details together, so a caller
                    // can read the email fields only in light of the operation.
                    ActionCodeCheckResult actionCodeCheckResult = new ActionCodeCheckResult(actionCodeOperation, actionCodeDetails);
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(actionCodeCheckResult)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 5: {
                AuthCallback callback = (AuthCallback) payload;
                // reading the field makes sure AuthCache is loaded
                HashMap entries = AuthCache.entries;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    // A null string result is delivered as an empty string rather than as null.
                    String str = (String) task.getResult();
                    if (str == null) {
                        str = "";
                    }
                    callback.invoke(Result.box_impl(Result.constructor_impl(str)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 6: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    // The raw user response goes through UserConverter.convert, and the getClass()
                    // call before it throws NullPointerException on a null result; kinds 8, 10, 13
                    // and 17 repeat this same conversion.
                    UserResponse userResponse = (UserResponse) task.getResult();
                    userResponse.getClass();
                    callback.invoke(Result.box_impl(Result.constructor_impl(UserConverter.convert(userResponse))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 7: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    UserResponse userResponse = (UserResponse) task.getResult();
                    userResponse.getClass();
                    callback.invoke(Result.box_impl(Result.constructor_impl(UserConverter.convert(userResponse))));
                } else {
                    Exception exception = task.getException();
                    boolean noSuchProvider = false;
                    // Failures whose message contains the exact sentence below become an AuthError
                    // with code NO_SUCH_PROVIDER; the match is a case-sensitive substring test, so
                    // any change in the wording stops it from matching.
                    if (exception != null && exception.getMessage() != null && StringsKt.contains(exception.getMessage(), "User was not linked to an account with the given provider.")) {
                        noSuchProvider = true;
                    }
                    if (noSuchProvider) {
                        Object failure = ResultKt.createFailure(new AuthError("NO_SUCH_PROVIDER", "User was not linked to an account with the given provider.", null));
                        Result.Companion companion = Result.Companion;
                        callback.invoke(Result.box_impl(Result.constructor_impl(failure)));
                    } else {
                        // Any other failure, including one with no exception or no message, is
                        // mapped by ErrorMapper.toException.
                        Throwable error = ErrorMapper.toException(exception);
                        Result.Companion companion = Result.Companion;
                        callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                    }
                }
                return;
            }
            case 8: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    UserResponse userResponse = (UserResponse) task.getResult();
                    userResponse.getClass();
                    callback.invoke(Result.box_impl(Result.constructor_impl(UserConverter.convert(userResponse))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 9: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    // Kinds 9, 11, 12, 15, 18, 19 and 20 carry no value on success and deliver
                    // Unit.
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 10: {
                // Identical to kind 6 except that the payload is a ResultListener rather than an
                // AuthCallback.
                ResultListener listener = (ResultListener) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    UserResponse userResponse = (UserResponse) task.getResult();
                    userResponse.getClass();
                    listener.invoke(Result.box_impl(Result.constructor_impl(UserConverter.convert(userResponse))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    listener.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 11: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 12: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 13: {
                AuthCallback callback = (AuthCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    UserResponse userResponse = (UserResponse) task.getResult();
                    userResponse.getClass();
                    callback.invoke(Result.box_impl(Result.constructor_impl(UserConverter.convert(userResponse))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 14: {
                // Generic path: success passes the raw result unconverted to the Function1, and
                // failure passes the task's own exception without mapping.
                Function1 function = (Function1) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    function.invoke(Result.box_impl(Result.constructor_impl(task.getResult())));
                } else {
                    // When the failed task reports no exception, a new Exception with the message
                    // Unknown error is used so the failed Result always holds a Throwable.
                    Object failure = ResultKt.createFailure(task.getException() != null ? task.getException() : new Exception("Unknown error"));
                    Result.Companion companion = Result.Companion;
                    function.invoke(Result.box_impl(Result.constructor_impl(failure)));
                }
                return;
            }
            case 15: {
                ResultCallback callback = (ResultCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 16: {
                ResultCallback callback = (ResultCallback) payload;
                if (task.isSuccessful()) {
                    ConfirmationSession confirmationSession = (ConfirmationSession) task.getResult();
                    // Only a random UUID reaches the callback; the ConfirmationSession itself is
                    // put into SessionStore.sessions under that id before the callback runs, so
                    // the entry already exists when the caller receives the SessionId.
                    String uuid = UUID.randomUUID().toString();
                    SessionStore.sessions.put(uuid, confirmationSession);
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(new SessionId(uuid))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 17: {
                ResultCallback callback = (ResultCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    UserResponse userResponse = (UserResponse) task.getResult();
                    userResponse.getClass();
                    callback.invoke(Result.box_impl(Result.constructor_impl(UserConverter.convert(userResponse))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 18: {
                ResultCallback callback = (ResultCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 19: {
                ResultCallback callback = (ResultCallback) payload;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 20: {
                // Kinds 20 to 22 map failures with StorageErrors.toException instead of
                // ErrorMapper.
                ResultListener listener = (ResultListener) payload;
                // reading the field makes sure StorageCache is loaded
                HashMap entries = StorageCache.entries;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    listener.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                } else {
                    Throwable error = StorageErrors.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    listener.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 21: {
                ResultCallback callback = (ResultCallback) payload;
                // reading the field makes sure StorageCache is loaded
                HashMap entries = StorageCache.entries;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    // The resulting Uri is delivered in its string form.
                    callback.invoke(Result.box_impl(Result.constructor_impl(((Uri) task.getResult()).toString())));
                } else {
                    Throwable error = StorageErrors.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 22: {
                ResultListener listener = (ResultListener) payload;
                // reading the field makes sure StorageCache is loaded
                HashMap entries = StorageCache.entries;
                if (task.isSuccessful()) {
                    Result.Companion companion = Result.Companion;
                    // The raw result is passed through without conversion, so its type is whatever
                    // the task produced.
                    listener.invoke(Result.box_impl(Result.constructor_impl(task.getResult())));
                } else {
                    Throwable error = StorageErrors.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    listener.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 23: {
                ResultCallback callback = (ResultCallback) payload;
                if (task.isSuccessful()) {
                    RecordData recordData = (RecordData) task.getResult();
                    // The record is stored in RecordStore.records under its own key before the
                    // callback runs, so the entry is already present when the caller receives the
                    // details.
                    RecordStore.records.put(recordData.key, recordData);
                    Result.Companion companion = Result.Companion;
                    Long interval = recordData.interval;
                    Long length = recordData.length;
                    String key = recordData.key;
                    key.getClass();
                    // RecordDetails takes interval, length, deadline, label and key in that order;
                    // getClass() on key throws NullPointerException if the key is null.
                    callback.invoke(Result.box_impl(Result.constructor_impl(new RecordDetails(interval, length, recordData.deadline, recordData.label, key))));
                } else {
                    Throwable error = ErrorMapper.toException(task.getException());
                    Result.Companion companion = Result.Companion;
                    callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(error))));
                }
                return;
            }
            case 24: {
                // The payload is a ResponseHolder whose listener is cast to AuthListener, and this
                // branch reports through onResult or onError instead of a Result.
                AuthListener authListener = (AuthListener) ((ResponseHolder) payload).listener;
                if (task.isSuccessful()) {
                    Object result = task.getResult();
                    if (result != null) {
                        AppCheckResponse appCheckResponse = (AppCheckResponse) result;
                        AppCheckFlags appCheckFlags = appCheckResponse.settings.flags;
                        // True when flags exist and at least one of enabled or enforced is set:
                        // enabled false with enforced true gives true, and null flags give false.
                        authListener.onResult(appCheckFlags != null && (appCheckFlags.enabled || appCheckFlags.enforced));
                    } else {
                        // A null result and a failed task both report the same ErrorCodes entry 3,
                        // and the task's exception is not passed to the listener.
                        authListener.onError(ErrorCodes.code(3), ErrorCodes.message(3), null);
                    }
                } else {
                    authListener.onError(ErrorCodes.code(3), ErrorCodes.message(3), null);
                }
                return;
            }
            case 25: {
                // On success, builds a POST to requestContext.url and enqueues it; on failure,
                // reports a CallException of type INTERNAL that wraps the task's exception.
                RequestContext requestContext = (RequestContext) payload;
                if (task.isSuccessful()) {
                    StreamContext streamContext = (StreamContext) task.getResult();
                    // The client comes from requestContext.clientFactory, built from
                    // requestContext.options for this request.
                    OkHttpClient client = requestContext.clientFactory.create(requestContext.options);
                    // If the JSON media type cannot be parsed, mediaType is null and the body is
                    // built without one.
                    MediaType mediaType = MediaType.parse("application/json");
                    JsonEncoder jsonEncoder = requestContext.encoder;
                    Object data = requestContext.data;
                    jsonEncoder.getClass();
                    // The body is a JSON object with a single data key holding the encoded request
                    // data, so an encoded value v is sent as {"data": v}.
                    Map map = MapsKt.mapOf(TuplesKt.to("data", JsonEncoder.encode(data)));
                    String json = new JSONObject(map).toString();
                    RequestBody body = RequestBody.create(mediaType, json);
                    Request.Builder builder = new Request.Builder();
                    builder.url(requestContext.url);
                    builder.post(body);
                    // The Accept header asks for a text/event-stream response, while Content-Type
                    // marks the JSON body.
                    builder.header("Accept", "text/event-stream");
                    builder.header("Content-Type", "application/json");
                    // Each token header is added only when that token is non-null, so a context
                    // with only an auth token sends Authorization with the Bearer prefix and no
                    // instance or App Check header; a null context sends none of the three.
                    if (streamContext != null) {
                        String authToken = streamContext.authToken;
                        if (authToken != null) {
                            builder.header("Authorization", "Bearer ".concat(authToken));
                        }
                        String instanceIdToken = streamContext.instanceIdToken;
                        if (instanceIdToken != null) {
                            builder.header("Firebase-Instance-ID-Token", instanceIdToken);
                        }
                        String appCheckToken = streamContext.appCheckToken;
                        if (appCheckToken != null) {
                            builder.header("X-Firebase-AppCheck", appCheckToken);
                        }
                    }
                    // The built request runs as a Call that is stored on requestContext.call
                    // before it starts.
                    Request request = builder.build();
                    (requestContext.call = client.newCall(request)).enqueue(new StreamCallback(requestContext, 19));
                } else {
                    // This failure comes from retrieving the stream context, so no request is
                    // built or enqueued on this path.
                    requestContext.onFailure(new CallException("Error retrieving context", ErrorType.INTERNAL, task.getException()));
                }
                return;
            }
            case 26:
                // The Intent payload is forwarded to IntentHandler.handle whether the task
                // succeeded or failed.
                IntentHandler.handle((Intent) payload);
                return;
            case 27:
                ((TaskSource) payload).source.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) payload).cancel(false);
                return;
        }
    }
}
