package com.devlomi.ayaturabbi.db.ayahinfo;

import room.RoomDatabase;

/**
 * Room database with one accessor, which returns an AyahInfoDao.
 */
public abstract class AyahInfoDB extends RoomDatabase {

  public abstract AyahInfoDao ayahInfoDao();
}
