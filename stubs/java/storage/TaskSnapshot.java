/*
 * Stand-in for the remote file storage's task snapshot (the real service cannot be had here): b is the
 * number of bytes written so far, c the task (c.n = the object's size).
 */
package storage;

import n3.c_2;

public final class TaskSnapshot {
    public final long b;
    public final c_2 c;

    public TaskSnapshot(long bytesTransferred, c_2 task) {
        this.b = bytesTransferred;
        this.c = task;
    }
}
