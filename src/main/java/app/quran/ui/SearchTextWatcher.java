package app.quran.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.common.SortComparator;
import app.search.SearchLoadCoroutine;

import com.devlomi.ayaturabbi.ui.search.SearchFragment;
import com.devlomi.ayaturabbi.ui.search.SearchViewModel;
import com.devlomi.ayaturabbi.ui.suras.SurasFragment;
import com.devlomi.ayaturabbi.ui.suras.SurasViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// kind 0: surah filter, 1: clear-text end icon, 2: text input layout, 3: search view, otherwise verse search
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Decides what target must be: SurasFragment, the clear-text end icon's controller,
     * TextInputLayout, SearchView, or SearchFragment for the default.
     */
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void skipAfterEditOne(Editable editable) {
    }

    private final void skipAfterEditTwo(Editable editable) {
    }

    private final void skipAfterEditThree(Editable editable) {
    }

    private final void skipChangeOne(int start, int before, int count, CharSequence charSequence) {
    }

    private final void skipChangeTwo(int start, int before, int count, CharSequence charSequence) {
    }

    private final void skipChangeThree(int start, int before, int count, CharSequence charSequence) {
    }

    private final void skipChangeFour(int start, int before, int count, CharSequence charSequence) {
    }

    private final void skipChangeFive(int start, int before, int count, CharSequence charSequence) {
    }

    private final void skipChangeSix(int start, int before, int count, CharSequence charSequence) {
    }

    private final void skipChangeSeven(int start, int before, int count, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // No kind acts after an edit: the filter and the search do their work in onTextChanged.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                SurasViewModel viewModel = ((SurasFragment) this.target).getViewModel();
                String text = String.valueOf(charSequence);
                int length = StringsKt.trim(text).toString().length();
                MutableLiveData surahs = viewModel.surahs;
                // The empty check uses the trimmed text, but the filter below matches against text
                // exactly as typed.
                if (length == 0) {
                    surahs.setValue(surahs.getValue());
                    return;
                }
                // Filtering reads surahs and writes only filteredSurahs, so the full list is never
                // replaced by a filtered one. A null list yields null.
                List list = (List) surahs.getValue();
                List filtered;
                if (list != null) {
                    ArrayList matches = new ArrayList<>();
                    for (Object surah : list) {
                        if (StringsKt.contains(((Surah) surah).surahName, text, false)) {
                            matches.add(surah);
                        }
                    }
                    filtered = CollectionsKt.sortedWith(matches, new SortComparator(1));
                } else {
                    filtered = null;
                }
                viewModel.filteredSurahs.setValue(filtered);
                return;
            case 1:
            case 2:
                return;
            case 3:
                return;
            default:
                SearchViewModel searchViewModel = (SearchViewModel) ((SearchFragment) this.target).viewModel.getValue();
                String query = String.valueOf(charSequence);
                // The previous searchJob is cancelled before any new search is stored.
                Job searchJob = searchViewModel.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                // An empty trimmed query posts an empty list and starts no search. The old searchJob
                // stays in the field.
                if (StringsKt.trim(query).toString().length() == 0) {
                    searchViewModel.searchResults.setValue(new ArrayList<>());
                    return;
                }
                searchViewModel.searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchLoadCoroutine(searchViewModel, query, null));
                return;
        }
    }
}
