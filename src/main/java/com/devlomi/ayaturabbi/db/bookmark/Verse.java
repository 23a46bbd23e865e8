/*
 * Adds nothing to Bookmark but a shared diff callback and a public constructor, so its fields,
 * equality and hashing all come from Bookmark.
 */
package com.devlomi.ayaturabbi.db.bookmark;

import app.quran.ui.ItemDiffCallback;

/**
 * A Bookmark under the name the bookmark list's adapter and diff callback use; BookmarkDao makes
 * every row as one, so both names fit the same object.
 */
public final class Verse extends Bookmark {
    /** Kind 1: same row when ayahNumber (the page) matches, same contents when equal. */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    public Verse(int pageNumber, String surahName, long timestamp, String note) {
        super(pageNumber, surahName, timestamp, note);
    }
}
