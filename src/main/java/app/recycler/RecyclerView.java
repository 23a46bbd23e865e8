/*
 * Each helper object wraps this same view and is created once with it. Three flags follow
 * callbacks: r tracks window attachment, C is set by setAdapter and cleared after each onLayout,
 * and layoutOrScrollDepth is raised by Q and lowered by R.
 */
package app.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The RecyclerView that the copied prefetcher (PrefetchScheduler) works on. The library keeps the
 * members it reads package-private, so this class gives them under the short names it uses.
 */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    /** The child list: unfilteredChildCount/unfilteredChildAt. */
    public final RecyclerView f = this;
    public final ViewRecycler c = new ViewRecycler(this);
    public final PrefetchRegistry f0 = new PrefetchRegistry();
    public final RecyclerState g0 = new RecyclerState();
    public final AnimationRunner L = new AnimationRunner(this);
    public final LayoutController n = new LayoutController(this);
    public final ItemAdapter m = new ItemAdapter(this);
    /** Attached to a window. */
    public boolean r;
    /** The data set changed since the last layout. */
    public boolean C;
    public int layoutOrScrollDepth;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the holder through the child's parent, so the child must be attached to a
     * RecyclerView. A holder that does not extend ItemHolder makes the cast throw
     * ClassCastException.
     */
    public static ItemHolder J(View child) {
        return (ItemHolder) ((androidx.recyclerview.widget.RecyclerView) child.getParent()).getChildViewHolder(child);
    }

    public final int unfilteredChildCount() {
        return getChildCount();
    }

    public final View unfilteredChildAt(int index) {
        return getChildAt(index);
    }

    public final void Q() {
        this.layoutOrScrollDepth++;
    }

    /**
     * Each R undoes one Q, so the calls must pair up.
     */
    public final void R(boolean enableChangeEvents) {
        this.layoutOrScrollDepth--;
    }

    /**
     * Monotonic nanoseconds from System.nanoTime, for comparing against deadlines rather than
     * reading wall-clock time.
     */
    public long getNanoTime() {
        return System.nanoTime();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Set after super returns, and it stays true until the next onLayout finishes.
        this.C = true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.C = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.r = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.r = false;
    }
}
