/*
 * Shows one of three lists in a RecyclerView: surahs, search hits or bookmarks, fixed by which
 * constructor is called. The viewType chosen there drives both createHolder, which inflates the
 * matching row layout, and onBindViewHolder, which casts each item to the matching type and fills
 * that row. Holders get a reference to this adapter, so RowClickListener can later read the
 * clicked item and pass it to the host callback. In search mode, list diffs are computed on a
 * small thread pool shared by every search-mode instance.
 */
package app.quran.ui;

import com.devlomi.ayaturabbi.R;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import app.jvm.Intrinsics;

// viewType 0: surahs, 1: search hits, 2: bookmarks
public final class ContentAdapter extends BaseListAdapter {

    /**
     * Set once by the constructor, and both switches read it. Any value other than 0 or 1 takes
     * the bookmark branch.
     */
    public final int viewType;
    /**
     * The callback given to the constructor. RowClickListener casts it to Function1 and invokes it
     * with the clicked Surah or SearchHit. The bookmark constructor leaves it null.
     */
    public Object host;

    /**
     * Surah mode, diffed with Surah.DIFF_CALLBACK, which is ItemDiffCallback kind 0.
     */
    public ContentAdapter(SurahCallback surahCallback) {
        super(Surah.DIFF_CALLBACK);
        this.viewType = 0;
        this.host = surahCallback;
    }

    /**
     * Bookmark mode. The caller's callback must compare Bookmark items, as ItemDiffCallback kind 1
     * does, because onBindViewHolder casts every item to Bookmark.
     */
    public ContentAdapter(ItemDiffCallback itemCallback) {
        super(itemCallback);
        this.viewType = 2;
    }

    public ContentAdapter(SearchFragmentCallback searchFragmentCallback) {
        // Search-hit diffs run on the shared pool from searchExecutor instead of the differ's
        // default background executor.
        super(new AsyncDifferConfig.Builder<>(SearchHit.DIFF_CALLBACK).setBackgroundThreadExecutor(searchExecutor()).build());
        this.viewType = 1;
        this.host = searchFragmentCallback;
    }

    /**
     * Guards the lazy creation of diffExecutor, which is static and shared by all search-mode
     * adapters.
     */
    private static final Object executorLock = new Object();
    private static ExecutorService diffExecutor;

    // Creates the shared diffing executor on first use.
    private static ExecutorService searchExecutor() {
        // Locking stops two adapters that are created at the same time from each building a pool.
        // The pool has a fixed size of two threads.
        synchronized (executorLock) {
            if (diffExecutor == null) {
                diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        return diffExecutor;
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        switch (viewType) {
            case 0:
                Intrinsics.checkNotNullParameter("parent", parent);
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_surah, parent, false);
                Intrinsics.checkNotNullExpressionValue("row", row);
                // SurahViewHolder looks up its child views and throws if the layout lacks any of
                // them.
                return new SurahViewHolder(this, row);
            case 1:
                Intrinsics.checkNotNullParameter("parent", parent);
                View searchHitRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_hit, parent, false);
                Intrinsics.checkNotNullExpressionValue("row", searchHitRow);
                return new SearchHitViewHolder(this, searchHitRow);
            default:
                Intrinsics.checkNotNullParameter("parent", parent);
                View bookmarkRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
                Intrinsics.checkNotNullExpressionValue("row", bookmarkRow);
                return new BookmarkViewHolder(this, bookmarkRow);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                SurahViewHolder surahViewHolder = (SurahViewHolder) holder;
                Object item = getItem(position);
                Intrinsics.checkNotNullExpressionValue("getItem(position)", item);
                Surah surah = (Surah) item;
                SurahRowBinding surahRowBinding = surahViewHolder.binding;
                // The number goes through String.valueOf because TextView.setText(int) would treat
                // the int as a string resource id.
                surahRowBinding.nameView.setText(surah.surahName);
                surahRowBinding.numberView.setText(String.valueOf(surah.surahNumber));
                return;
            case 1:
                SearchHitViewHolder searchHitViewHolder = (SearchHitViewHolder) holder;
                Object hitItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue("getItem(position)", hitItem);
                SearchHit searchHit = (SearchHit) hitItem;
                // Colours the first case-sensitive occurrence of the query red. For example, text
                // "abc qx" with query "qx" gives start 4, so the span covers indices 4 to 6.
                SpannableString spannableString = new SpannableString(searchHit.text);
                String query = searchHit.query;
                int length = query.length();
                int start = StringsKt.indexOf(spannableString, query, 0, false);
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ListItemBinding hitBinding = searchHitViewHolder.binding;
                hitBinding.textView.setText(spannableString);
                hitBinding.titleView.setText(searchHit.title);
                // Converted to strings for the same reason as the surah number: an int passed to
                // setText would be read as a resource id.
                hitBinding.secondaryView.setText(String.valueOf(searchHit.ayahNumber));
                hitBinding.numberView.setText(String.valueOf(searchHit.pageNumber));
                return;
            default:
                BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
                Object bookmarkItem = getItem(position);
                Intrinsics.checkNotNullExpressionValue("getItem(position)", bookmarkItem);
                Bookmark bookmark = (Bookmark) bookmarkItem;
                ListItemBinding bookmarkBinding = bookmarkViewHolder.binding;
                // The note fills the main text, the details the secondary line, the surah name the
                // title, and the page goes in the number view.
                bookmarkBinding.textView.setText(bookmark.note);
                bookmarkBinding.secondaryView.setText(bookmark.details);
                bookmarkBinding.titleView.setText(bookmark.surahName);
                bookmarkBinding.numberView.setText(String.valueOf(bookmark.pageNumber));
                return;
        }
    }
}
