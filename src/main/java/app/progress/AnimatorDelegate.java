/*
 * Subclasses write segmentPositions and segmentColors, and the linked
 * IndeterminateProgressDrawable reads both on every draw. drawable stays null until that
 * drawable's constructor assigns itself, so subclasses must not use it before then.
 */
package app.progress;

/**
 * Animates the segments of an IndeterminateProgressDrawable: segment i runs from
 * segmentPositions[2i] to segmentPositions[2i+1] (fractions of the width) in segmentColors[i].
 */
public abstract class AnimatorDelegate {
    public IndeterminateProgressDrawable drawable;
    public final float[] segmentPositions;
    public final int[] segmentColors;

    protected AnimatorDelegate(int segmentCount) {
        // Two floats per segment: 3 segments give 6 positions and 3 colours.
        this.segmentPositions = new float[segmentCount * 2];
        this.segmentColors = new int[segmentCount];
    }

    public abstract void cancel();

    public abstract void resetSegments();

    public abstract void registerAnimationCallback(ActionRunnable callback);

    public abstract void unregisterAnimationCallback();

    public abstract void reset();

    public abstract void startAnimator();

    public abstract void stop();
}
