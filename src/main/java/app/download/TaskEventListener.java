package app.download;

import app.ui.callbacks.UiCallback;

import functions.UnaryFunction;

/**
 * Holds the callback that is registered as the download task's success listener.
 */
public final class TaskEventListener {
    public final UnaryFunction callback;

    public TaskEventListener(UiCallback function) {
        super();
        this.callback = function;
    }
}
