package app.di;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.view.ColorPickerLayout;

/**
 * Holds one object for a callback: the collapsing text helper a font request updates, the reader's
 * card view, or the reader fragment as the colour picker's listener.
 */
public final class FontRequestHolder implements ColorPickerLayout.ColorPickerListener {
    public final Object target;

    public FontRequestHolder(Object target) {
        this.target = target;
    }

    /** A background colour (1 DKGRAY, 2 BEIGE, 3 WHITE, 4 DKBLUE) was picked for the reader's pages. */
    @Override
    public void onColorPicked(int color) {
        ((QuranPageFragment) target).getViewModel().setBackgroundColor(color);
    }
}
