/*
 * Routes the clicks of the Quran page screen's buttons by clickId. Id 0 toggles the colour picker;
 * 1, 3, 4 and 6 navigate to other screens; 2 toggles the bookmark of the current page; 5 opens the
 * share dialog. Any other id starts the scale chooser. Every branch works through the fragment and
 * its view model. The scale branch builds no dialog: it posts a seek bar position to
 * scaleSelectionLiveData for whatever observes it.
 */
package app.quran.page;

import app.jvm.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import androidx.navigation.fragment.NavHostFragment;

/**
 * clickId is fixed at construction. The fragment supplies the view model, navigation controller
 * and activity that each branch needs.
 */
public final class QuranPageClickListener implements View.OnClickListener {
    public final int clickId;
    public final QuranPageFragment fragment;

    public QuranPageClickListener(QuranPageFragment quranPageFragment, int clickId) {
        this.clickId = clickId;
        this.fragment = quranPageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                // The old flag is passed as the visibility. A hidden picker is shown, and the
                // field flips so the next click hides it again.
                boolean colorPickerHidden = this.fragment.colorPickerHidden;
                this.fragment.colorPickerHidden = !colorPickerHidden;
                this.fragment.setColorPickerVisible(colorPickerHidden);
                break;
            case 1:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                // navigate needs the current destination of the navigation graph to define this
                // action, or it throws. The same holds for ids 3, 4 and 6.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_quranPageFragment_to_tafsirFragment, null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                QuranPageViewModel viewModel = this.fragment.getViewModel();
                // The toggle needs both the bookmark state and the current page index. If either
                // is null, the click does nothing.
                Boolean isBookmarked = (Boolean) viewModel.bookmarkLiveData.getValue();
                if (isBookmarked != null) {
                    boolean bookmarked = isBookmarked.booleanValue();
                    Integer pageIndex = (Integer) viewModel.currentIndex.getValue();
                    if (pageIndex != null) {
                        // Runs on the IO dispatcher in the view model's scope, so it is cancelled
                        // when the view model is cleared. It carries the bookmark state as read at
                        // click time.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleBookmark(bookmarked, viewModel, pageIndex.intValue(), null));
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_quranPageFragment_to_audioFragment, null);
                break;
            case 4:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_quranPageFragment_to_translationsFragment, null);
                break;
            case 5:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                // Share dialog: the scroll text shares as text (mode 1) and the gallery text as an
                // image (mode 2), through DialogClickListener.
                MaterialDialog dialog = new MaterialDialog(this.fragment.requireActivity(), ModalDialog.INSTANCE);
                LifecycleExtKt.lifecycleOwner(dialog, this.fragment.getViewLifecycleOwner());
                // The custom layout must contain text_scroll and text_gallery, which are looked up
                // right after it is set.
                DialogCustomViewExtKt.customView(dialog, Integer.valueOf(R.layout.dialog_page_mode), null, false, false, false, false);
                TextView textScroll = dialog.findViewById(R.id.text_scroll);
                TextView textGallery = dialog.findViewById(R.id.text_gallery);
                textScroll.setOnClickListener(new DialogClickListener(dialog, this.fragment, 1));
                textGallery.setOnClickListener(new DialogClickListener(dialog, this.fragment, 0));
                dialog.show();
                break;
            case 6:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_quranPageFragment_to_fullTafsirFragment, null);
                break;
            default:
                Intrinsics.checkNotNullParameter("this$0", this.fragment);
                QuranPageViewModel quranPageViewModel = this.fragment.getViewModel();
                float scale = quranPageViewModel.scale;
                // Map the page scale (1.00 - 1.10) to the seek bar progress (0 - 100)
                int progress = 0;
                // Only exact float matches map. For example, 1.05f gives 50, while 1.0f or a value
                // between steps such as 1.055f gives 0.
                if (scale != 1.0f) {
                    if (scale == 1.01f) {
                        progress = 10;
                    } else if (scale == 1.02f) {
                        progress = 20;
                    } else if (scale == 1.03f) {
                        progress = 30;
                    } else if (scale == 1.04f) {
                        progress = 40;
                    } else if (scale == 1.05f) {
                        progress = 50;
                    } else if (scale == 1.06f) {
                        progress = 60;
                    } else if (scale == 1.07f) {
                        progress = 70;
                    } else if (scale == 1.08f) {
                        progress = 80;
                    } else if (scale == 1.09f) {
                        progress = 90;
                    } else if (scale == 1.1f) {
                        progress = 100;
                    }
                }
                // setValue must run on the main thread, which a click callback satisfies. The
                // value is a seek bar position, not a scale.
                quranPageViewModel.scaleSelectionLiveData.setValue(Integer.valueOf(progress));
                break;
        }
    }
}
