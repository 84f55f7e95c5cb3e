/*
 * Holds the same five values as RecordData, reordered with key last; the handler test checks that
 * each lands in its matching field.
 */
package unnamed;

/**
 * Details of a stored record that callers receive.
 */
public final class RecordDetails {
    public final Long interval;
    public final Long length;
    public final Long deadline;
    public final String label;
    public final String key;

    /**
     * The arguments are positional and several share a type, so swapping two Longs or two Strings
     * still compiles; match them by name.
     */
    public RecordDetails(Long interval, Long length, Long deadline, String label, String key) {
        this.interval = interval;
        this.length = length;
        this.deadline = deadline;
        this.label = label;
        this.key = key;
    }
}
