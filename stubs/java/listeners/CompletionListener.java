/*
 * Stand-in part of the remote file storage client (the real library cannot be had here): resumes
 * the coroutine waiting for a storage task once the task has ended, with its result, its failure,
 * or a cancellation.
 */
package listeners;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

import storage.StorageTask;

public final class CompletionListener {
    public final CancellableContinuation continuation;

    public CompletionListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void onComplete(StorageTask task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
