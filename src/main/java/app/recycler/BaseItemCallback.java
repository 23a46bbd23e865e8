package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.ExecutorService;

/**
 * DiffUtil.ItemCallback over the app's rows. The statics are the lock and the shared diff executor
 * of the search adapter.
 */
public abstract class BaseItemCallback extends DiffUtil.ItemCallback<Object> {
    public static final Object executorLock = new Object();
    public static ExecutorService diffExecutor;
}
