/*
 * Lazily builds one Room database named pdorder_db from AppDB and returns that same instance on
 * later calls; queries may run on the main thread.
 */
package com.solvanor.pdapp.data.db;

import android.content.Context;

import androidx.room.Room;

public class AppDBFactory {
    private static volatile AppDB instance;
    public static AppDB getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, AppDB.class, "pdorder_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
