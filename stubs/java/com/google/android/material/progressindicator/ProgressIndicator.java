/*
 * Stand-in for Material's former ProgressIndicator, which no served version has: a linear indicator
 * set up as LinearProgressIndicator (a final class) does, with the members the app's code uses.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.R;

public class ProgressIndicator extends BaseProgressIndicator<LinearProgressIndicatorSpec> {
    /** The default style. */
    public static final int DEF_STYLE_RES = LinearProgressIndicator.DEF_STYLE_RES;
    /** The progress to show once the indeterminate mode has ended. */
    public int storedProgress;
    /** A switch out of the indeterminate mode is pending. */
    public boolean isIndeterminateModeChangeRequested;
    /** The visibility that a hide ends with. */
    public int visibilityAfterHide = View.GONE;

    public ProgressIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.linearProgressIndicatorStyle);
    }

    public ProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, DEF_STYLE_RES);
        setIndeterminateDrawable(IndeterminateDrawable.createLinearDrawable(getContext(), this.spec));
        setProgressDrawable(DeterminateDrawable.createLinearDrawable(getContext(), this.spec));
    }

    @Override
    LinearProgressIndicatorSpec createSpec(Context context, AttributeSet attrs) {
        return new LinearProgressIndicatorSpec(context, attrs);
    }

    /** Sets the progress without animation. */
    public final void setProgressWithoutAnimation(int progress) {
        setProgressCompat(progress, false);
    }

    /** Shown to the user: attached, in a visible window and visible up its parents. */
    public final boolean isVisibleToUser() {
        return visibleToUser();
    }
}
