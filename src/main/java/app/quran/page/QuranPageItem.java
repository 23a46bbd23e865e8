/*
 * Holds the display data for one Quran page row and gives it value semantics. equals compares all
 * seven fields, and hashCode and toString are built from the same fields. The constructor checks
 * imageFilePath and surahName as non-null, and the juz fields may be null. DIFF_CALLBACK is the
 * comparer the page adapter passes to its base list adapter.
 */
package app.quran.page;

import app.jvm.Intrinsics;
import app.quran.ui.ItemDiffCallback;

public final class QuranPageItem {
    /**
     * Static, so every QuranPageAdapter shares this one callback instance.
     */
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(2);
    public final String imageFilePath;
    public final String juzoaNumberLocalized;
    public final String juzoaNumberText;
    public final Integer juzoaNumber;
    public final int pageNumber;
    public final String pageNumberLocalized;
    public final String surahName;

    public QuranPageItem(String imageFilePath, int pageNumber, String pageNumberLocalized, String surahName, Integer juzoaNumber, String juzoaNumberLocalized, String juzoaNumberText) {
        Intrinsics.checkNotNullParameter("imageFilePath", imageFilePath);
        Intrinsics.checkNotNullParameter("surahName", surahName);
        this.imageFilePath = imageFilePath;
        this.pageNumber = pageNumber;
        this.pageNumberLocalized = pageNumberLocalized;
        this.surahName = surahName;
        this.juzoaNumber = juzoaNumber;
        this.juzoaNumberLocalized = juzoaNumberLocalized;
        this.juzoaNumberText = juzoaNumberText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuranPageItem)) {
            return false;
        }
        QuranPageItem quranPageItem = (QuranPageItem) obj;
        // Object fields go through Intrinsics.areEqual and pageNumber is compared as an int. The
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.imageFilePath, quranPageItem.imageFilePath)) {
            return false;
        }
        if (this.pageNumber != quranPageItem.pageNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageNumberLocalized, quranPageItem.pageNumberLocalized)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surahName, quranPageItem.surahName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.juzoaNumber, quranPageItem.juzoaNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.juzoaNumberLocalized, quranPageItem.juzoaNumberLocalized)) {
            return false;
        }
        return Intrinsics.areEqual(this.juzoaNumberText, quranPageItem.juzoaNumberText);
    }

    @Override
    public final int hashCode() {
        // Folds imageFilePath, pageNumber, pageNumberLocalized and surahName in turn, multiplying
        // by 31 at each step. For example, a path hash of 1 and page 3 give (1*31+3)*31 = 1054
        // before pageNumberLocalized's hash is added.
        int hash = (this.surahName.hashCode() + ((this.pageNumberLocalized.hashCode() + (((this.imageFilePath.hashCode() * 31) + this.pageNumber) * 31)) * 31)) * 31;
        Integer juz = this.juzoaNumber;
        // A null juz field adds 0. Two items that differ only in such fields may share a hash, and
        // equals still tells them apart.
        int hashWithJuz = (hash + (juz == null ? 0 : juz.hashCode())) * 31;
        String juzLocalized = this.juzoaNumberLocalized;
        int hashWithJuzLocalized = (hashWithJuz + (juzLocalized == null ? 0 : juzLocalized.hashCode())) * 31;
        String juzText = this.juzoaNumberText;
        return hashWithJuzLocalized + (juzText != null ? juzText.hashCode() : 0);
    }

    /**
     * Lists every field by name in constructor order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuranPageItem(imageFilePath=");
        sb.append(this.imageFilePath);
        sb.append(", pageNumber=");
        sb.append(this.pageNumber);
        sb.append(", pageNumberLocalized=");
        sb.append(this.pageNumberLocalized);
        sb.append(", surahName=");
        sb.append(this.surahName);
        sb.append(", juzoaNumber=");
        sb.append(this.juzoaNumber);
        sb.append(", juzoaNumberLocalized=");
        sb.append(this.juzoaNumberLocalized);
        sb.append(", juzoaNumberText=");
        sb.append(this.juzoaNumberText);
        sb.append(")");
        return sb.toString();
    }
}
