/*
 * Declares the one call a layout pass makes to size a widget.
 */
package layout;

import measure.MeasureSpec;

import widgets.ConstraintWidget;

/**
 * Measures a widget: reads the request from spec and writes the measured size and baseline back.
 */
public interface LayoutSystem {
    /**
     * Results are written into spec, not returned.
     */
    void measure(ConstraintWidget widget, MeasureSpec spec);
}
