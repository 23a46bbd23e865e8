/*
 * Binds one item_surah row: it finds the title and number TextViews and attaches a kind 0
 * RowClickListener. If any required view is missing, it throws a NullPointerException naming the
 * first missing id.
 */
package app.quran.ui;


import android.view.View;

import com.devlomi.ayaturabbi.R;
import android.widget.TextView;

import app.binding.SurahRowBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class SurahViewHolder extends RecyclerView.ViewHolder {

    public final SurahRowBinding binding;

    public SurahViewHolder(ContentAdapter contentAdapter, View view) {
        super(view);
        // Records the first id that was not found, checked in order: surahNumberFrame, then
        // rowTitle, then rowNumber.
        int missingId = R.id.rowTitle;
        // The frame is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById(view, R.id.surahNumberFrame) != null) {
            TextView rowTitle = ViewBindings.findChildViewById(view, R.id.rowTitle);
            if (rowTitle != null) {
                TextView rowNumber = ViewBindings.findChildViewById(view, R.id.rowNumber);
                if (rowNumber != null) {
                    this.binding = new SurahRowBinding(rowTitle, rowNumber, false);
                    // The listener is attached once per holder and reads the position only at
                    // click time, so rebinding does not need a new listener.
                    view.setOnClickListener(new RowClickListener(contentAdapter, this, 0));
                    return;
                }
                missingId = R.id.rowNumber;
            }
        } else {
            missingId = R.id.surahNumberFrame;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
