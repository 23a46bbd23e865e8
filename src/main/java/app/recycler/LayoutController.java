package app.recycler;

import android.view.View;

/**
 * The layout manager of a view, as PrefetchScheduler uses it: removes the children and puts their
 * holders into the view's pool.
 */
public final class LayoutController {
    public final RecyclerView view;

    public LayoutController(RecyclerView view) {
        this.view = view;
    }

    public final void removeAndRecycleAllViews(ViewRecycler recycler) {
        RecyclerView.LayoutManager layout = this.view.getLayoutManager();
        for (int i = this.view.getChildCount() - 1; layout != null && i >= 0; i--) {
            View child = this.view.getChildAt(i);
            ItemHolder holder = RecyclerView.getChildViewHolderInt(child);
            layout.removeView(child);
            recycler.addToPool(holder, true);
        }
    }

    public final void removeAndRecycleScrap(ViewRecycler recycler) {
        for (ItemHolder holder : recycler.attachedScrap) {
            recycler.addToPool(holder, true);
        }
        recycler.attachedScrap.clear();
    }
}
