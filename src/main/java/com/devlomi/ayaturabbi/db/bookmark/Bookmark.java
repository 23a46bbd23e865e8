package com.devlomi.ayaturabbi.db.bookmark;

import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

import app.quran.ui.ItemDiffCallback;

/**
 * A row of table Bookmark: one bookmark per page. The details field holds the timestamp as date
 * text for the bookmark list.
 */
public final class Bookmark {
    /** Kind 1: same row when the page matches, same contents when equal. */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(1);

    public final int pageNumber;
    public final String surahName;
    public final long timestamp;
    public final String note;

    public final String details;

    Bookmark(int pageNumber, String surahName, long timestamp, String note) {
        this.pageNumber = pageNumber;
        this.surahName = surahName;
        this.timestamp = timestamp;
        this.note = note;
        this.details = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bookmark)) {
            return false;
        }
        Bookmark other = (Bookmark) o;
        return pageNumber == other.pageNumber && timestamp == other.timestamp
                && Objects.equals(surahName, other.surahName) && Objects.equals(note, other.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageNumber, surahName, timestamp, note);
    }

    @Override
    public String toString() {
        return "Bookmark(pageNumber=" + pageNumber + ", surahName=" + surahName + ", timestamp=" + timestamp + ", note=" + note + ")";
    }
}
