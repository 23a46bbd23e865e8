/*
 * Orders surahs by ascending number, so a sorted list follows the surah numbering.
 */
package app.common;

import app.quran.ui.Surah;

import java.util.Comparator;

// kind 1: surahs by number (the index's filter keeps the mushaf order)
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Integer.compare cannot overflow the way subtraction can; both arguments must be Surah
        // objects or the cast throws. For surahs 2 and 114 the result is negative, so 2 comes
        // first.
        return Integer.compare(((Surah) a).surahNumber, ((Surah) b).surahNumber);
    }
}
