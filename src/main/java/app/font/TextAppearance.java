/*
 * Reads a text appearance style into fields and turns them into a Typeface and TextPaint settings.
 * resolveFont picks a font from the family name or the typeface code. loadFont may replace that
 * font with a font resource, either at once or later through AppearanceFontCallback. applyToPaint
 * applies the resolved font first, then lets loadFont reapply any loaded font through
 * PaintFontCallback. font and fontResolved are shared state, changed by loadFont and by the
 * callbacks it creates.
 */
package app.font;

import app.compat.ResourcesCompat;

import com.google.android.material.R;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.provider.FontsContractCompat;

public final class TextAppearance {
    /**
     * Read with getDimension, so the value is already in pixels, with 0 when the attribute is
     * absent.
     */
    public float textSize;
    public final ColorStateList textColor;
    public final int textStyle;
    public final int typeface;
    public final String fontFamily;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    /**
     * Cached font. resolveFont keeps it once it is non-null, and AppearanceFontCallback overwrites
     * it with a loaded font.
     */
    public Typeface font;
    public final int fontId;
    /**
     * True once no further loading should be tried: when there is no font resource, after a load
     * result or after an exception.
     */
    public boolean fontResolved = false;

    public TextAppearance(Context context, int styleResId) {
        // The numeric arguments are indexes into R.styleable.TextAppearance. Reordering that
        // array changes what each read returns.
        TypedArray attributes = context.obtainStyledAttributes(styleResId, R.styleable.TextAppearance);
        this.textSize = attributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, attributes, 3);
        MaterialResources.getColorStateList(context, attributes, 4);
        MaterialResources.getColorStateList(context, attributes, 5);
        this.textStyle = attributes.getInt(2, 0);
        this.typeface = attributes.getInt(1, 1);
        // Index 12 wins over 10 when it has a value. Both fontId and fontFamily are read from that
        // same index, so a resource reference gives a nonzero fontId, while a plain string gives
        // fontId 0 and a family name.
        int fontIndex = attributes.hasValue(12) ? 12 : 10;
        this.fontId = attributes.getResourceId(fontIndex, 0);
        this.fontFamily = attributes.getString(fontIndex);
        attributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, attributes, 6);
        this.shadowDx = attributes.getFloat(7, 0.0f);
        this.shadowDy = attributes.getFloat(8, 0.0f);
        this.shadowRadius = attributes.getFloat(9, 0.0f);
        attributes.recycle();
        TypedArray letterSpacingAttributes = context.obtainStyledAttributes(styleResId, R.styleable.MaterialTextAppearance);
        // hasValue tells an explicit spacing of 0 apart from no spacing, so an absent attribute
        // leaves the paint's spacing alone.
        this.hasLetterSpacing = letterSpacingAttributes.hasValue(0);
        this.letterSpacing = letterSpacingAttributes.getFloat(0, 0.0f);
        letterSpacingAttributes.recycle();
    }

    public final void resolveFont() {
        // A named family is tried first. Otherwise typeface maps 1 to sans serif, 2 to
        // serif, 3 to monospace and anything else to DEFAULT, and textStyle is applied on top.
        if (this.font == null) {
            String family = this.fontFamily;
            if (family != null) {
                // When fontFamily is non-null, the typeface code below is used only if this create
                // returns null.
                this.font = Typeface.create(family, this.textStyle);
            }
        }
        if (this.font == null) {
            int typefaceCode = this.typeface;
            this.font = typefaceCode != 1 ? typefaceCode != 2 ? typefaceCode != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final void loadFont(Context context, TextAppearanceFontCallback callback) {
        int failReason;
        resolveFont();
        // fontId 0 means there is no font resource, so the font resolved above is final and is
        // reported synchronously.
        if (this.fontId == 0) {
            this.fontResolved = true;
        }
        // Once fontResolved is set, the callback fires synchronously with the cached font and
        // fontResolvedSynchronously true.
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            AppearanceFontCallback fontCallback = new AppearanceFontCallback(this, callback);
            // A restricted context fails with a security violation, delivered through the callback
            // rather than returned directly.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION);
            } else {
                ResourcesCompat.loadFont(context, this.fontId, new TypedValue(), 0, fontCallback, false);
            }
            return;
        } catch (Resources.NotFoundException unused) {
            failReason = FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            failReason = FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
        }
        this.fontResolved = true;
        callback.onFontRetrievalFailed(failReason);
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        resolveFont();
        applyTypeface(textPaint, this.font);
        // If the font is already resolved, loadFont calls back at once and the typeface is applied
        // a second time. Otherwise the fallback set just above stays until the load finishes.
        loadFont(context, new PaintFontCallback(this, textPaint, callback));
        ColorStateList colors = this.textColor;
        // Opaque black is used when there is no text color. The shadow color falls back to fully
        // transparent.
        textPaint.setColor(colors != null ? colors.getColorForState(textPaint.drawableState, colors.getDefaultColor()) : Color.BLACK);
        ColorStateList shadowColors = this.shadowColor;
        int shadowColorValue = shadowColors != null ? shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor()) : Color.TRANSPARENT;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyTypeface(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only the style bits the typeface lacks are faked. For example, textStyle BOLD_ITALIC (3)
        // on a BOLD typeface (1) gives ~1 & 3 = 2, so there is italic skew but no fake bold.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((style & Typeface.ITALIC) != 0 ? -0.25f : 0.0f);
        // Size is set on every typeface application, including the delayed one from
        // PaintFontCallback.
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
