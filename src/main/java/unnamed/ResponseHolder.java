/*
 * Untyped listener holder; kind 24 in the handler test puts an AuthListener here.
 */
package unnamed;

/**
 * Holds the listener that a response is reported to.
 */
public final class ResponseHolder {
    public final Object listener;

    public ResponseHolder(Object listener) {
        this.listener = listener;
    }
}
