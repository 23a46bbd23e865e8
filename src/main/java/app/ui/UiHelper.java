package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import systemui.DefaultSystemUiController;

import tasks.TaskRunnable;

/**
 * Hides the status and navigation bars on the reader (immersive mode) and shows them again on the
 * other screens.
 */
public final class UiHelper {
    /** How long after a window focus change the bars are hidden again. */
    public static final long HIDE_DELAY_MS = 300;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DefaultSystemUiController systemUiController;
    public final TaskRunnable pendingTask;

    public UiHelper(Activity activity) {
        this.systemUiController = new DefaultSystemUiController(activity.getWindow().getDecorView());
        this.pendingTask = new TaskRunnable(0, this);
    }

    public final void hideSystemUi() {
        handler.removeCallbacks(pendingTask);
        systemUiController.view.setSystemUiVisibility(systemUiController.hiddenFlags());
    }

    /** The window focus changed (e.g. a dialog or the lock screen came or went): hide the bars again shortly. */
    public final void hideSystemUiDelayed() {
        handler.removeCallbacks(pendingTask);
        handler.postDelayed(pendingTask, HIDE_DELAY_MS);
    }
}
