package app.font;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

import app.di.FontRequestHolder;

import app.widget.CollapsingTextHelper;

/**
 * Applies a font result to a CollapsingTextHelper. Once frozen, later results for this instance
 * are ignored.
 */
public final class CancelableFontCallback extends TextAppearanceFontCallback {
    public boolean frozen;
    public final Typeface fallbackFont;
    public final FontRequestHolder helperHolder;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        if (!this.frozen) {
            CollapsingTextHelper helper = (CollapsingTextHelper) this.helperHolder.target;
            // This freezes the helper's current callback, which may not be this instance. After
            // one result, that callback ignores any further results.
            CancelableFontCallback callback = helper.fontCallback;
            if (callback != null) {
                callback.frozen = true;
            }
            // When retrieval fails, the fallback font given to the constructor is applied.
            // recalculate runs only when the typeface actually changes.
            if (helper.typeface != this.fallbackFont) {
                helper.typeface = this.fallbackFont;
                helper.recalculate();
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        if (!this.frozen) {
            CollapsingTextHelper helper = (CollapsingTextHelper) this.helperHolder.target;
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

    public CancelableFontCallback(FontRequestHolder helperHolder, Typeface fallbackFont) {
        this.fallbackFont = fallbackFont;
        this.helperHolder = helperHolder;
    }
}
