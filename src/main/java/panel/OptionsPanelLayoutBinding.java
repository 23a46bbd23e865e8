package panel;

import android.view.View;

/** The reader's colour picker view. The kind is not used. */
public final class OptionsPanelLayoutBinding {
    public final int kind;
    public final View colorPickerLayout;

    public OptionsPanelLayoutBinding(int kind, View colorPickerLayout) {
        this.kind = kind;
        this.colorPickerLayout = colorPickerLayout;
    }
}
