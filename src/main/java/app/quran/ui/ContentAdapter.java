package app.quran.ui;

import com.devlomi.ayaturabbi.R;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.AsyncDifferConfig;

import kotlin.text.StringsKt;

import app.binding.SurahRowBinding;
import app.bookmarks.BookmarkViewHolder;
import app.common.ListItemBinding;
import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import app.search.SearchFragmentCallback;
import app.search.SearchHit;
import app.search.SearchHitViewHolder;

import app.recycler.BaseListAdapter;
import app.recycler.BaseViewHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.jvm.Intrinsics;

// viewType 0: surahs, 1: search hits, 2: verses
public final class ContentAdapter extends BaseListAdapter {

    /**
     * Fixed per instance by the constructor used, so every row in one adapter shares one layout
     * and holder type.
     */
    public final int viewType;
    public Object host;

    public ContentAdapter(SurahCallback surahCallback) {
        super(Surah.DIFF_CALLBACK);
        this.viewType = 0;
        this.host = surahCallback;
    }

    /**
     * Leaves host null, so this adapter must not get surah or search-hit clicks that call host.
     */
    public ContentAdapter(ItemDiffCallback itemCallback) {
        super(itemCallback);
        this.viewType = 2;
    }

    public ContentAdapter(SearchFragmentCallback searchFragmentCallback) {
        // Search hits are diffed on the shared executor from searchExecutor().
        super(new AsyncDifferConfig.Builder<>(SearchHit.DIFF_CALLBACK).setBackgroundThreadExecutor(searchExecutor()).build());
        this.viewType = 1;
        this.host = searchFragmentCallback;
    }

    private static final Object executorLock = new Object();
    private static ExecutorService diffExecutor;

    // Creates the shared diffing executor on first use.
    private static ExecutorService searchExecutor() {
        // The lock makes concurrent first calls create only one pool of two threads, shared by
        // every search adapter.
        synchronized (executorLock) {
            if (diffExecutor == null) {
                diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        return diffExecutor;
    }

    /**
     * Ignores the row's view type and uses the viewType field, so one adapter never mixes layouts.
     */
    @Override
    public final BaseViewHolder createHolder(ViewGroup parent) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter("parent", parent);
                // Inflated without attaching, because the holder is returned and added later.
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surah, parent, false);
                Intrinsics.checkNotNullExpressionValue("row", row);
                return new SurahViewHolder(this, row);
            case 1:
                Intrinsics.checkNotNullParameter("parent", parent);
                View row1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hit, parent, false);
                Intrinsics.checkNotNullExpressionValue("row", row1);
                return new SearchHitViewHolder(this, row1);
            default:
                Intrinsics.checkNotNullParameter("parent", parent);
                View row2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
                Intrinsics.checkNotNullExpressionValue("row", row2);
                return new BookmarkViewHolder(this, row2);
        }
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                SurahViewHolder surahViewHolder = (SurahViewHolder) holder;
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue("getItem(position)", item);
                Surah surah = (Surah) item;
                SurahRowBinding surahRowBinding = surahViewHolder.binding;
                ((TextView) surahRowBinding.nameView).setText(surah.surahName);
                String valueOf = String.valueOf(surah.surahNumber);
                ((TextView) surahRowBinding.numberView).setText(valueOf);
                return;
            case 1:
                SearchHitViewHolder searchHitViewHolder = (SearchHitViewHolder) holder;
                Object item2 = getItem(position);
                Intrinsics.checkNotNullExpressionValue("getItem(position)", item2);
                SearchHit searchHit = (SearchHit) item2;
                SpannableString spannableString = new SpannableString(searchHit.text);
                String query = searchHit.query;
                int length = query.length();
                // The colored span covers query.length() characters from start.
                int start = StringsKt.indexOf(spannableString, query, 0, false);
                spannableString.setSpan(new ForegroundColorSpan(-65536), start, start + length, 33);
                ListItemBinding fragmentDownloadBinding = searchHitViewHolder.binding;
                ((TextView) fragmentDownloadBinding.textView).setText(spannableString);
                String title = searchHit.title;
                ((TextView) fragmentDownloadBinding.titleView).setText(title);
                String valueOf2 = String.valueOf(searchHit.ayahNumber);
                ((TextView) fragmentDownloadBinding.secondaryView).setText(valueOf2);
                String valueOf3 = String.valueOf(searchHit.pageNumber);
                ((TextView) fragmentDownloadBinding.numberView).setText(valueOf3);
                return;
            default:
                BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
                Object item3 = getItem(position);
                Intrinsics.checkNotNullExpressionValue("getItem(position)", item3);
                Bookmark bookmark = (Bookmark) item3;
                ListItemBinding fragmentDownloadBinding2 = bookmarkViewHolder.binding;
                ((AppCompatTextView) fragmentDownloadBinding2.textView).setText(bookmark.text);
                String details = bookmark.details;
                ((AppCompatTextView) fragmentDownloadBinding2.secondaryView).setText(details);
                String bookmarkTitle = bookmark.title;
                ((AppCompatTextView) fragmentDownloadBinding2.titleView).setText(bookmarkTitle);
                String valueOf4 = String.valueOf(bookmark.rowNumber);
                ((AppCompatTextView) fragmentDownloadBinding2.numberView).setText(valueOf4);
                return;
        }
    }
}
