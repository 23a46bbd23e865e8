/*
 * Wraps either the preferences or the glyphs DAO. Each constructor sets one field and leaves the
 * other null, so callers can use only the source they built it with.
 */
package repositories;

import android.content.SharedPreferences;

import com.devlomi.ayaturabbi.db.ayahinfo.AyahInfoDao;

/** A repository over one source: the "settings" preferences, or the glyphs (ayah info) DAO. */
public final class DataRepository {
    public final SharedPreferences preferences;
    public final AyahInfoDao glyphsDao;

    public DataRepository(SharedPreferences preferences) {
        this.preferences = preferences;
        this.glyphsDao = null;
    }

    public DataRepository(AyahInfoDao glyphsDao) {
        this.preferences = null;
        this.glyphsDao = glyphsDao;
    }
}
