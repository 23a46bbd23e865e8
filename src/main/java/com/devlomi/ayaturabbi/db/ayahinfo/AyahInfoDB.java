/*
 * Abstract database whose only access point is the DatabaseHolder accessor.
 */
package com.devlomi.ayaturabbi.db.ayahinfo;

import room.RoomDatabase;

import app.db.schema.DatabaseHolder;

public abstract class AyahInfoDB extends RoomDatabase {

  public abstract DatabaseHolder ayahInfoDao();
}
