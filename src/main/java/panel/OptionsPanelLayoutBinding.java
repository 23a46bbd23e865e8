package panel;

import com.devlomi.ayaturabbi.view.ColorPickerLayout;

/** The reader's colour picker view. */
public final class OptionsPanelLayoutBinding {
    public final ColorPickerLayout colorPickerLayout;

    public OptionsPanelLayoutBinding(ColorPickerLayout colorPickerLayout) {
        this.colorPickerLayout = colorPickerLayout;
    }
}
