package binding;

import android.view.View;

/**
 * The reader screen's views. This binding is shared with the page row's, so
 * QuranPageObserver reads the root as {@code pageNumberText} and the pager as {@code surahNameText}:
 * the row binding's fields hold the same views, position for position.
 */
public final class FragmentQuranPageBinding extends databinding.QuranPageItemBinding {
    public final View rootView;
    public final View optionsMenuPanel;
    public final View contentLayout;
    public final View viewPager2;

    public FragmentQuranPageBinding(View rootView, View optionsMenuPanel, View contentLayout, View viewPager2) {
        super(rootView, optionsMenuPanel, contentLayout, viewPager2);
        this.rootView = rootView;
        this.optionsMenuPanel = optionsMenuPanel;
        this.contentLayout = contentLayout;
        this.viewPager2 = viewPager2;
    }
}
