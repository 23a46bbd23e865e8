/*
 * Binds one bookmark row by finding five child views by id and wrapping them in a ListItemBinding.
 * It attaches two BookmarkClickListener instances: kind 0 on the row and kind 1 on the delete
 * button. Both listeners keep this holder so they can read its adapter position when clicked.
 */
package app.bookmarks;

import android.view.View;

import com.devlomi.ayaturabbi.R;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.quran.ui.ContentAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ListItemBinding;
import androidx.viewbinding.ViewBindings;

public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBinding binding;

    public BookmarkViewHolder(ContentAdapter adapter, View view) {
        super(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.deleteButton;
        View button = ViewBindings.findChildViewById(view, R.id.deleteButton);
        // The lookups are nested, and missingId moves to the next id before each one, so the
        // exception names the first view that is absent. If rowTitle is missing, for example,
        // missingId is still R.id.rowTitle when control falls through.
        if (button != null) {
            missingId = R.id.rowText;
            AppCompatTextView rowText = ViewBindings.findChildViewById(view, R.id.rowText);
            if (rowText != null) {
                missingId = R.id.rowDetails;
                AppCompatTextView rowDetails = ViewBindings.findChildViewById(view, R.id.rowDetails);
                if (rowDetails != null) {
                    missingId = R.id.rowTitle;
                    AppCompatTextView rowTitle = ViewBindings.findChildViewById(view, R.id.rowTitle);
                    if (rowTitle != null) {
                        missingId = R.id.rowNumber;
                        AppCompatTextView rowNumber = ViewBindings.findChildViewById(view, R.id.rowNumber);
                        if (rowNumber != null) {
                            // The row's root view must be a ConstraintLayout, because any other
                            // type throws ClassCastException here.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new ListItemBinding(button, rowText, rowDetails, rowTitle, rowNumber);
                            view.setOnClickListener(new BookmarkClickListener(adapter, this, 0));
                            button.setOnClickListener(new BookmarkClickListener(adapter, this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName puts the full
        // resource name of that id into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
