package app.common;

import app.quran.ui.Surah;

import java.util.Comparator;

// Surahs by number (the index's filter keeps the mushaf order)
public final class SortComparator implements Comparator<Surah> {
    @Override
    public final int compare(Surah a, Surah b) {
        return Integer.compare(a.surahNumber, b.surahNumber);
    }
}
