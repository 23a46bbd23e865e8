/*
 * Builds one page row. The constructor finds four child views by id, wraps them in a binding and
 * sets the row's click listener. The lookups run in the order image, juz, page number, surah name,
 * and missingId tracks the id being sought, so the first missing view names the error. The two
 * observer fields are created before the constructor body runs and hold ItemBindingLambda kinds 0
 * and 1, which the adapter registers on each bind.
 */
package app.quran.page;

import app.quran.ui.RowClickListener;
import app.ui.callbacks.FunctionObserver;
import databinding.QuranPageItemBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.devlomi.ayaturabbi.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class QuranPageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Back link the adapter's bind uses to reach its LiveData and lifecycle owner.
     */
    public final QuranPageAdapter adapter;
    public final QuranPageItemBinding binding;
    /** The row's scale and colour observers, made once, so a re-bind registers nothing new. */
    public final FunctionObserver scaleObserver = new FunctionObserver(new ItemBindingLambda(this, 0), 6);
    public final FunctionObserver colorObserver = new FunctionObserver(new ItemBindingLambda(this, 1), 6);

    public QuranPageViewHolder(QuranPageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // For example, if surah_name_text is absent, missingId has already advanced to it, and the
        // exception names that resource.
        int missingId = R.id.img_quran;
        ImageView imgQuran = ViewBindings.findChildViewById(view, R.id.img_quran);
        if (imgQuran != null) {
            missingId = R.id.juzoa_number_text;
            AppCompatTextView juzoaNumberText = ViewBindings.findChildViewById(view, R.id.juzoa_number_text);
            if (juzoaNumberText != null) {
                missingId = R.id.page_number_text;
                AppCompatTextView pageNumberText = ViewBindings.findChildViewById(view, R.id.page_number_text);
                if (pageNumberText != null) {
                    missingId = R.id.surah_name_text;
                    TextView surahNameText = ViewBindings.findChildViewById(view, R.id.surah_name_text);
                    if (surahNameText != null) {
                        this.binding = new QuranPageItemBinding(imgQuran, juzoaNumberText, pageNumberText, surahNameText);
                        // The listener is set only once all four views are found. The return then
                        // skips the throw below.
                        view.setOnClickListener(new RowClickListener(adapter, this, 1));
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
