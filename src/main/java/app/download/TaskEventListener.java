package app.download;

import app.ui.callbacks.UiCallback;

import kotlin.jvm.functions.Function1;

import storage.OnProgressListener;
import storage.TaskSnapshot;

/**
 * Holds the callback that is registered as the download task's progress listener.
 */
public final class TaskEventListener implements OnProgressListener {
    public final Function1 callback;

    public TaskEventListener(UiCallback function) {
        super();
        this.callback = function;
    }

    /** Hands each progress snapshot to the callback. */
    @Override
    public final void onProgress(TaskSnapshot snapshot) {
        callback.invoke(snapshot);
    }
}
