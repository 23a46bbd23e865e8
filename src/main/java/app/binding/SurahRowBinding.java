package app.binding;

import android.widget.TextView;

/** The surah row's views (layout R.layout.item_surah): the name and the number. */
public final class SurahRowBinding {
    public final TextView nameView;
    public final TextView numberView;

    public SurahRowBinding(TextView nameView, TextView numberView, boolean unused) {
        this.nameView = nameView;
        this.numberView = numberView;
    }
}
