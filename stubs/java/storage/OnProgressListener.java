/*
 * Stand-in for the remote file storage's progress listener (the real service cannot be had here):
 * called on the main thread after each chunk a task has written.
 */
package storage;

public interface OnProgressListener {
    void onProgress(TaskSnapshot snapshot);
}
