/*
 * Prefetches list item views in the idle time of a frame. setPrefetchInfo records the scroll delta
 * and posts this runnable once per pending run. run() derives a deadline from the latest drawing
 * time among the visible views and calls prefetchAll. prefetchAll turns each view's registry
 * positions into tasks, sorts them, fetches each one, and also prefetches nested lists held by
 * fetched holders. postTimeNanos and the reusable prefetchTasks list carry state between runs.
 */
package app.recycler;

import android.os.Trace;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import sorting.MultiComparator;

public final class PrefetchScheduler implements Runnable {
    /**
     * The lists this scheduler serves. run() and prefetchAll() check only those whose window is
     * visible.
     */
    public ArrayList<RecyclerView> views;
    public long frameOffsetNanos;
    /**
     * A value of 0 means no run is pending. It is set when posting and cleared in run().
     */
    public long postTimeNanos;
    /**
     * Task objects are reused across runs. After running, each task is cleared to a null view, and
     * the run loop stops at the first task with no view.
     */
    public ArrayList<PrefetchTask> prefetchTasks;

    public static final ThreadLocal threadLocal;

    public static final MultiComparator comparator;

    /**
     * Returns null when a valid holder for the position is already attached. Otherwise it fetches
     * the holder with no deadline and hands it straight back to the recycler, so a later layout
     * can reuse it. The holder is returned even though it has been recycled.
     */
    public static ItemHolder prefetchPosition(final RecyclerView recyclerView, final int position, final long deadlineNs) {
        final int childCount = recyclerView.childHelper.unfilteredChildCount();
        // The scan uses the unfiltered child count, so hidden children that already hold the
        // position also count.
        for (int i = 0; i < childCount; i++) {
            final ItemHolder attached = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.unfilteredChildAt(i));
            // A valid holder for this position is already attached, nothing to prefetch
            if (attached.position == position && !attached.isInvalid()) {
                return null;
            }
        }
        final ViewRecycler recycler = recyclerView.recycler;
        ItemHolder holder;
        try {
            // Fetching happens inside an enter and exit layout-or-scroll pair, and the finally
            // block makes sure the exit runs even if holderForPosition throws.
            recyclerView.onEnterLayoutOrScroll();
            holder = recycler.holderForPosition(position, deadlineNs);
            if (holder != null) {
                // Bound, valid holders go back through recycleView. Any other holder goes straight
                // into the pool.
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
        } finally {
            recyclerView.onExitLayoutOrScroll(false);
        }
        return holder;
    }

    public final void setPrefetchInfo(final RecyclerView recyclerView, final int dx, final int dy) {
        // Posts only while attached and when no run is pending. The scroll delta is still recorded
        // every time.
        if (recyclerView.isAttached && this.postTimeNanos == 0L) {
            this.postTimeNanos = recyclerView.getNanoTime();
            recyclerView.post(this);
        }
        final PrefetchRegistry registry = recyclerView.prefetchRegistry;
        registry.prefetchDx = dx;
        registry.prefetchDy = dy;
    }

