package app.search;

import app.quran.ui.ItemDiffCallback;

/**
 * One verse that contains the searched text. The row shows the
 * surah name (title), the ayah number and the page number; query is the searched text, which
 * text contains as typed, so the row can highlight it.
 */
public final class SearchHit {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(3);

    public final String text;
    public final String query;
    public final String title;
    public final int ayahNumber;
    public final int pageNumber;

    public SearchHit(String text, String query, String title, int ayahNumber, int pageNumber) {
        this.text = text;
        this.query = query;
        this.title = title;
        this.ayahNumber = ayahNumber;
        this.pageNumber = pageNumber;
    }

    /** The page the verse is on, where a click opens the reader. */
    public final int getPageNumber() {
        return this.pageNumber;
    }
}
