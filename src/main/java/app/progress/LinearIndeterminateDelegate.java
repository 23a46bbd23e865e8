/*
 * Drives a linear indeterminate progress animation with two connect points whose fractions split
 * the track into three segments. startAnimator builds one AnimatorSet and reuses it afterwards. In
 * that set the first point sweeps from 0 to 1 every 667 ms and repeats, while the second waits 333
 * ms and then sweeps the same way, so the two stay offset. updateFractions turns the fractions
 * into segment positions, and updateColors rotates the indicator colours by colorIndex.
 */
package app.progress;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import com.google.android.material.animation.AnimationUtils;

import property.IndexedProperty;

public final class LinearIndeterminateDelegate extends AnimatorDelegate
{
    /**
     * Null until the first startAnimator call, so cancel does nothing before then. After that the
     * same set is restarted on each call.
     */
    public AnimatorSet animatorSet;
    /**
     * Together with fraction2, this gives the positions of the two connect points, which
     * updateFractions combines. reset sets both to 0.
     */
    public float fraction1;
    public float fraction2;
    /**
     * The colour used for segmentColors[2]. The other two segments take the next two colours,
     * wrapping around the array.
     */
    public int colorIndex;
    public static final IndexedProperty line1Fraction;
    public static final IndexedProperty line2Fraction;

    @Override
    public final void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
    
    @Override
    public final void resetSegments() {
        colorIndex = 0;
        updateColors();
    }
    
    @Override
    public final void registerAnimationCallback(final ActionRunnable callback) {
    }
    
    @Override
    public final void unregisterAnimationCallback() {
    }
    
    @Override
    public final void reset() {
        // Each fraction is zeroed and then followed by updateFractions and invalidateSelf. After
        // reset the positions are 0, 0, 0, 0, 0, 1 and the drawable has redrawn.
        fraction1 = 0.0f;
        updateFractions();
        drawable.invalidateSelf();
        fraction2 = 0.0f;
        updateFractions();
        drawable.invalidateSelf();
        colorIndex = 0;
        updateColors();
    }
    
    @Override
    public final void startAnimator() {
        if (animatorSet == null) {
            final ObjectAnimator anim1 = ObjectAnimator.ofFloat(this, line1Fraction, new float[] { 0.0f, 1.0f });
            anim1.setDuration(667L);
            final TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            anim1.setInterpolator(interpolator);
            anim1.setRepeatCount(ValueAnimator.INFINITE);
            anim1.setRepeatMode(ValueAnimator.RESTART);
            anim1.addListener(new SegmentAnimatorListener(this, 0));
            // This animator holds the second fraction at 0 for 333 ms. Played before anim2 in a
            // sequential set, it delays the second sweep by half of its 667 ms period.
            final ObjectAnimator pause = ObjectAnimator.ofFloat(this, line2Fraction, new float[] { 0.0f, 0.0f });
            pause.setDuration(333L);
            final ObjectAnimator anim2 = ObjectAnimator.ofFloat(this, line2Fraction, new float[] { 0.0f, 1.0f });
            anim2.setDuration(667L);
            anim2.setInterpolator(interpolator);
            anim2.setRepeatCount(ValueAnimator.INFINITE);
            anim2.setRepeatMode(ValueAnimator.RESTART);
            anim2.addListener(new SegmentAnimatorListener(this, 1));
            // playTogether starts anim1 and this delayed sequence at the same moment.
            final AnimatorSet set = new AnimatorSet();
            set.playSequentially(pause, anim2);
            (animatorSet = new AnimatorSet()).playTogether(anim1, set);
        }
        // Runs whether the set was just built or reused.
        animatorSet.start();
    }
    
    @Override
    public final void stop() {
    }
    
    public final void updateColors() {
        final int colorIndex = this.colorIndex;
        final int afterNext = colorIndex + 2;
        final int[] colors = drawable.indicatorColors;
        final int length = colors.length;
        // floor modulo, so the shifted indices wrap around the colour array
        final int afterNextQuotient = afterNext / length;
        // With 4 colours and colorIndex 3, afterNext is 5, giving 5 - 1*4 = 1, and next is 4,
        // giving 0, so the segment colours become colours 1, 0 and 3. The sign test changes the
        // quotient only when the operands differ in sign and do not divide exactly; for
        // non-negative values the result equals %.
        final int afterNextIndex = afterNext - ((afterNext ^ length) < 0 && afterNextQuotient * length != afterNext ? afterNextQuotient - 1 : afterNextQuotient) * length;
        final int next = colorIndex + 1;
        final int nextQuotient = next / length;
        final int nextIndex = next - ((next ^ length) < 0 && nextQuotient * length != next ? nextQuotient - 1 : nextQuotient) * length;
        final int[] segmentColors = this.segmentColors;
        segmentColors[0] = colors[afterNextIndex];
        segmentColors[1] = colors[nextIndex];
        // colorIndex itself is not wrapped, so it must already lie within the colour array.
        segmentColors[2] = colors[colorIndex];
    }
    
    public final void updateFractions() {
        final float[] positions = segmentPositions;
        // The six entries pair up as [0, min], [min, max] and [max, 1]. For example, fractions 0.7
        // and 0.2 give 0, 0.2, 0.2, 0.7, 0.7, 1, so the order of the two points does not matter.
        positions[0] = 0.0f;
        positions[2] = (positions[1] = Math.min(fraction1, fraction2));
        positions[4] = (positions[3] = Math.max(fraction1, fraction2));
        positions[5] = 1.0f;
    }
    
    public LinearIndeterminateDelegate(final int count) {
        super(count);
    }
    
    static {
        // line1Fraction drives the first sweep. line2Fraction drives both the 333 ms pause and the
        // second sweep.
        line1Fraction = new IndexedProperty(Float.class, "lineConnectPoint1Fraction", 10);
        line2Fraction = new IndexedProperty(Float.class, "lineConnectPoint2Fraction", 11);
    }
}
