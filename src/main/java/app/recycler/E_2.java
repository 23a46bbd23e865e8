/*
 * Subclasses implement c to bind and d to create holders, and the final overrides forward to them,
 * so viewType is dropped and every row gets its holder from d. Diffing follows the callback or
 * config given to the constructor. f passes a new list to submitList, which diffs it off the main
 * thread before updating.
 */
package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * ListAdapter under its short names: c = onBindViewHolder, d = onCreateViewHolder (one view type),
 * e = getItem, f = submitList.
 */
public abstract class E_2 extends ListAdapter<Object, i0_2> {
    public E_2(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public E_2(AsyncDifferConfig<Object> config) {
        super(config);
    }

    public abstract void c(i0_2 holder, int position);

    public abstract i0_2 d(ViewGroup parent);

    @Override
    public final void onBindViewHolder(i0_2 holder, int position) {
        c(holder, position);
    }

    @Override
    public final i0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

    /**
     * Widens the protected getItem to public and final.
     */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    public final Object e(int position) {
        return getItem(position);
    }

    public final void f(List list) {
        submitList(list);
    }
}
