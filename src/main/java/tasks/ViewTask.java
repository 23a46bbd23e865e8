package tasks;

import android.view.View;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

/**
 * Runs once the reader's options panel is measured: records its height as the offset the
 * panels slide to when hidden, and starts the panel hidden, so the first page tap shows it. For each
 * new view of the reader it also sets the fragment's panel and colour picker flags to hidden.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final QuranPageFragment fragment;

    public ViewTask(View view, QuranPageFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.panelHiddenOffset = view.getHeight();
        view.setTranslationY(fragment.panelHiddenOffset);
        fragment.optionsPanelHidden = true;
        fragment.colorPickerHidden = true;
    }
}
