package app.quran.ui;


import app.quran.ui.Surah;
import app.quran.ui.SurahCallback;

import com.devlomi.ayaturabbi.R;
import com.devlomi.ayaturabbi.ui.suras.SurasFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

// kind 0: a surah row was clicked, otherwise a surah list to show (1: the full list, 2: the filtered one)
public final class SurahSelectionListener extends Lambda implements SurahCallback {
    public final SurasFragment fragment;
    public final int kind;

    public SurahSelectionListener(SurasFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Kind 0 opens the reader at the surah's first page; the other kinds hand the list to the adapter. */
    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            Surah surah = (Surah) obj;
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_suras_to_quranPageFragment,
                    BundleKt.bundleOf(new Pair("EXTRA_SURAH_NUMBER", surah.surahNumber)));
        } else {
            this.fragment.adapter.submitList((List) obj);
        }
        return Unit.INSTANCE;
    }
}
