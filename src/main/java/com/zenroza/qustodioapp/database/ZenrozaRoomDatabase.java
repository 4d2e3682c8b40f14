package com.zenroza.qustodioapp.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.dao.ApplicationDailyUsageDao;
import app.dao.ScreenTimeDao;
import app.dao.SocialDao;

/**
 * The app's Room database: stored screen time slices and the day's usage per application. One
 * instance is shared by the whole process; ZenrozaRoomDatabase_Impl holds the schema.
 */
public abstract class ZenrozaRoomDatabase extends RoomDatabase {

    static final String DATABASE_NAME = "zenroza_database";

    private static volatile ZenrozaRoomDatabase instance;

    public abstract ScreenTimeDao screenTimeDao();

    public abstract ApplicationDailyUsageDao getSecondDao();

    /** The call and SMS events waiting to be sent. */
    public abstract SocialDao socialDao();

    public static ZenrozaRoomDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (ZenrozaRoomDatabase.class) {
                if (instance == null) {
                    // The tables are small and some readers run on the main thread.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            ZenrozaRoomDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Deletes every row of every table; the schema stays.
     */
    public void clearTables() {
        clearAllTables();
    }
}
