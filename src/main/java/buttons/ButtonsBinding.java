package buttons;

import android.view.View;

/**
 * The reader's options panel buttons. backwardButton (R.id.btn_bookmark_page) is the bookmark toggle: click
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
