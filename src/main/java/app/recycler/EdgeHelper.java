/*
 * Each method forwards to the wrapped OrientationHelper. There, start and end mean left and right
 * for a horizontal layout, and top and bottom for a vertical one.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

/**
 * OrientationHelper under the names AnchorInfo uses.
 */
public final class EdgeHelper {
    public final OrientationHelper helper;

    public EdgeHelper(OrientationHelper helper) {
        this.helper = helper;
    }

    public final int startAfterPadding() {
        return this.helper.getStartAfterPadding();
    }

    public final int endAfterPadding() {
        return this.helper.getEndAfterPadding();
    }

    public final int decoratedStart(View view) {
        return this.helper.getDecoratedStart(view);
    }

    public final int decoratedEnd(View view) {
        return this.helper.getDecoratedEnd(view);
    }

    /**
     * Counts item decorations and margins along the axis: a 100 px row with 8 px of decoration
     * above and below measures 116.
     */
    public final int decoratedMeasurement(View view) {
        return this.helper.getDecoratedMeasurement(view);
    }

    public final int totalSpaceChange() {
        return this.helper.getTotalSpaceChange();
    }
}
