package app.common;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The views of a bookmark row (0x7f0d0031) or a search-hit row (0x7f0d0033, no button): ids
 * 0x7f0a01f0 text, 0x7f0a01f6 secondary, 0x7f0a01f7 title, 0x7f0a01fc number.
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
