/*
 * Keeps the reader's view model in step with the pager when the selected page changes.
 */
package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;

/** A swipe to another page makes it the view model's current page (and checks its bookmark). */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final QuranPageFragment fragment;

    public PageChangeCallback(QuranPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        QuranPageViewModel viewModel = fragment.getViewModel();
        Integer index = (Integer) viewModel.currentIndex.getValue();
        // The call is skipped when the view model already holds this index, so a page it chose
        // itself is not set twice. A null index always triggers the call.
        if (index == null || index != position) {
            viewModel.goToPage(position);
        }
    }
}
