// Stand-in for okhttp3.internal.concurrent.TaskQueue; not the real library.
package okhttp3.internal.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/** Runs its tasks one after another on its own thread. */
public final class TaskQueue {
    private final ExecutorService executor;

    /**
     * Each queue owns a daemon thread that is never stopped, while the library's queues run on a
     * shared TaskRunner's threads.
     */
    public TaskQueue(String name) {
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Queues the block under the given task name. */
    public static void c(TaskQueue queue, String name, Function0<?> block) {
        queue.executor.execute(block::invoke);
    }
}
