/*
 * Holds the two views of the bookmarks screen, so the screen reads them without lookups: the
 * constraint layout at its root and the list inside it.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the bookmarks screen (layout fragment_bookmarks). */
public final class FragmentBookmarksBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentBookmarksBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
