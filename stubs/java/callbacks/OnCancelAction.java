/*
 * Stand-in for the remote file storage's cancel listener (the real service cannot be had here):
 * called on the main thread once a storage task is cancelled.
 */
package callbacks;

public interface OnCancelAction {
    void onCancel();
}
