/*
 * Abstract database whose only access point is the QuranDao accessor.
 */
package com.devlomi.ayaturabbi.db.quran_ar;

import com.devlomi.ayaturabbi.db.quran_ar.QuranDao;

import room.RoomDatabase;

public abstract class QuranDB extends RoomDatabase {

    public abstract QuranDao quranDao();
}
