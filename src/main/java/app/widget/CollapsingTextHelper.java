/*
 * Setting typeface alone changes nothing. recalculate hands it to Material's helper as the
 * collapsed typeface and then measures again.
 */
package app.widget;

import android.graphics.Typeface;
import android.view.View;

import app.font.CancelableFontCallback;

/**
 * Material's CollapsingTextHelper (a final class) with the collapsed font callback and typeface in
 * public fields (private in the library); recalculate() applies the typeface to the helper.
 */
public final class CollapsingTextHelper {
    public final com.google.android.material.internal.CollapsingTextHelper helper;
    public CancelableFontCallback fontCallback;
    public Typeface typeface;

    public CollapsingTextHelper(View view) {
        this.helper = new com.google.android.material.internal.CollapsingTextHelper(view);
    }

    public final void recalculate() {
        // Set before recalculate, so the new typeface is the one measured.
        this.helper.setCollapsedTypeface(this.typeface);
        this.helper.recalculate();
    }
}
