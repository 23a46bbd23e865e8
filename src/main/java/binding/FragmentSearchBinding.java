package binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The search screen's views (layout fragment_search): the logo shown while there are no results, and the list. */
public final class FragmentSearchBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgQuran;
    public final RecyclerView recyclerView;

    public FragmentSearchBinding(ConstraintLayout rootView, ImageView imgQuran, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imgQuran = imgQuran;
        this.recyclerView = recyclerView;
    }
}
