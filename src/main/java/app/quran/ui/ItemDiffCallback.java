package app.quran.ui;

import com.devlomi.ayaturabbi.db.bookmark.Bookmark;
import app.quran.page.QuranPageItem;
import app.search.SearchHit;

import androidx.recyclerview.widget.DiffUtil;
import app.jvm.Intrinsics;

// kind 0: surahs, 1: verses, 2: Quran pages, otherwise search hits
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
                Surah surah = (Surah) oldItem;
                Surah surah2 = (Surah) newItem;
                return surah.equals(surah2);
            case 1:
                Bookmark bookmark = (Bookmark) oldItem;
                Bookmark bookmark2 = (Bookmark) newItem;
                return bookmark.equals(bookmark2);
            case 2:
                QuranPageItem quranPageItem = (QuranPageItem) oldItem;
                QuranPageItem quranPageItem2 = (QuranPageItem) newItem;
                return quranPageItem.equals(quranPageItem2);
            default:
                SearchHit searchHit = (SearchHit) oldItem;
                SearchHit searchHit2 = (SearchHit) newItem;
                return searchHit.ayahNumber == searchHit2.ayahNumber && searchHit.pageNumber == searchHit2.pageNumber && Intrinsics.areEqual(searchHit.query, searchHit2.query);
        }
    }

    /**
     * Matches entries by one key only: surah number, bookmark row number, page number or the hit's
     * ayah number. Two items can match here and still differ in areContentsTheSame.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Surah surah = (Surah) oldItem;
                Surah surah2 = (Surah) newItem;
                return surah.surahNumber == surah2.surahNumber;
            case 1:
                Bookmark bookmark = (Bookmark) oldItem;
                Bookmark bookmark2 = (Bookmark) newItem;
                return bookmark.rowNumber == bookmark2.rowNumber;
            case 2:
                QuranPageItem quranPageItem = (QuranPageItem) oldItem;
                QuranPageItem quranPageItem2 = (QuranPageItem) newItem;
                return quranPageItem.pageNumber == quranPageItem2.pageNumber;
            default:
                SearchHit searchHit = (SearchHit) oldItem;
                SearchHit searchHit2 = (SearchHit) newItem;
                return searchHit.ayahNumber == searchHit2.ayahNumber;
        }
    }
}
