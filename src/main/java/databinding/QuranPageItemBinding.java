package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/** The views of one reader page row (layout quran_page_item): the page image and its three labels. */
public final class QuranPageItemBinding {
    public final ImageView imageView;
    public final AppCompatTextView juzoaNumberText;
    public final AppCompatTextView pageNumberText;
    public final TextView surahNameText;

    public QuranPageItemBinding(ImageView imageView, AppCompatTextView juzoaNumberText, AppCompatTextView pageNumberText,
            TextView surahNameText) {
        this.imageView = imageView;
        this.juzoaNumberText = juzoaNumberText;
        this.pageNumberText = pageNumberText;
        this.surahNameText = surahNameText;
    }
}
