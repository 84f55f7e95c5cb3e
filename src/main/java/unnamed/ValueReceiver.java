/*
 * Callback interface with one method that receives one ReceivedValue per call.
 */
package unnamed;

public interface ValueReceiver {
    void onValue(ReceivedValue value);
}
