package app.quran.ui;


import android.view.View;

import com.devlomi.ayaturabbi.R;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SurahRowBinding;

import app.recycler.BaseViewHolder;
import android.support.v4.media.session.ViewFinder;

/**
 * Binds the row's child views once, at construction.
 */
public final class SurahViewHolder extends BaseViewHolder {

    public final SurahRowBinding binding;

    public SurahViewHolder(ContentAdapter contentAdapter, View view) {
        super(view);
        // Starts at the second view's ID because that is the one reported when the second lookup
        // fails. The other branches overwrite it.
        int missingId = R.id.rowTitle;
        // The first view is only checked for presence and is not kept in the binding.
        if (((FrameLayout) ViewFinder.findChildViewById(view, R.id.surahNumberFrame)) != null) {
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.rowTitle);
            if (textView != null) {
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.rowNumber);
                if (textView2 != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    this.binding = new SurahRowBinding(textView, textView2, false);
                    view.setOnClickListener(new RowClickListener(contentAdapter, this, 0));
                    return;
                }
                missingId = R.id.rowNumber;
            }
        } else {
            missingId = R.id.surahNumberFrame;
        }
        // The message names the first required view that was not found.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(concat);
    }
}
