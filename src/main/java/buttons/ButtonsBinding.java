package buttons;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The reader's options panel buttons. bookmarkPageButton is the bookmark toggle: click toggles, long
 * press opens the jump dialog, and its icon shows the bookmark state.
 */
public final class ButtonsBinding {
    public AppCompatImageButton bookmarkPageButton;
    public AppCompatImageButton bookmarksButton;
    public AppCompatImageButton colorButton;
    public AppCompatImageButton settingsButton;
    public AppCompatImageButton shareButton;
    public AppCompatImageButton indexButton;
    public AppCompatImageButton zoomButton;
}
