/*
 * Stand-in for the remote file storage's task threads (the real service cannot be had here):
 * storage tasks run on daemon threads of their own.
 */
package storage;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "storage-task");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutors() {
    }
}
