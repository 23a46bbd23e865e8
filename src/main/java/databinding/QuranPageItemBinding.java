package databinding;

import android.view.View;

/** The views of one reader page row (layout quran_page_item): the page image and its three labels. */
public final class QuranPageItemBinding {
    public final View imageView;
    public final View juzoaNumberText;
    public final View pageNumberText;
    public final View surahNameText;

    public QuranPageItemBinding(View imageView, View juzoaNumberText, View pageNumberText, View surahNameText) {
        this.imageView = imageView;
        this.juzoaNumberText = juzoaNumberText;
        this.pageNumberText = pageNumberText;
        this.surahNameText = surahNameText;
    }
}
