/*
 * The constructor links the delegate and the drawable both ways. The delegate then moves the
 * positions and colours, and draw turns each segment into one full-height rectangle. Alpha and the
 * colour filter go to the single shared paint, so they affect every segment alike.
 */
package app.progress;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * An indeterminate linear indicator: draws the segments its AnimatorDelegate moves.
 */
public final class IndeterminateProgressDrawable extends Drawable {
    public final AnimatorDelegate animatorDelegate;
    public int[] indicatorColors;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndeterminateProgressDrawable(AnimatorDelegate animatorDelegate, int[] indicatorColors) {
        this.animatorDelegate = animatorDelegate;
        this.indicatorColors = indicatorColors;
        // Gives the delegate a way back to this drawable's indicatorColors and invalidateSelf.
        animatorDelegate.drawable = this;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float[] positions = this.animatorDelegate.segmentPositions;
        // Counts segments by colours; the delegate's constructor always makes positions twice as
        // long, so 2i+1 stays in range.
        for (int i = 0; i < this.animatorDelegate.segmentColors.length; i++) {
            this.paint.setColor(this.animatorDelegate.segmentColors[i]);
            // Example: with bounds left 10, width 200 and positions 0.25 and 0.5, the rectangle
            // runs from x 60 to x 110.
            canvas.drawRect(bounds.left + positions[2 * i] * bounds.width(), bounds.top, bounds.left + positions[2 * i + 1] * bounds.width(), bounds.bottom, this.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
