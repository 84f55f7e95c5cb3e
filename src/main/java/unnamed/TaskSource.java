/*
 * Wraps a TaskCompletionSource; the handler test expects kind 27 to complete it with null whether
 * the task succeeded or failed.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds the source of a task that completes when another task does.
 */
public final class TaskSource {
    public final TaskCompletionSource source;

    public TaskSource(TaskCompletionSource source) {
        this.source = source;
    }
}
