/*
 * Tracks fill progress during one layout pass. next() supplies the next child view and moves
 * scrapOffset, which acts as the current adapter position, one step in itemDirection. When
 * scrapList is set, views come only from that scrap list, and scrapOffset jumps to the nearest
 * remaining scrap position. Otherwise they come from the recycler.
 */
package app.recycler;

import android.view.View;

import java.util.List;

public final class LayoutState {
    public boolean recycleEnabled;
    public int scrapOffset;
    public int availableSpace;
    public int extraSpace;
    public int itemDirection;
    public int scrollingOffset;
    public int currentPosition;
    public int scrollOffset;
    public boolean infinite;
    public List<ItemHolder> scrapList;
    public int lastPosition;
    public int itemCount;

    /**
     * Finds the scrap view nearest ahead of scrapOffset in itemDirection, skipping the given view
     * and removed holders. For example, with scrapOffset 5, direction -1 and scrap positions 3 and
     * 7, the distances are 2 and -2, so 3 is picked. If nothing lies ahead, scrapOffset becomes
     * NO_POSITION.
     */
    public final void updateScrapPosition(final View view) {
        final int size = this.scrapList.size();
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < size; ++i) {
            final View itemView = this.scrapList.get(i).itemView;
            final ItemLayoutParams params = (ItemLayoutParams)itemView.getLayoutParams();
            if (itemView != view && !params.holder.isRemoved()) {
                final int distance = (params.holder.getLayoutPosition() - this.scrapOffset) * this.itemDirection;
                if (distance >= 0 && distance < closestDistance) {
                    closest = itemView;
                    // A distance of 0 cannot be beaten, so the search stops early.
                    if (distance == 0) {
                        break;
                    }
                    closestDistance = distance;
                }
            }
        }
        int closestPosition;
        if (closest == null) {
            closestPosition = RecyclerView.NO_POSITION;
        }
        else {
            closestPosition = ((ItemLayoutParams)closest.getLayoutParams()).holder.getLayoutPosition();
        }
        this.scrapOffset = closestPosition;
    }

    public final View next(final ViewRecycler recycler) {
        final List<ItemHolder> scrapList = this.scrapList;
        if (scrapList != null) {
            for (int size = scrapList.size(), i = 0; i < size; ++i) {
                final View itemView = this.scrapList.get(i).itemView;
                final ItemLayoutParams params = (ItemLayoutParams)itemView.getLayoutParams();
                if (!params.holder.isRemoved() && this.scrapOffset == params.holder.getLayoutPosition()) {
                    this.updateScrapPosition(itemView);
                    return itemView;
                }
            }
            // No unremoved scrap holder sits at scrapOffset, so no view is returned, and the
            // recycler is not consulted while a scrap list is set.
            return null;
        }
        // Asks the recycler with no deadline, then steps scrapOffset so the next call fetches the
        // adjacent position.
        final View next = recycler.holderForPosition(this.scrapOffset, Long.MAX_VALUE).itemView;
        this.scrapOffset += this.itemDirection;
        return next;
    }
}
