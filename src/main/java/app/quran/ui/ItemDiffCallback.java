package app.quran.ui;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import app.quran.page.QuranPageItem;
import app.search.SearchHit;

import androidx.recyclerview.widget.DiffUtil;
import app.jvm.Intrinsics;

// kind 0: surahs, 1: bookmarks, 2: Quran pages, otherwise search hits
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Selects which item type both comparisons cast to; a kind that does not match the list's
     * items throws ClassCastException.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Compares full contents: equals for surahs, bookmarks and pages, and ayah number, page number
     * and query for search hits. Other hit fields such as text and title are not compared.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Surah oldSurah = (Surah) oldItem;
                Surah newSurah = (Surah) newItem;
                return oldSurah.equals(newSurah);
            case 1:
                Bookmark oldBookmark = (Bookmark) oldItem;
                Bookmark newBookmark = (Bookmark) newItem;
                return oldBookmark.equals(newBookmark);
            case 2:
                QuranPageItem oldPage = (QuranPageItem) oldItem;
                QuranPageItem newPage = (QuranPageItem) newItem;
                return oldPage.equals(newPage);
            default:
                SearchHit oldHit = (SearchHit) oldItem;
                SearchHit newHit = (SearchHit) newItem;
                return oldHit.ayahNumber == newHit.ayahNumber && oldHit.pageNumber == newHit.pageNumber && Intrinsics.areEqual(oldHit.query, newHit.query);
        }
    }

    /**
     * Matches entries by one key only: surah number, bookmark page number, page number or the hit's
     * ayah number. Two items can match here and still differ in areContentsTheSame.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Surah oldSurah = (Surah) oldItem;
                Surah newSurah = (Surah) newItem;
                return oldSurah.surahNumber == newSurah.surahNumber;
            case 1:
                Bookmark oldBookmark = (Bookmark) oldItem;
                Bookmark newBookmark = (Bookmark) newItem;
                return oldBookmark.pageNumber == newBookmark.pageNumber;
            case 2:
                QuranPageItem oldPage = (QuranPageItem) oldItem;
                QuranPageItem newPage = (QuranPageItem) newItem;
                return oldPage.pageNumber == newPage.pageNumber;
            default:
                SearchHit oldHit = (SearchHit) oldItem;
                SearchHit newHit = (SearchHit) newItem;
                return oldHit.ayahNumber == newHit.ayahNumber;
        }
    }
}
