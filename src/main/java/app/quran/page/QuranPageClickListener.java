package app.quran.page;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.afollestad.materialdialogs.lifecycle.LifecycleExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import androidx.navigation.fragment.NavHostFragment;

/**
 * One listener for the page screen's buttons. clickId selects the action, and any id above 6 opens
 * the scale selection.
 */
public final class QuranPageClickListener implements View.OnClickListener {
    public final int clickId;
    public final QuranPageFragment fragment;

    public QuranPageClickListener(QuranPageFragment fragment, int clickId) {
        this.clickId = clickId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        QuranPageFragment quranPageFragment = this.fragment;
        switch (this.clickId) {
            case 0:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                // The old flag is passed on while the field takes its negation. After every click
                // the field and the argument therefore differ.
                boolean colorPickerHidden = quranPageFragment.colorPickerHidden;
                quranPageFragment.colorPickerHidden = !colorPickerHidden;
                quranPageFragment.setColorPickerVisible(colorPickerHidden);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                NavHostFragment.findNavController(quranPageFragment).navigate(R.id.action_quranPageFragment_to_tafsirFragment);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                QuranPageViewModel viewModel = quranPageFragment.getViewModel();
                // The bookmark toggle does nothing until both the bookmark state and the page
                // index hold values. It is started with the state read at click time.
                Boolean isBookmarked = (Boolean) viewModel.bookmarkLiveData.getValue();
                if (isBookmarked != null) {
                    Integer pageIndex = (Integer) viewModel.currentIndex.getValue();
                    if (pageIndex != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                new ToggleBookmark(isBookmarked, viewModel, pageIndex));
                    }
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                NavHostFragment.findNavController(quranPageFragment).navigate(R.id.action_quranPageFragment_to_audioFragment);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                NavHostFragment.findNavController(quranPageFragment).navigate(R.id.action_quranPageFragment_to_translationsFragment);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                // Share dialog: the first option shares the page as text (mode 1), the second as an
                // image (mode 2), through DialogClickListener.
                MaterialDialog shareDialog = new MaterialDialog(quranPageFragment.requireActivity(), ModalDialog.INSTANCE);
                LifecycleExtKt.lifecycleOwner(shareDialog, quranPageFragment.getViewLifecycleOwner());
                DialogCustomViewExtKt.customView(shareDialog, R.layout.dialog_page_mode, null, false, false, false, false);
                TextView shareAsTextView = shareDialog.findViewById(R.id.text_scroll);
                TextView shareAsImageView = shareDialog.findViewById(R.id.text_gallery);
                shareAsTextView.setOnClickListener(new DialogClickListener(shareDialog, quranPageFragment, 1));
                shareAsImageView.setOnClickListener(new DialogClickListener(shareDialog, quranPageFragment, 0));
                shareDialog.show();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                NavHostFragment.findNavController(quranPageFragment).navigate(R.id.action_quranPageFragment_to_fullTafsirFragment);
                break;
            default:
                Intrinsics.checkNotNullParameter(quranPageFragment, "this$0");
                QuranPageViewModel quranPageViewModel = quranPageFragment.getViewModel();
                float scale = quranPageViewModel.scale;
                // Map the page scale (1.00 - 1.10) to the seek bar progress (0 - 100)
                int progress = 0;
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
                quranPageViewModel.scaleSelectionLiveData.setValue(progress);
                break;
        }
    }
}
