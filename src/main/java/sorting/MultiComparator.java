/*
 * Sorts prefetch tasks by priority. The kind field is stored but never used in the comparison.
 */
package sorting;

import app.recycler.PrefetchTask;

import java.util.Comparator;

/**
 * Order of PrefetchScheduler's tasks: filled tasks first, immediate ones first, then by faster view,
 * then by nearer item.
 */
public final class MultiComparator implements Comparator<PrefetchTask> {
    public final int kind;

    public MultiComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(PrefetchTask lhs, PrefetchTask rhs) {
        if ((lhs.view == null) != (rhs.view == null)) {
            // Tasks with a view sort before tasks without one.
            return lhs.view == null ? 1 : -1;
        }
        if (lhs.immediate != rhs.immediate) {
            return lhs.immediate ? -1 : 1;
        }
        // The reversed subtraction puts the higher velocity first. Example: lhs velocity 5 and rhs
        // 2 give -3, so lhs comes first.
        int byVelocity = rhs.viewVelocity - lhs.viewVelocity;
        return byVelocity != 0 ? byVelocity : lhs.distanceToItem - rhs.distanceToItem;
    }
}
