/*
 * A plain holder with no behaviour; its fields stay false, 0 and null until a caller fills them.
 */
package app.recycler;

/**
 * One prefetch of PrefetchScheduler: a position of a view, how far away it is and how fast the
 * view scrolls.
 */
public final class PrefetchTask {
    public boolean immediate;
    public int viewVelocity;
    public int distanceToItem;
    public RecyclerView view;
    public int position;
}
