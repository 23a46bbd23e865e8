/*
 * Builds its swatches once in the constructor from QuranPageViewModel's colour arrays, one square
 * view per entry, and reports taps through a single replaceable listener. Each click handler
 * captures its own 1-based colour, so the listener receives the same numbering that
 * setBackgroundColor expects.
 */
package com.devlomi.ayaturabbi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;

/**
 * A row of the page background colours to pick from, in their order (1 DKGRAY, 2 BEIGE, 3 WHITE,
 * 4 DKBLUE). Each swatch is a view with its colour; a tap tells the listener.
 */
public final class ColorPickerLayout extends LinearLayout {
    public interface ColorPickerListener {
        void onColorPicked(int color);
    }

    private ColorPickerListener listener;

    public ColorPickerLayout(Context context) {
        this(context, null);
    }

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Converts 48dp to pixels with the screen density, giving 144 px at density 3; the margins
        // are a quarter of that on every side, 36 px in that case.
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < QuranPageViewModel.COLOR_RES.length; i++) {
            final int color = i + 1;
            View swatch = new View(context);
            swatch.setBackgroundColor(ContextCompat.getColor(context, QuranPageViewModel.COLOR_RES[i]));
            swatch.setContentDescription(QuranPageViewModel.COLOR_NAMES[i]);
            swatch.setOnClickListener(v -> {
                // Taps made before a listener is set, or after it is set to null, are ignored.
                if (listener != null) {
                    listener.onColorPicked(color);
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 4, size / 4, size / 4, size / 4);
            addView(swatch, params);
        }
    }

    public void setColorPickerListener(ColorPickerListener listener) {
        this.listener = listener;
    }
}
