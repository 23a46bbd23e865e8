/*
 * Handles row clicks for three lists. Each listener keeps its adapter and holder, and on a click
 * it reads the item at the holder's current adapter position. Surah and search-hit rows pass that
 * item to the ContentAdapter host, invoked as a Function1. A Quran page click instead toggles the
 * options panel of the QuranPageFragment reached through the adapter's pageClickCallback.
 */
package app.quran.ui;

import android.view.View;

import callback.FragmentCallback;
import app.quran.page.QuranPageAdapter;
import app.quran.page.QuranPageViewHolder;
import app.search.SearchHit;
import app.search.SearchHitViewHolder;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

import app.recycler.BaseListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.jvm.Intrinsics;
import kotlin.jvm.functions.Function1;

// kind 0: surah row, 1: Quran page, otherwise search hit row
public final class RowClickListener implements View.OnClickListener {
    /**
     * Must match the adapter and holder types: 0 needs ContentAdapter with SurahViewHolder, 1
     * needs QuranPageAdapter with QuranPageViewHolder, and any other kind needs ContentAdapter
     * with SearchHitViewHolder. Otherwise the casts below throw ClassCastException.
     */
    public final int kind;

    public final BaseListAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public RowClickListener(BaseListAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContentAdapter contentAdapter = (ContentAdapter) this.adapter;
                Intrinsics.checkNotNullParameter("this$0", contentAdapter);
                SurahViewHolder surahViewHolder = (SurahViewHolder) this.holder;
                Intrinsics.checkNotNullParameter("this$1", surahViewHolder);
                // The position is read at click time rather than bind time, so the item reflects
                // the list after any diff updates.
                Object item = contentAdapter.getItem(surahViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue("getItem(adapterPosition)", item);
                Surah surah = (Surah) item;
                ((Function1) contentAdapter.host).invoke(surah);
                return;
            case 1:
                QuranPageAdapter quranPageAdapter = (QuranPageAdapter) this.adapter;
                Intrinsics.checkNotNullParameter("this$0", quranPageAdapter);
                QuranPageViewHolder quranPageViewHolder = (QuranPageViewHolder) this.holder;
                Intrinsics.checkNotNullParameter("this$1", quranPageViewHolder);
                // With no callback set, a page click does nothing.
                FragmentCallback callback = quranPageAdapter.pageClickCallback;
                if (callback != null) {
                    Object pageItem = quranPageAdapter.getItem(quranPageViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue("getItem(adapterPosition)", pageItem);
                    // The callback's owner must be a QuranPageFragment, since its panel flag is
                    // changed directly.
                    QuranPageFragment quranPageFragment = (QuranPageFragment) callback.owner;
                    // The flag is flipped first, and the animation gets the old value. Example:
                    // hidden true means the flag becomes false and the panel is shown.
                    boolean hidden = quranPageFragment.optionsPanelHidden;
                    quranPageFragment.optionsPanelHidden = !hidden;
                    QuranPageFragment.animateOptionsPanel(quranPageFragment, hidden);
                    return;
                }
                return;
            default:
                ContentAdapter searchAdapter = (ContentAdapter) this.adapter;
                Intrinsics.checkNotNullParameter("this$0", searchAdapter);
                SearchHitViewHolder searchHitViewHolder = (SearchHitViewHolder) this.holder;
                Intrinsics.checkNotNullParameter("this$1", searchHitViewHolder);
                // The item is read the same way as for surahs, then handed to the search host.
                Object hitItem = searchAdapter.getItem(searchHitViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue("getItem(adapterPosition)", hitItem);
                SearchHit searchHit = (SearchHit) hitItem;
                ((Function1) searchAdapter.host).invoke(searchHit);
                return;
        }
    }
}
