/*
 * Runnable demo: each handler is attached before its task completes, so the listener fires inside
 * setResult or setException and prints one line.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.Result;

/**
 * Attaches TaskCompleteHandler to three tasks as a caller does and prints what each payload receives.
 */
public final class Example {
    public static void main(String[] args) {
        // Outside Android there is no main looper, so each listener runs on the completing thread.
        TaskCompletionSource<Object> tokenTask = new TaskCompletionSource<>();
        // Kind 0 turns the TokenResult into an ExpiringToken, so the line reads token-abc expires
        // at 4600, that is 1000 + 3600.
        tokenTask.getTask().addOnCompleteListener(Runnable::run, new TaskCompleteHandler((AppCheckCallback) result -> {
            ExpiringToken token = (ExpiringToken) result.value;
            System.out.println("kind 0, App Check token " + token.token + " expires at " + token.expiresAt);
        }, 0));
        tokenTask.setResult(new TokenResult("token-abc", 1000, 3600));

        TaskCompletionSource<Object> downloadTask = new TaskCompletionSource<>();
        downloadTask.getTask().addOnCompleteListener(Runnable::run, new TaskCompleteHandler((ResultCallback) result ->
                System.out.println("kind 21, download Uri " + result.value), 21));
        downloadTask.setResult(Uri.parse("https://files.test/photos/cat.png"));

        TaskCompletionSource<Object> signOutTask = new TaskCompletionSource<>();
        signOutTask.getTask().addOnCompleteListener(Runnable::run, new TaskCompleteHandler((AuthCallback) result -> {
            // Kind 9 turns the IllegalStateException into an AuthError with code UNKNOWN, so the
            // line reads failed with UNKNOWN: network unreachable.
            AuthError error = (AuthError) ((Result.Failure) result.value).exception;
            System.out.println("kind 9, failed with " + error.code + ": " + error.message);
        }, 9));
        signOutTask.setException(new IllegalStateException("network unreachable"));
    }
}
