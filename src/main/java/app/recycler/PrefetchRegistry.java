/*
 * Gathers the positions a layout manager wants prefetched: collectPrefetchPositions resets the
 * array and count, then asks the layout manager, which calls addPosition once per position. The
 * array keeps its size between passes, so only the first count pairs hold data.
 */
package app.recycler;

import java.util.Arrays;

/**
 * The positions a layout manager asks to prefetch, as pairs (position, distance) in prefetchArray,
 * count pairs in all.
 */
public final class PrefetchRegistry implements RecyclerView.LayoutManager.LayoutPrefetchRegistry {
    /**
     * The scroll deltas passed on to collectAdjacentPrefetchPositions.
     */
    public int prefetchDx;
    public int prefetchDy;
    public int[] prefetchArray;
    public int count;

    public final void collectPrefetchPositions(RecyclerView view, boolean nested) {
        this.count = 0;
        if (this.prefetchArray != null) {
            Arrays.fill(this.prefetchArray, -1);
        }
        RecyclerView.LayoutManager layout = view.getLayoutManager();
        // No adapter, no layout manager or prefetch switched off leaves count at 0.
        if (view.getAdapter() == null || layout == null || !layout.isItemPrefetchEnabled()) {
            return;
        }
        // A nested view prefetches its first items from the adapter count; otherwise positions
        // beside the scroll are asked for, but not while adapter updates are pending.
        if (nested) {
            layout.collectInitialPrefetchPositions(view.getAdapter().getItemCount(), this);
        } else if (!view.hasPendingAdapterUpdates()) {
            layout.collectAdjacentPrefetchPositions(this.prefetchDx, this.prefetchDy, view.state, this);
        }
    }

    @Override
    public final void addPosition(int position, int pixelDistance) {
        int needed = (this.count + 1) * 2;
        if (this.prefetchArray == null || this.prefetchArray.length < needed) {
            // First add needs 2 ints, so the length is max(4, 4) = 4; the third add needs 6 > 4,
            // so the new length is 12 and the old 4 ints are copied.
            int[] grown = new int[Math.max(4, needed * 2)];
            if (this.prefetchArray != null) {
                System.arraycopy(this.prefetchArray, 0, grown, 0, this.prefetchArray.length);
            }
            this.prefetchArray = grown;
        }
        this.prefetchArray[this.count * 2] = position;
        this.prefetchArray[this.count * 2 + 1] = pixelDistance;
        this.count++;
    }
}
