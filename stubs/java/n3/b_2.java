/*
 * Stand-in for the remote file storage's task snapshot, under its short name (the real service
 * cannot be had here): b is the number of bytes written so far, c the task (c.n = the object's size).
 */
package n3;

public final class b_2 {
    public final long b;
    public final c_2 c;

    public b_2(long bytesTransferred, c_2 task) {
        this.b = bytesTransferred;
        this.c = task;
    }
}
