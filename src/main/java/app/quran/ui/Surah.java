/*
 * Holds one surah row's name and number, with equality on both fields. List diffing uses it
 * through DIFF_CALLBACK: rows match by number and are redrawn when equals differs.
 */
package app.quran.ui;

import app.jvm.Intrinsics;

public final class Surah {

    public final String surahName;
    public final int surahNumber;

    /**
     * ItemDiffCallback kind 0 treats two surahs as the same row when their numbers match.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(0);

    public Surah(String surahName, int surahNumber) {
        this.surahName = surahName;
        this.surahNumber = surahNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Surah)) {
            return false;
        }
        Surah other = (Surah) obj;
        return Intrinsics.areEqual(this.surahName, other.surahName) && this.surahNumber == other.surahNumber;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal surahs hash alike.
        return (this.surahName.hashCode() * 31) + this.surahNumber;
    }

    @Override
    public final String toString() {
        return "Surah(surahName=" + this.surahName + ", surahNumber=" + this.surahNumber + ")";
    }
}
