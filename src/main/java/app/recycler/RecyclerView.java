package app.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The RecyclerView that the copied prefetcher (PrefetchScheduler) works on. The library keeps the
 * members it reads package-private, so this class gives them under names of its own.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /** The child list: unfilteredChildCount/unfilteredChildAt. */
    public final RecyclerView childHelper = this;
    public final ViewRecycler recycler = new ViewRecycler(this);
    public final PrefetchRegistry prefetchRegistry = new PrefetchRegistry();
    public final RecyclerState state = new RecyclerState();
    public final LayoutController layout = new LayoutController(this);
    /** Attached to a window. */
    public boolean isAttached;
    /** The data set changed since the last layout. */
    public boolean dataSetHasChangedAfterLayout;
    public int layoutOrScrollDepth;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ItemHolder getChildViewHolderInt(View child) {
        return (ItemHolder) ((androidx.recyclerview.widget.RecyclerView) child.getParent()).getChildViewHolder(child);
    }

    public final int unfilteredChildCount() {
        return getChildCount();
    }

    public final View unfilteredChildAt(int index) {
        return getChildAt(index);
    }

    public final void onEnterLayoutOrScroll() {
        this.layoutOrScrollDepth++;
    }

    public final void onExitLayoutOrScroll(boolean enableChangeEvents) {
        this.layoutOrScrollDepth--;
    }

    public long getNanoTime() {
        return System.nanoTime();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        this.dataSetHasChangedAfterLayout = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.dataSetHasChangedAfterLayout = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isAttached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.isAttached = false;
    }
}
