/*
 * Carries a measure request and its answer in plain mutable fields, so one object can be reused
 * for every widget.
 */
package measure;

/**
 * One measure request and its result, shared across calls: behaviours and sizes in, measured size
 * and baseline out.
 */
public final class MeasureSpec {
    /**
     * These four are inputs to the measurer; every field from measuredWidth on is output.
     */
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public boolean useCurrentDimensions;
}
