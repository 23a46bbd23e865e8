package fragment;

import androidx.activity.OnBackPressedCallback;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

/** Back closes the reader's colour picker when it is open; otherwise it goes on to the activity. */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final QuranPageFragment fragment;

    public BackPressedCallback(QuranPageFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        if (!fragment.colorPickerHidden) {
            fragment.colorPickerHidden = true;
            fragment.setColorPickerVisible(false);
            return;
        }
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
