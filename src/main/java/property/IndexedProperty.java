/*
 * Exposes one of two float fields of a LinearIndeterminateDelegate as an animatable Property. The
 * index chosen at construction picks which field.
 */
package property;

import android.util.Property;

import app.progress.LinearIndeterminateDelegate;

/**
 * The connect point fractions of a LinearIndeterminateDelegate as animatable properties: index 10
 * is fraction1, 11 is fraction2. Setting one moves the segments and redraws.
 */
public final class IndexedProperty extends Property<LinearIndeterminateDelegate, Float> {
    public final int index;

    public IndexedProperty(Class<Float> type, String name, int index) {
        super(type, name);
        this.index = index;
    }

    @Override
    public Float get(LinearIndeterminateDelegate delegate) {
        // Any index other than 10 reads fraction2, not only 11.
        return this.index == 10 ? delegate.fraction1 : delegate.fraction2;
    }

    @Override
    public void set(LinearIndeterminateDelegate delegate, Float value) {
        if (this.index == 10) {
            delegate.fraction1 = value;
        } else {
            delegate.fraction2 = value;
        }
        // The fractions are recomputed before the invalidate, so the redraw uses the new segment
        // positions.
        delegate.updateFractions();
        delegate.drawable.invalidateSelf();
    }
}
