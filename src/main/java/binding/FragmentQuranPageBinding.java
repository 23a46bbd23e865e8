package binding;

import android.view.View;

/** The reader screen's views (layout fragment_quran_page): the root, the options panel and the pager. */
public final class FragmentQuranPageBinding {
    public final View rootView;
    public final View optionsMenuPanel;
    public final View contentLayout;
    public final View viewPager2;

    public FragmentQuranPageBinding(View rootView, View optionsMenuPanel, View contentLayout, View viewPager2) {
        this.rootView = rootView;
        this.optionsMenuPanel = optionsMenuPanel;
        this.contentLayout = contentLayout;
        this.viewPager2 = viewPager2;
    }
}
