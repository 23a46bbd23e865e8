package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listens to the loop of one connect point (index 0 or 1): each new cycle moves the segment colours
 * on by one.
 */
public final class SegmentAnimatorListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDelegate delegate;
    public final int index;

    public SegmentAnimatorListener(LinearIndeterminateDelegate delegate, int index) {
        this.delegate = delegate;
        this.index = index;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        delegate.colorIndex = (delegate.colorIndex + 1) % delegate.drawable.indicatorColors.length;
        delegate.updateColors();
        delegate.drawable.invalidateSelf();
    }
}
