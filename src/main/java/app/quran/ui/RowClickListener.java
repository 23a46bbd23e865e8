package app.quran.ui;

import android.view.View;

import callback.FragmentCallback;
import app.quran.page.QuranPageAdapter;
import app.quran.page.QuranPageViewHolder;
import app.search.SearchHit;
import app.search.SearchHitViewHolder;

import com.devlomi.ayaturabbi.ui.quran_page.QuranPageFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

// kind 0: surah row, 1: Quran page, otherwise search hit row
public final class RowClickListener implements View.OnClickListener {
    /**
     * Must match the adapter and holder types passed in. Kind 0 and the default cast to
     * ContentAdapter, kind 1 to QuranPageAdapter.
     */
    public final int kind;

    public final ListAdapter adapter;

    public final RecyclerView.ViewHolder holder;

    public RowClickListener(ListAdapter adapter, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The item is looked up from the holder when the click happens, not captured at bind time, so
     * the listener stays valid when the holder is rebound.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContentAdapter contentAdapter = (ContentAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                SurahViewHolder surahViewHolder = (SurahViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(surahViewHolder, "this$1");
                Object item = contentAdapter.getCurrentList().get(surahViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(item, "getItem(adapterPosition)");
                Surah surah = (Surah) item;
                ((Function1) contentAdapter.host).invoke(surah);
                return;
            case 1:
                QuranPageAdapter quranPageAdapter = (QuranPageAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(quranPageAdapter, "this$0");
                QuranPageViewHolder quranPageViewHolder = (QuranPageViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(quranPageViewHolder, "this$1");
                // With no callback set, page taps are ignored.
                FragmentCallback callback = quranPageAdapter.callback;
                if (callback != null) {
                    Object pageItem = quranPageAdapter.getCurrentList().get(quranPageViewHolder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(pageItem, "getItem(adapterPosition)");
                    QuranPageFragment quranPageFragment = (QuranPageFragment) callback.owner;
                    // The flag is flipped first, and the animation gets the old value. Example:
                    // hidden true means the flag becomes false and the call gets true (show).
                    boolean hidden = quranPageFragment.optionsPanelHidden;
                    quranPageFragment.optionsPanelHidden = !hidden;
                    QuranPageFragment.animateOptionsPanel(quranPageFragment, hidden);
                    return;
                }
                return;
            default:
                ContentAdapter searchAdapter = (ContentAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                SearchHitViewHolder searchHitViewHolder = (SearchHitViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(searchHitViewHolder, "this$1");
                Object hitItem = searchAdapter.getCurrentList().get(searchHitViewHolder.getAdapterPosition());
                Intrinsics.checkNotNullExpressionValue(hitItem, "getItem(adapterPosition)");
                SearchHit searchHit = (SearchHit) hitItem;
                ((Function1) searchAdapter.host).invoke(searchHit);
                return;
        }
    }
}
