/*
 * Applies a retrieved typeface to a TextPaint through the appearance's applyTypeface, then
 * forwards it to the wrapped callback with the same synchronous flag. Failures are forwarded
 * unchanged, and the paint keeps the typeface it already had.
 */
package app.font;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;
import android.text.TextPaint;

public final class PaintFontCallback extends TextAppearanceFontCallback {
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;
    public final TextPaint paint;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before forwarding, so the wrapped callback sees the paint with the
        // new typeface, size and spacing.
        this.appearance.applyTypeface(this.paint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    public PaintFontCallback(TextAppearance textAppearance, TextPaint textPaint, TextAppearanceFontCallback callback) {
        this.appearance = textAppearance;
        this.paint = textPaint;
        this.callback = callback;
    }
}
