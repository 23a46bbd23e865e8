/*
 * Adds nothing to i0_2 beyond passing the item view up.
 */
package app.recycler;

import android.view.View;

/**
 * Second name of i0_2.
 */
public abstract class BaseViewHolder extends i0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
