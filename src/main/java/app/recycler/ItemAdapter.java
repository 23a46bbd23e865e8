/*
 * Reports the wrapped view's item count and gives 0 when no adapter is set, so callers need no
 * null check.
 */
package app.recycler;

/**
 * The adapter of a view, as PrefetchScheduler uses it.
 */
public final class ItemAdapter {
    public final RecyclerView view;

    public ItemAdapter(RecyclerView view) {
        this.view = view;
    }

    public final int itemCount() {
        RecyclerView.Adapter adapter = this.view.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
