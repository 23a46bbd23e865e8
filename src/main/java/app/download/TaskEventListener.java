package app.download;

import app.ui.callbacks.UiCallback;

import kotlin.jvm.functions.Function1;

import storage.OnProgressListener;
import storage.TaskSnapshot;

/**
 * The download task's progress listener: it hands each snapshot to its callback.
 */
public final class TaskEventListener implements OnProgressListener {
    public final Function1 callback;

    public TaskEventListener(UiCallback callback) {
        super();
        this.callback = callback;
    }

    /** Hands each progress snapshot to the callback. */
    @Override
    public final void onProgress(TaskSnapshot snapshot) {
        callback.invoke(snapshot);
    }
}
