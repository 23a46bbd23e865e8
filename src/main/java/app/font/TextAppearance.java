package app.font;

import app.compat.ResourcesCompat;

import app.styleable.StyleableAttrs;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import com.google.android.material.resources.TextAppearanceFontCallback;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

/**
 * Text styling read from a style resource. The system font is resolved lazily, and a font resource
 * may replace it later through a callback.
 */
public final class TextAppearance {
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
    public Typeface font;
    public final int fontId;
    public boolean fontResolved = false;

    public TextAppearance(Context context, int i) {
        // The numeric arguments are indexes into StyleableAttrs.TextAppearance. Reordering that
        // array changes what each read returns.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, StyleableAttrs.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.textStyle = obtainStyledAttributes.getInt(2, 0);
        // The default of 1 maps to SANS_SERIF in resolveFont.
        this.typeface = obtainStyledAttributes.getInt(1, 1);
        // Index 12 wins over 10 when present. The same index supplies both fontId and fontFamily.
        int i2 = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(i2, 0);
        this.fontFamily = obtainStyledAttributes.getString(i2);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, StyleableAttrs.LetterSpacing);
        // Letter spacing is applied only when the attribute is present, so a missing value does
        // not force 0.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void resolveFont() {
        // A named family is tried first. Otherwise typeface maps 1 to sans serif, 2 to
        // serif, 3 to monospace and anything else to DEFAULT, and textStyle is applied on top.
        if (this.font == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.font = Typeface.create(str, this.textStyle);
            }
        }
        if (this.font == null) {
            int i = this.typeface;
            this.font = i != 1 ? i != 2 ? i != 3 ? Typeface.DEFAULT : Typeface.MONOSPACE : Typeface.SERIF : Typeface.SANS_SERIF;
            this.font = Typeface.create(this.font, this.textStyle);
        }
    }

    public final void loadFont(Context context, TextAppearanceFontCallback callback) {
        int i;
        resolveFont();
        // A fontId of 0 means there is no font resource, so the resolved system font is final.
        if (this.fontId == 0) {
            this.fontResolved = true;
        }
        // Once fontResolved is set, the callback fires synchronously with the cached font and
        // isSynchronous true.
        if (this.fontResolved) {
            callback.onFontRetrieved(this.font, true);
            return;
        }
        try {
            int i2 = this.fontId;
            AppearanceFontCallback fontCallback = new AppearanceFontCallback(this, callback);
            ThreadLocal threadLocal = ResourcesCompat.tempTypedValue;
            // A restricted context fails with -4, delivered through the callback rather than
            // returned directly.
            if (context.isRestricted()) {
                fontCallback.callbackFailAsync(-4);
            } else {
                ResourcesCompat.loadFont(context, i2, new TypedValue(), 0, fontCallback, false);
            }
            return;
        } catch (Resources.NotFoundException unused) {
            i = 1;
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            i = -3;
        }
        this.fontResolved = true;
        callback.onFontRetrievalFailed(i);
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        resolveFont();
        // The paint gets the resolved font immediately. A later resource load may replace it
        // through PaintFontCallback.
        applyTypeface(textPaint, this.font);
        loadFont(context, new PaintFontCallback(this, textPaint, callback));
        ColorStateList colorStateList = this.textColor;
        // -16777216 is 0xFF000000, opaque black, used when there is no text color. The shadow
        // color falls back to 0, which is fully transparent.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList colorStateList2 = this.shadowColor;
        int colorForState = colorStateList2 != null ? colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor()) : 0;
        float f = this.shadowDx;
        float f2 = this.shadowDy;
        textPaint.setShadowLayer(this.shadowRadius, f, f2, colorForState);
    }

    public final void applyTypeface(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // Only style bits the typeface lacks are faked. For example, textStyle 3 on a bold
        // typeface (style 1) gives ~1 & 3 = 2, so the text gets a -0.25 skew but no fake bold.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
