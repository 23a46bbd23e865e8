package buttons;

import android.view.View;

/**
 * The reader's options panel buttons. bookmarkPageButton (R.id.btn_bookmark_page) is the bookmark toggle: click
 * toggles, long press opens the jump dialog, and its icon shows the bookmark state.
 */
public final class ButtonsBinding {
    public View bookmarkPageButton;
    public View bookmarksButton;
    public View colorButton;
    public View settingsButton;
    public View shareButton;
    public View indexButton;
    public View zoomButton;
}
