package binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The search screen's views (layout R.layout.fragment_search): the logo shown while there are no results, and the list. */
public final class FragmentSearchBinding {
    public final ConstraintLayout root;
    public final ImageView imgQuran;
    public final RecyclerView recyclerView;

    /** The last argument is not used. */
    public FragmentSearchBinding(ConstraintLayout root, ImageView imgQuran, RecyclerView recyclerView, int unused) {
        this.root = root;
        this.imgQuran = imgQuran;
        this.recyclerView = recyclerView;
    }
}
