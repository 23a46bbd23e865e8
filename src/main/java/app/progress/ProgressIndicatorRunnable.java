package app.progress;

import android.os.SystemClock;

import com.google.android.material.progressindicator.ProgressIndicator;

/**
 * Action 0 shows the indicator. Any other value hides its current drawable.
 */
public final class ProgressIndicatorRunnable implements Runnable
{
    public final int action;
    public final ProgressIndicator indicator;

    @Override
    public final void run() {
        final ProgressIndicator indicator = this.indicator;
        switch (action) {
            default: {
                final int m = ProgressIndicator.DEF_STYLE_RES;
                indicator.getCurrentDrawable().setVisible(false, false);
                // The view becomes INVISIBLE only when neither the progress nor the indeterminate
                // drawable is still visible, so hiding one mode never blanks the other.
                if ((indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible()) && (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible())) {
                    indicator.setVisibility(4);
                }
                return;
            }
            case 0: {
                final int m = ProgressIndicator.DEF_STYLE_RES;
                if (indicator.minHideDelay > 0) {
                    SystemClock.uptimeMillis();
                }
                indicator.setVisibility(0);
                return;
            }
        }
    }

    public ProgressIndicatorRunnable(final ProgressIndicator progressIndicator, final int action) {
        this.action = action;
        this.indicator = progressIndicator;
    }
}
