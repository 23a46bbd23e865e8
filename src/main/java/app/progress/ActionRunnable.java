/*
 * Runs one of three progress actions chosen by kind. Kind 0 takes a ProgressIndicator out of
 * indeterminate mode and redraws its stored progress. Kind 1 restores a hidden indicator's
 * visibility. Any other kind resets the animator delegate of an IndeterminateProgressDrawable. It
 * does not implement Runnable, so callers invoke run directly.
 */
package app.progress;

import com.google.android.material.progressindicator.ProgressIndicator;

public final class ActionRunnable
{
    public final int kind;
    /**
     * The type depends on kind: a ProgressIndicator for 0 and 1, and an
     * IndeterminateProgressDrawable otherwise. A mismatch throws ClassCastException in run.
     */
    public final Object target;

    public final void run() {
        switch (kind) {
            default: {
                final IndeterminateProgressDrawable drawable = (IndeterminateProgressDrawable)target;
                // Cancelling first stops the animator before reset zeroes its state, so a running
                // animation cannot write over the reset values.
                drawable.animatorDelegate.cancel();
                drawable.animatorDelegate.reset();
                return;
            }
            case 0: {
                final ProgressIndicator progressIndicator = (ProgressIndicator)target;
                progressIndicator.setIndeterminate(false);
                // Progress is set to 0 and then to storedProgress, both without animation, so the
                // bar jumps straight to the stored value.
                progressIndicator.setProgressWithoutAnimation(0);
                progressIndicator.setProgressWithoutAnimation(progressIndicator.storedProgress);
                return;
            }
            case 1: {
                final ProgressIndicator progressIndicator = (ProgressIndicator)target;
                // Visibility is restored from visibilityAfterHide only when
                // isIndeterminateModeChangeRequested is false and isVisibleToUser() returns true.
                if (!progressIndicator.isIndeterminateModeChangeRequested && progressIndicator.isVisibleToUser()) {
                    progressIndicator.setVisibility(progressIndicator.visibilityAfterHide);
                }
                return;
            }
        }
    }

    public ActionRunnable(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
