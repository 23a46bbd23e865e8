/*
 * Stand-in for the remote file storage's failure listener (the real service cannot be had here):
 * called on the main thread once a storage task has failed.
 */
package callbacks;

public interface OnErrorListener {
    void onFailure(Exception exception);
}
