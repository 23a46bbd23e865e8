/*
 * Runs when the jump dialog's positive button is pressed. It reads the EditText and turns the text
 * into a page number: kind 0 takes it directly, any other kind treats it as a juz number and looks
 * up that juz's start page. A valid number navigates from the surah list to the Quran page screen
 * with EXTRA_PAGE_NUMBER. Invalid input sets an error on the field, and the dialog, built with
 * noAutoDismiss, stays open. It returns Unit in every case.
 */
package app.quran.ui;

import kotlin.Unit;


import android.text.TextUtils;
import android.widget.EditText;

import appcore.ImagesRepository;

import com.afollestad.materialdialogs.MaterialDialog;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.suras.SurasFragment;
import com.devlomi.ayaturabbi.ui.suras.SurasViewModel;

import kotlin.Pair;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import app.jvm.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

// kind 0: page number entered, otherwise juz number entered
public final class SubmitPageLambda extends Lambda implements Function1 {
    public final int kind;

    public final EditText editText;

    public final SurasFragment fragment;

    public SubmitPageLambda(EditText editText, SurasFragment surasFragment, int kind) {
        super(1);
        this.kind = kind;
        this.editText = editText;
        this.fragment = surasFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MaterialDialog dialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", dialog);
                // The raw text is used without trimming, so " 12" passes the empty check but fails
                // isDigitsOnly and gets the error.
                String page = editText.getText().toString();
                SurasViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter("page", page);
                // Input must be non-empty after trimming, digits only, fit an int, and pass the IntRange
                // check built from 1 and 604 before it is used as a page.
                Integer number = StringsKt.toIntOrNull(page);
                if (StringsKt.trim(page).toString().length() == 0 || !TextUtils.isDigitsOnly(page)
                        || number == null || !new IntRange(1, ImagesRepository.PAGE_COUNT).contains(number.intValue())) {
                    // The error appears on the field itself, so the user can correct the entry in
                    // the still-open dialog.
                    editText.setError(this.fragment.getString(R.string.jump_invalid_page));
                } else {
                    // The validated number goes into the bundle under EXTRA_PAGE_NUMBER as an
                    // Integer.
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_suras_to_quranPageFragment, BundleKt.bundleOf(new Pair("EXTRA_PAGE_NUMBER", number)));
                }
                return Unit.INSTANCE;
            default:
                MaterialDialog juzDialog = (MaterialDialog) obj;
                Intrinsics.checkNotNullParameter("it", juzDialog);
                String juz = editText.getText().toString();
                SurasViewModel surasViewModel = this.fragment.getViewModel();
                Intrinsics.checkNotNullParameter("juzoa", juz);
                Integer pageNumber;
                // The empty check here uses the untrimmed text, and isDigitsOnly rejects spaces
                // and signs. For example, "-3" and " 3" both end up with pageNumber null.
                if (juz.length() != 0 && TextUtils.isDigitsOnly(juz)) {
                    IntRange juzRange = new IntRange(1, 30);
                    // null when the digits do not fit an int, which is out of range too.
                    Integer juzNumber = StringsKt.toIntOrNull(juz);
                    if (juzNumber != null && juzRange.contains(juzNumber.intValue())) {
                        try {
                            surasViewModel.repository.getClass();
                            // A juz number is one-based, so juz 1 reads index 0 and juz 30 reads
                            // index 29.
                            pageNumber = ImagesRepository.JUZ_START_PAGES[juzNumber - 1];
                        } catch (Exception e) {
                            pageNumber = null;
                        }
                    } else {
                        pageNumber = null;
                    }
                } else {
                    pageNumber = null;
                }
                if (pageNumber != null) {
                    NavHostFragment.findNavController(this.fragment).navigate(R.id.action_suras_to_quranPageFragment, BundleKt.bundleOf(new Pair("EXTRA_PAGE_NUMBER", pageNumber)));
                } else {
                    // A null pageNumber covers every rejection path above, including empty text,
                    // non-digits, out-of-range values and a failed lookup.
                    editText.setError(this.fragment.getString(R.string.jump_invalid_juz));
                }
                return Unit.INSTANCE;
        }
    }
}
