/*
 * Record fields in key-first order; the Long fields are boxed, so each may be null.
 */
package unnamed;

/**
 * Record as a task returns it.
 */
public final class RecordData {
    public final String key;
    public final String label;
    public final Long interval;
    public final Long length;
    public final Long deadline;

    /**
     * The argument order differs from RecordDetails, which takes interval first and key last.
     */
    public RecordData(String key, String label, Long interval, Long length, Long deadline) {
        this.key = key;
        this.label = label;
        this.interval = interval;
        this.length = length;
        this.deadline = deadline;
    }
}
