package com.devlomi.ayaturabbi.db.ayahinfo;

import java.util.List;

import app.db.schema.Glyph;

/**
 * Queries on the glyphs table; app.db.schema.DatabaseHolder is the implementation. Blocking: call
 * off the main thread.
 */
public interface AyahInfoDao {

    /** The page a sura starts on, or null if the sura has no glyphs. */
    Integer getSuraFirstPage(int suraNumber);

    /** The page an ayah is on, or null if it has no glyphs. */
    Integer getAyahPage(int suraNumber, int ayahNumber);

    /** The glyphs of a page in reading order (sura, ayah, position); empty if none. */
    List<Glyph> getPageGlyphs(int pageNumber);
}
