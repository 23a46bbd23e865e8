/*
 * Two aliases of attribute arrays from Material's R; LetterSpacing refers to the
 * MaterialTextAppearance array.
 */
package app.styleable;

import com.google.android.material.R;

/**
 * Material's text appearance styleables under the names TextAppearance reads.
 */
public final class StyleableAttrs {
    public static final int[] TextAppearance = R.styleable.TextAppearance;
    public static final int[] LetterSpacing = R.styleable.MaterialTextAppearance;

    private StyleableAttrs() {
    }
}
