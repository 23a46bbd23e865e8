/*
 * Stand-in for the remote file storage's task snapshot (the real service cannot be had here): the number
 * of bytes written so far and the task.
 */
package storage;

public final class TaskSnapshot {
    public final long bytesTransferred;
    public final StorageTask task;

    public TaskSnapshot(long bytesTransferred, StorageTask task) {
        this.bytesTransferred = bytesTransferred;
        this.task = task;
    }
}
