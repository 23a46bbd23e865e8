/*
 * Looks up the search field inside a given root view and wraps it. bind is the only way to create
 * one, since the constructor is private.
 */
package card;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.devlomi.ayaturabbi.R;

/** The search card inside the surah index and the search screen: its text field R.id.etSearch. */
public final class SearchCardBinding {
    public final AppCompatEditText etSearch;

    private SearchCardBinding(AppCompatEditText etSearch) {
        this.etSearch = etSearch;
    }

    public static SearchCardBinding bind(View root) {
        AppCompatEditText etSearch = root.findViewById(R.id.etSearch);
        // Fails at once when the layout lacks the field, putting the id's resource name in the
        // message instead of leaving a null field for later code to hit.
        if (etSearch == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(R.id.etSearch)));
        }
        return new SearchCardBinding(etSearch);
    }
}
