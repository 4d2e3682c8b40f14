package com.zenroza.qustodioapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.ApplicationDailyUsageDao;
import app.dao.ScreenTimeDao;
import app.dao.SocialDao;
import app.dao.SocialEventDao;

/**
 * Schema of ZenrozaRoomDatabase, written by hand in the form Room loads by name
 * (Room.databaseBuilder finds the class named after the database with "_Impl").
 */
public final class ZenrozaRoomDatabase_Impl extends ZenrozaRoomDatabase {
    private static final int VERSION = 1;
    private static final String IDENTITY_HASH = "zenroza-room-database-v1";

    private volatile ScreenTimeDao screenTimeDao;
    private volatile ApplicationDailyUsageDao applicationDailyUsageDao;
    private volatile SocialDao socialDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `ScreenTimeInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationDailyUsage` (`package_name` TEXT NOT NULL, `is_registered` INTEGER NOT NULL, `version` TEXT NOT NULL, `total_usage` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SocialEvent` (`id` TEXT NOT NULL, `social_network` INTEGER NOT NULL, `social_message_type` INTEGER NOT NULL, `receiver_id` TEXT NOT NULL, `sender_id` TEXT NOT NULL, `social_account_id` TEXT NOT NULL, `social_friend_id` TEXT NOT NULL, `text` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `ScreenTimeInfo`");
                db.execSQL("DROP TABLE IF EXISTS `ApplicationDailyUsage`");
                db.execSQL("DROP TABLE IF EXISTS `SocialEvent`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ScreenTimeInfo", "ApplicationDailyUsage", "SocialEvent");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `ScreenTimeInfo`");
            db.execSQL("DELETE FROM `ApplicationDailyUsage`");
            db.execSQL("DELETE FROM `SocialEvent`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ScreenTimeDao screenTimeDao() {
        if (screenTimeDao == null) {
            synchronized (this) {
                if (screenTimeDao == null) {
                    screenTimeDao = new ScreenTimeDao(this);
                }
            }
        }
        return screenTimeDao;
    }

    @Override
    public ApplicationDailyUsageDao getSecondDao() {
        if (applicationDailyUsageDao == null) {
            synchronized (this) {
                if (applicationDailyUsageDao == null) {
                    applicationDailyUsageDao = new ApplicationDailyUsageDao(this);
                }
            }
        }
        return applicationDailyUsageDao;
    }

    @Override
    public SocialDao socialDao() {
        if (socialDao == null) {
            synchronized (this) {
                if (socialDao == null) {
                    socialDao = new SocialEventDao(this);
                }
            }
        }
        return socialDao;
    }
}
