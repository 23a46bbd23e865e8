/*
 * Holds four views of the layout in final fields, assigned in constructor argument order. Nothing
 * is checked for null, so the caller must pass the two buttons in the matching order, or their
 * roles silently swap.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The surah index's views (R.layout.fragment_download): the jump-to-juz and jump-to-page buttons and
 * the surah list.
 */
public final class FragmentDownloadBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RecyclerView surahList;

    public FragmentDownloadBinding(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton,
            RecyclerView surahList) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.surahList = surahList;
    }
}
