/*
 * Lets list adapters supply only a holder factory and a diff rule. ListAdapter diffs submitted
 * lists with the given callback or config, and every view type goes to createHolder.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * ListAdapter with one view type, whose holders the adapters make in createHolder(parent); getItem
 * is public.
 */
public abstract class BaseListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public BaseListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public BaseListAdapter(AsyncDifferConfig<Object> config) {
        super(config);
    }

    public abstract RecyclerView.ViewHolder createHolder(ViewGroup parent);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public final Object getItem(int position) {
        // Widens ListAdapter's protected getItem so code outside the adapter can read the item at
        // a position of the current list.
        return super.getItem(position);
    }
}
