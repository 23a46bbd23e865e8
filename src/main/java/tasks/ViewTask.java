package tasks;

import android.view.View;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

/**
 * Runs once the reader's options panel is measured (kind 26): records its height as the offset the
 * panels slide to when hidden, and starts the panel hidden, so the first page tap shows it. For each
 * new view of the reader it also sets the fragment's panel and colour picker flags to hidden.
 */
public final class ViewTask implements Runnable {
    public final View view;
    public final QuranPageFragment fragment;
    public final int kind;
    public final boolean flag;

    public ViewTask(View view, QuranPageFragment fragment, int kind, boolean flag) {
        this.view = view;
        this.fragment = fragment;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        fragment.panelHiddenOffset = view.getHeight();
        view.setTranslationY(fragment.panelHiddenOffset);
        fragment.optionsPanelHidden = true;
        fragment.colorPickerHidden = true;
    }
}
