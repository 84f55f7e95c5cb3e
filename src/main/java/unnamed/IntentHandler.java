/*
 * Forwards an intent's data Uri to a static receiver, which must be set before handle runs or the
 * call throws NullPointerException.
 */
package unnamed;

import android.content.Intent;

/**
 * Hands the data of each handled intent to the receiver.
 */
public final class IntentHandler {
    public static ValueReceiver receiver;

    private IntentHandler() {
    }

    public static void handle(Intent intent) {
        // getData returns null for an intent without data, and that null is passed on.
        receiver.onValue(new ReceivedValue(intent.getData()));
    }
}
