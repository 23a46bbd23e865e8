/*
 * These fields are declared here, separate from the library State's own, and start at 0 and false.
 */
package app.recycler;

/**
 * RecyclerView.State with the fields PrefetchScheduler sets (package-private in the library).
 */
public final class RecyclerState extends RecyclerView.State {
    public int layoutStep;
    public int itemCount;
    public boolean inPreLayout;
    public boolean trackOldChangeHolders;
    public boolean isMeasuring;
}
