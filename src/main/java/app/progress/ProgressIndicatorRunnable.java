/*
 * Runs one of two visibility actions on a ProgressIndicator. Action 0 makes the view VISIBLE. Any
 * other value hides the current drawable, then makes the view INVISIBLE only if neither the
 * progress nor the indeterminate drawable is still visible.
 */
package app.progress;

import android.view.View;

import com.google.android.material.progressindicator.ProgressIndicator;

public final class ProgressIndicatorRunnable implements Runnable
{
    public final int action;
    public final ProgressIndicator indicator;

    @Override
    public final void run() {
        switch (action) {
            default: {
                // The second argument false hides the drawable without asking it to restart its
                // animation.
                indicator.getCurrentDrawable().setVisible(false, false);
                // A null drawable counts as not visible. INVISIBLE rather than GONE keeps the
                // indicator's layout space.
                if ((indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) && (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible())) {
                    indicator.setVisibility(View.INVISIBLE);
                }
                return;
            }
            case 0: {
                indicator.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public ProgressIndicatorRunnable(final ProgressIndicator progressIndicator, final int action) {
        this.action = action;
        this.indicator = progressIndicator;
    }
}
