/*
 * Hands the task to androidx's OneShotPreDrawListener, which runs it once before the next draw and
 * then removes itself.
 */
package views;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/** Runs a task once, just before the view is next drawn. */
public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
