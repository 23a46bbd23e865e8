package app.quran.ui;

import android.view.View;
import android.widget.TextView;

import app.binding.SurahRowBinding;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import com.devlomi.ayaturabbi.R;

/**
 * Binds the row's child views once, at construction.
 */
public final class SurahViewHolder extends RecyclerView.ViewHolder {

    public final SurahRowBinding binding;

    public SurahViewHolder(ContentAdapter adapter, View view) {
        super(view);
        // Starts at the second view's ID because that is the one reported when the second lookup
        // fails. The other branches overwrite it.
        int missingId = R.id.rowTitle;
        // The first view is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.surahNumberFrame) != null) {
            TextView nameView = ViewBindings.findChildViewById(view, R.id.rowTitle);
            if (nameView != null) {
                TextView numberView = ViewBindings.findChildViewById(view, R.id.rowNumber);
                if (numberView != null) {
                    this.binding = new SurahRowBinding(nameView, numberView);
                    view.setOnClickListener(new RowClickListener(adapter, this, 0));
                    return;
                }
                missingId = R.id.rowNumber;
            }
        } else {
            missingId = R.id.surahNumberFrame;
        }
        // The message names the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
