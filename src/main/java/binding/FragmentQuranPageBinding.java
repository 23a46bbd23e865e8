package binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** The reader screen's views. */
public final class FragmentQuranPageBinding {
    public final View rootView;
    public final View optionsMenuPanel;
    public final View contentLayout;
    public final ViewPager2 viewPager2;

    public FragmentQuranPageBinding(View rootView, View optionsMenuPanel, View contentLayout, ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.optionsMenuPanel = optionsMenuPanel;
        this.contentLayout = contentLayout;
        this.viewPager2 = viewPager2;
    }
}
