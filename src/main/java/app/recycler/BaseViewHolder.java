package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's view holder base: a RecyclerView.ViewHolder whose field a is the item view and whose
 * b() is the adapter position.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View a;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getAdapterPosition();
    }
}
