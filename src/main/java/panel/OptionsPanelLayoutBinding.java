package panel;

import android.view.View;

/** The reader's colour picker view. */
public final class OptionsPanelLayoutBinding {
    public final View colorPickerLayout;

    public OptionsPanelLayoutBinding(View colorPickerLayout) {
        this.colorPickerLayout = colorPickerLayout;
    }
}
