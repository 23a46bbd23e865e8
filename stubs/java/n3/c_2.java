/*
 * Stand-in for the remote file storage's task, the short names of storage.StorageTask (the real
 * service cannot be had here): n is the object's size in bytes (0 until the download has started),
 * x is tryChangeState.
 */
package n3;

public abstract class c_2 {
    public volatile long n;

    public abstract boolean tryChangeState(int[] states, boolean userInitiated);

    public final boolean x(int[] states, boolean userInitiated) {
        return tryChangeState(states, userInitiated);
    }
}
