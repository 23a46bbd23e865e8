package tasks;

import app.ui.UiHelper;

import storage.StorageTask;

/**
 * Runnables that share one class; kind picks which one.
 * Kind 0 hides the system bars again (UiHelper's pending task), kind 22 runs a storage download task.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((UiHelper) target).hideSystemUi();
                return;
            case 22:
                ((StorageTask) target).run();
                return;
            default:
                throw new IllegalStateException("No runnable of kind " + kind);
        }
    }
}
