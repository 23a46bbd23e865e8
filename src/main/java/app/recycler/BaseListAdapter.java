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
public abstract class BaseListAdapter extends ListAdapter<Object, BaseViewHolder> {
    public BaseListAdapter(DiffUtil.ItemCallback<Object> diffCallback) {
        super(diffCallback);
    }

    public BaseListAdapter(AsyncDifferConfig<Object> config) {
        super(config);
    }

    public abstract void c(BaseViewHolder holder, int position);

    public abstract BaseViewHolder d(ViewGroup parent);

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        c(holder, position);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return d(parent);
    }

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
