package app.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of a bookmark row (R.layout.item_bookmark) or a search-hit row
 * (R.layout.item_search_hit, no button): ids R.id.rowText text, R.id.rowDetails secondary,
 * R.id.rowTitle title, R.id.rowNumber number.
 */
public final class ListItemBinding {
    public final View button;
    public final AppCompatTextView textView;
    public final AppCompatTextView secondaryView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView numberView;

    public ListItemBinding(View button, AppCompatTextView textView, AppCompatTextView secondaryView,
            AppCompatTextView titleView, AppCompatTextView numberView) {
        this.button = button;
        this.textView = textView;
        this.secondaryView = secondaryView;
        this.titleView = titleView;
        this.numberView = numberView;
    }
}
