/*
 * Handles the OK button of a page-jump dialog. It reads the typed number from the held field and
 * either moves the fragment's view model to that page or shows a short toast.
 */
package dialogs;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

import appcore.ImagesRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The jump dialog's OK (kind 2): a page number 1..604 moves the reader there; anything else is
 * refused with a message.
 */
public final class DialogCallback extends Lambda implements Function1 {
    public final QuranPageFragment fragment;
    public final int kind;
    public final EditText editText;

    public DialogCallback(QuranPageFragment fragment, int kind, EditText editText) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
        this.editText = editText;
    }

    @Override
    public Object invoke(Object dialog) {
        String text = editText.getText().toString().trim();
        // Text of four or more characters, or with any non-digit, becomes 0, so the range check
        // refuses it and parseInt never overflows. For example, "12a" gives 0, while "605" parses
        // but fails the check.
        int page = text.length() > 0 && text.length() < 4 && TextUtils.isDigitsOnly(text) ? Integer.parseInt(text) : 0;
        if (page >= 1 && page <= ImagesRepository.PAGE_COUNT) {
            // The view model counts pages from 0, so page 50 becomes index 49.
            fragment.getViewModel().goToPage(page - 1);
        } else {
            Toast.makeText(fragment.requireContext(), R.string.jump_invalid_page, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
