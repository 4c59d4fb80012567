/*
 * Room database base type whose only member returns the order DAO.
 */
package com.solvanor.pdapp.data.db;

import androidx.room.RoomDatabase;

public abstract class AppDB extends RoomDatabase {
    public abstract PDOrderDao pdOrderDao();
}
