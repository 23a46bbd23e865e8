/*
 * An immutable sura, ayah and text triple that QuranDao fills by position from each result row's
 * first three columns.
 */
package com.devlomi.ayaturabbi.db.quran_ar;

/**
 * The text of one ayah, as QuranDao reads it from share_text or verses_content.
 */
public final class AyahText {
    public final int sura;
    public final int ayah;
    public final String text;

    public AyahText(int sura, int ayah, String text) {
        this.sura = sura;
        this.ayah = ayah;
        this.text = text;
    }
}
