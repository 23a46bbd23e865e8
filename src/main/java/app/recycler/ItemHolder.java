package app.recycler;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A view holder as the RecyclerView copies (LayoutState, PrefetchScheduler) read it. The library
 * keeps these members package-private; here they come from the public position getters.
 */
public abstract class ItemHolder extends RecyclerView.ViewHolder {
    public int position = RecyclerView.NO_POSITION;
    public WeakReference<RecyclerView> nestedRecyclerView;

    public ItemHolder(View itemView) {
        super(itemView);
    }

    /** Bound once it has a position. */
    public final boolean isBound() {
        return getLayoutPosition() != RecyclerView.NO_POSITION;
    }

    /** Invalid (or removed) while the adapter gives it no position. */
    public final boolean isInvalid() {
        return getAdapterPosition() == RecyclerView.NO_POSITION;
    }

    public final boolean isRemoved() {
        return isInvalid();
    }
}
