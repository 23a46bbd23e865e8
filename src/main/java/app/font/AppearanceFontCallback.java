/*
 * Feeds a resource font load's outcome back into a TextAppearance, then reports to the wrapped
 * callback. On success it caches the typeface restyled with textStyle and forwards it with
 * fontResolvedSynchronously false. On failure it only marks the appearance resolved.
 */
package app.font;

import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;

import app.compat.ResourcesFontCallback;

public final class AppearanceFontCallback extends ResourcesFontCallback {
    public final TextAppearanceFontCallback callback;
    public final TextAppearance appearance;

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Once marked resolved, later loadFont calls answer synchronously with the font already
        // cached, and no new load is attempted.
        this.appearance.fontResolved = true;
        this.callback.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance textAppearance = this.appearance;
        Typeface styledFont = Typeface.create(typeface, textAppearance.textStyle);
        textAppearance.font = styledFont;
        textAppearance.fontResolved = true;
        // The restyled font is forwarded, not the raw one, so the caller receives what was cached.
        this.callback.onFontRetrieved(styledFont, false);
    }

    public AppearanceFontCallback(TextAppearance textAppearance, TextAppearanceFontCallback callback) {
        this.appearance = textAppearance;
        this.callback = callback;
    }
}
