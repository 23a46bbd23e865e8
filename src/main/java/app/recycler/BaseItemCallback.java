package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.ExecutorService;

/**
 * DiffUtil.ItemCallback under its short names: a = areContentsTheSame, b = areItemsTheSame. The
 * statics are the lock and the shared diff executor of the search adapter.
 */
public abstract class BaseItemCallback extends DiffUtil.ItemCallback<Object> {
    public static final Object a = new Object();
    public static ExecutorService b;

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }
}
