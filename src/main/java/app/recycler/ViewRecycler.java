package app.recycler;

import android.view.View;

import java.util.ArrayList;

/**
 * The recycler as the RecyclerView copies use it. The library's Recycler is final and these members
 * are package-private, so this one works on the view's attached holders and its public pool.
 */
public final class ViewRecycler {
    public final RecyclerView view;
    public final ArrayList<ItemHolder> attachedScrap = new ArrayList<>();

    public ViewRecycler(RecyclerView view) {
        this.view = view;
    }

    /** The holder laid out at the position, or null; deadlineNs is not used. */
    public final ItemHolder holderForPosition(int position, long deadlineNs) {
        ItemHolder holder = (ItemHolder) this.view.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            holder.position = position;
        }
        return holder;
    }

    public final void recycleView(View child) {
        addToPool(RecyclerView.getChildViewHolderInt(child), true);
    }

    public final void addToPool(ItemHolder holder, boolean dispatchRecycled) {
        this.view.getRecycledViewPool().putRecycledView(holder);
    }

    public final void recycleCachedViews() {
        this.view.getRecycledViewPool().clear();
    }
}
