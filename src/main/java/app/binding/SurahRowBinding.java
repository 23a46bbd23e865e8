package app.binding;

import android.widget.TextView;

/** The surah row's views (layout item_surah): the name and the number. */
public final class SurahRowBinding {
    public final TextView nameView;
    public final TextView numberView;

    public SurahRowBinding(TextView nameView, TextView numberView) {
        this.nameView = nameView;
        this.numberView = numberView;
    }
}
