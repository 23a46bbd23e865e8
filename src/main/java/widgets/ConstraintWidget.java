/*
 * Holds the per-axis behaviours, ratio, baseline and size of one widget as plain public fields.
 * Only the two setters apply the minimums.
 */
package widgets;

/**
 * A widget as the constraint measuring copy (QuranDataDownloader.measure) sees it: dimension
 * behaviours per axis (3 = match constraint), ratio, size and baseline. A size is kept at or above
 * its minimum.
 */
public class ConstraintWidget {
    public int[] listDimensionBehaviors = new int[2];
    public float dimensionRatio;
    public int[] resolvedMatchConstraintDefault = new int[2];
    public boolean hasBaseline;
    public int baselineDistance;
    public int minWidth;
    public int minHeight;
    public int width;
    public int height;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setWidth(int width) {
        // Clamps upward. With minWidth 40, setWidth(10) stores 40. A direct write to the public
        // field skips this clamp.
        this.width = Math.max(width, this.minWidth);
    }

    public void setHeight(int height) {
        this.height = Math.max(height, this.minHeight);
    }
}
