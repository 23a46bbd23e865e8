/*
 * Holds the layout anchor for a linear list: an adapter position, a pixel coordinate and whether
 * layout runs from the end. The coordinate is set from the padding bounds, from a child's
 * decorated edge, or from a child while keeping the visible area steady when the total space
 * shrinks. The helper field must be assigned before any assign method runs, because the
 * constructor only calls reset(). The valid flag is only cleared here and is printed by
 * toString().
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

public final class AnchorInfo {
    /**
     * Left null by the constructor and reset(), so callers set it before calling assignCoordinate
     * or any assignFromView method.
     */
    public OrientationHelper helper;
    public int position;
    public boolean layoutFromEnd;
    public int coordinate;
    public boolean valid;

    public AnchorInfo() {
        this.reset();
    }

    public final void assignCoordinate() {
        // With layoutFromEnd set, the anchor sits at the end edge inside the padding. Otherwise it
        // sits at the start edge.
        this.coordinate = this.layoutFromEnd ? this.helper.getEndAfterPadding() : this.helper.getStartAfterPadding();
    }

    public final void assignFromView(final View view, final int position) {
        if (this.layoutFromEnd) {
            // Adding totalSpaceChange expresses the end in terms of the layout space after the
            // change.
            this.coordinate = this.helper.getDecoratedEnd(view) + this.helper.getTotalSpaceChange();
        }
        else {
            this.coordinate = this.helper.getDecoratedStart(view);
        }
        this.position = position;
    }

    public final void assignFromViewAndKeepVisibleRect(final View view, final int position) {
        final int spaceChange = this.helper.getTotalSpaceChange();
        // A zero or growing space change needs no correction, so the plain view edge is used.
        if (spaceChange >= 0) {
            this.assignFromView(view, position);
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // This is the gap between the child's end and the layout end as it was before the
            // space changed. For example, with end 1000, spaceChange -200 and child end 900, the
            // gap is 300, which gives a coordinate of 700.
            final int previousEndMargin = this.helper.getEndAfterPadding() - spaceChange - this.helper.getDecoratedEnd(view);
            this.coordinate = this.helper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin <= 0) {
                return;
            }
            final int childSize = this.helper.getDecoratedMeasurement(view);
            final int estimatedChildStart = this.coordinate - childSize;
            final int layoutStart = this.helper.getStartAfterPadding();
            // The start reference is the layout start, or the child's current start if the child
            // already begins before it.
            final int startReference = Math.min(this.helper.getDecoratedStart(view) - layoutStart, 0) + layoutStart;
            final int startMargin = estimatedChildStart - startReference;
            if (startMargin >= 0) {
                return;
            }
            // Shift so the child does not end up before the layout start
            this.coordinate += Math.min(previousEndMargin, -startMargin);
        }
        else {
            final int childStart = this.helper.getDecoratedStart(view);
            final int startMargin = childStart - this.helper.getStartAfterPadding();
            this.coordinate = childStart;
            if (startMargin <= 0) {
                return;
            }
            final int estimatedEnd = this.helper.getDecoratedMeasurement(view) + childStart;
            final int previousEndMargin = this.helper.getEndAfterPadding() - spaceChange - this.helper.getDecoratedEnd(view);
            final int endMargin = this.helper.getEndAfterPadding() - Math.min(0, previousEndMargin) - estimatedEnd;
            if (endMargin >= 0) {
                return;
            }
            // Shift so the child does not end up past the layout end
            this.coordinate -= Math.min(startMargin, -endMargin);
        }
    }

    /**
     * NO_POSITION together with INVALID_OFFSET means that no anchor has been chosen.
     */
    public final void reset() {
        this.position = RecyclerView.NO_POSITION;
        this.coordinate = LinearLayoutManager.INVALID_OFFSET;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo{");
        sb.append("mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append('}');
        return sb.toString();
    }
}
