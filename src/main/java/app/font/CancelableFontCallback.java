/*
 * Applies a loaded typeface, or fallbackFont when loading fails, to the CollapsingTextHelper held
 * in helperRef.target. Before applying, it freezes whatever callback the helper holds in
 * fontCallback, which may be this one. A frozen callback ignores every later result. recalculate
 * runs only when the helper's typeface actually changes.
 */
package app.font;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

import app.di.FontRequestHolder;

import app.widget.CollapsingTextHelper;

public final class CancelableFontCallback extends TextAppearanceFontCallback {
    /**
     * Set to true by this class on the helper's current fontCallback. After that, both result
     * methods return without touching the helper.
     */
    public boolean frozen;
    public final Typeface fallbackFont;
    public final FontRequestHolder helperRef;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.frozen) {
            CollapsingTextHelper helper = (CollapsingTextHelper) this.helperRef.target;
            CancelableFontCallback callback = helper.fontCallback;
            if (callback != null) {
                // The helper's callback is frozen before the typeface is applied, so later results
                // reaching that callback are ignored.
                callback.frozen = true;
            }
            Typeface typeface = this.fallbackFont;
            // A failure still changes the typeface, to fallbackFont, but skips recalculate when
            // the helper already uses it.
            if (helper.typeface != typeface) {
                helper.typeface = typeface;
                helper.recalculate();
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!this.frozen) {
            CollapsingTextHelper helper = (CollapsingTextHelper) this.helperRef.target;
            CancelableFontCallback callback = helper.fontCallback;
            if (callback != null) {
                callback.frozen = true;
            }
            if (helper.typeface != typeface) {
                helper.typeface = typeface;
                helper.recalculate();
            }
        }
    }

    public CancelableFontCallback(FontRequestHolder fontRequestHolder, Typeface typeface) {
        this.fallbackFont = typeface;
        this.helperRef = fontRequestHolder;
    }
}
