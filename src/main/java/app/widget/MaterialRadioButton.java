/*
 * A radio button that can tint its button with a four-state colour list built from three theme
 * colours. Setting useMaterialThemeColors applies or clears that tint. onAttachedToWindow
 * re-applies the tint when the flag is set but no tint is present. The list is built on first use
 * and cached in tintList.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;


import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.color.MaterialColors;

public final class MaterialRadioButton extends AppCompatRadioButton {
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;
    /**
     * Each row matches the colours array by index: enabled and checked, enabled and unchecked,
     * disabled and checked, disabled and unchecked. A negated attribute means that state must be
     * absent, and ColorStateList uses the first row that matches.
     */
    public static final int[][] checkedStates;

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        // Passing false clears the button tint to null rather than restoring any earlier tint.
        CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? this.getMaterialThemeColorsTintList() : null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint is filled in only when none is set, so a tint applied elsewhere is kept.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and never rebuilt in this class.
        if (this.tintList == null) {
            final int[] colors = new int[4];
            final int checkedColor = MaterialColors.getColor(this, 2130968759);
            final int uncheckedColor = MaterialColors.getColor(this, 2130968768);
            final int baseColor = MaterialColors.getColor(this, 2130968776);
            // Checked colour is laid fully over the base, and the unchecked colour at 54% when
            // enabled and 38% for both disabled states. As a result, disabled checked and disabled
            // unchecked buttons get the same colour.
            colors[0] = MaterialColors.layer(baseColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(baseColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(baseColor, uncheckedColor, 0.38f);
            this.tintList = new ColorStateList(MaterialRadioButton.checkedStates, colors);
        }
        return this.tintList;
    }

    public MaterialRadioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    static {
        checkedStates = new int[][] { { android.R.attr.state_enabled, android.R.attr.state_checked }, { android.R.attr.state_enabled, -android.R.attr.state_checked }, { -android.R.attr.state_enabled, android.R.attr.state_checked }, { -android.R.attr.state_enabled, -android.R.attr.state_checked } };
    }
}