    /**
     * Works in two passes. The first pass sums the task counts so the list grows once. The second
     * pass fills the tasks, reusing instances left from earlier runs. Both passes apply the same
     * visibility test, so the counts agree.
     */
    public final void prefetchAll(final long deadlineNs) {
        final ArrayList<RecyclerView> views = this.views;
        final int size = views.size();
        int totalTaskCount = 0;
        for (int i = 0; i < size; i++) {
            final RecyclerView recyclerView = views.get(i);
            if (recyclerView.getWindowVisibility() == View.VISIBLE) {
                final PrefetchRegistry registry = recyclerView.prefetchRegistry;
                registry.collectPrefetchPositions(recyclerView, false);
                totalTaskCount += registry.count;
            }
        }
        final ArrayList<PrefetchTask> prefetchTasks = this.prefetchTasks;
        prefetchTasks.ensureCapacity(totalTaskCount);
        int taskIndex = 0;
        for (int i = 0; i < size; i++) {
            final RecyclerView recyclerView = views.get(i);
            if (recyclerView.getWindowVisibility() == View.VISIBLE) {
                final PrefetchRegistry registry = recyclerView.prefetchRegistry;
                // For example, dx 0 and dy -30 give a velocity of 30. An item at distance 20 then
                // becomes immediate, and one at distance 40 does not.
                final int viewVelocity = Math.abs(registry.prefetchDy) + Math.abs(registry.prefetchDx);
                // prefetchArray stores pairs of position and distance, so j steps by 2 over count
                // pairs.
                for (int j = 0; j < registry.count * 2; j += 2) {
                    PrefetchTask task;
                    if (taskIndex >= prefetchTasks.size()) {
                        task = new PrefetchTask();
                        prefetchTasks.add(task);
                    }
                    else {
                        task = prefetchTasks.get(taskIndex);
                    }
                    final int[] prefetchArray = registry.prefetchArray;
                    final int distanceToItem = prefetchArray[j + 1];
                    task.immediate = (distanceToItem <= viewVelocity);
                    task.viewVelocity = viewVelocity;
                    task.distanceToItem = distanceToItem;
                    task.view = recyclerView;
                    task.position = prefetchArray[j];
                    taskIndex++;
                }
            }
        }
        Collections.sort(prefetchTasks, PrefetchScheduler.comparator);
        for (int i = 0; i < prefetchTasks.size(); i++) {
            final PrefetchTask task = prefetchTasks.get(i);
            final RecyclerView taskView = task.view;
            if (taskView == null) {
                // Past this point the task list holds only cleared entries from earlier, larger
                // runs.
                break;
            }
            // Immediate tasks get no deadline. Other tasks are given the frame deadline, which the
            // recycler does not use.
            final long taskDeadlineNs = task.immediate ? Long.MAX_VALUE : deadlineNs;
            final ItemHolder holder = prefetchPosition(taskView, task.position, taskDeadlineNs);
            if (holder != null && holder.nestedRecyclerView != null && holder.isBound() && !holder.isInvalid()) {
                final RecyclerView nested = holder.nestedRecyclerView.get();
                if (nested != null) {
                    // A nested list whose data changed since its last layout and that already has
                    // children has its animations ended and all views and scrap recycled first, so
                    // its prefetch starts from an empty layout.
                    if (nested.dataSetHasChangedAfterLayout && nested.childHelper.unfilteredChildCount() != 0) {
                        final RecyclerView.ItemAnimator animator = nested.getItemAnimator();
                        if (animator != null) {
                            animator.endAnimations();
                        }
                        final LayoutController layout = nested.layout;
                        final ViewRecycler recycler = nested.recycler;
                        if (layout != null) {
                            layout.removeAndRecycleAllViews(recycler);
                            nested.layout.removeAndRecycleScrap(recycler);
                        }
                        recycler.attachedScrap.clear();
                        recycler.recycleCachedViews();
                    }
                    final PrefetchRegistry nestedRegistry = nested.prefetchRegistry;
                    nestedRegistry.collectPrefetchPositions(nested, true);
                    if (nestedRegistry.count != 0) {
                        try {
                            Trace.beginSection("RV Nested Prefetch");
                            final RecyclerState state = nested.state;
                            // Puts the nested list's state into a non-pre-layout, non-measuring
                            // step with its current adapter count before fetching positions from
                            // it.
                            state.layoutStep = 1;
                            state.itemCount = nested.getAdapter().getItemCount();
                            state.inPreLayout = false;
                            state.trackOldChangeHolders = false;
                            state.isMeasuring = false;
                            for (int j = 0; j < nestedRegistry.count * 2; j += 2) {
                                // Nested positions use the frame deadline even when the outer task
                                // was immediate.
                                prefetchPosition(nested, nestedRegistry.prefetchArray[j], deadlineNs);
                            }
                        }
                        finally {
                            Trace.endSection();
                        }
                    }
                }
            }
            // Clearing the task drops its reference to the view and marks it unused for the next
            // sort and run.
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            task.view = null;
            task.position = 0;
        }
    }

    @Override
    public final void run() {
        try {
            Trace.beginSection("RV Prefetch");
            // The early return still passes through finally, so postTimeNanos is reset and the
            // trace section closed.
            if (this.views.isEmpty()) {
                return;
            }
            final int size = this.views.size();
            long max = 0L;
            for (int i = 0; i < size; ++i) {
                final View recyclerView = this.views.get(i);
                if (recyclerView.getWindowVisibility() == View.VISIBLE) {
                    // getDrawingTime is in milliseconds. The latest drawing time among visible
                    // views sets the frame reference.
                    max = Math.max(recyclerView.getDrawingTime(), max);
                }
            }
            // If no visible view has a drawing time, nothing is prefetched.
            if (max == 0L) {
                return;
            }
            // For example, a drawing time of 16 ms with frameOffsetNanos of 4,000,000 gives a
            // deadline of 20,000,000 ns.
            this.prefetchAll(TimeUnit.MILLISECONDS.toNanos(max) + this.frameOffsetNanos);
        }
        finally {
            // Clearing this lets the next setPrefetchInfo call post a new run.
            this.postTimeNanos = 0L;
            Trace.endSection();
        }
    }

    static {
        threadLocal = new ThreadLocal();
        // The comparator orders the tasks before each run in prefetchAll.
        comparator = new MultiComparator(4);
    }
}
