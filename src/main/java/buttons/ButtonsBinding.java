/*
 * Plain mutable holders for the options panel's buttons. Nothing here assigns them, so each stays
 * null until set from outside.
 */
package buttons;

import android.view.View;

/**
 * The reader's options panel buttons. backwardButton (0x7f0a0068) is the bookmark toggle: click
 * toggles, long press opens the jump dialog, and its icon shows the bookmark state.
 */
public final class ButtonsBinding {
    public View backwardButton;
    public View bookmarkButton;
    public View colorButton;
    public View copyButton;
    public View forwardButton;
    public View resetButton;
    public View zoomButton;
}
