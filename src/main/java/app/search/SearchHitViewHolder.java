/*
 * Builds each search-hit row's binding once from the inflated view and wires its click. The button
 * slot is null since the search-hit layout has none.
 */
package app.search;

import android.view.View;

import app.common.ListItemBinding;
import app.quran.ui.ContentAdapter;
import app.quran.ui.RowClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.ayaturabbi.R;

/** A search-hit row (layout R.layout.item_search_hit); a click opens the hit through RowClickListener kind 2. */
public final class SearchHitViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public SearchHitViewHolder(ContentAdapter adapter, View view) {
        super(view);
        this.binding = new ListItemBinding(null, view.findViewById(R.id.rowText),
                view.findViewById(R.id.rowDetails), view.findViewById(R.id.rowTitle),
                view.findViewById(R.id.rowNumber));
        // One listener per holder, set in the constructor, so rebinding the row to another hit
        // needs no new listener.
        view.setOnClickListener(new RowClickListener(adapter, this, 2));
    }
}
