package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenroza.qustodioapp.reporter.data.application.ApplicationDailyUsage;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the ApplicationDailyUsage table, one row per package. Every write runs in its own
 * transaction.
 */
public final class ApplicationDailyUsageDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ApplicationDailyUsage> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public ApplicationDailyUsageDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ApplicationDailyUsage>(database) {
            // Parameter indexes 1 to 4 follow the column list in createQuery below.
            @Override
            public void bind(SupportSQLiteStatement statement, ApplicationDailyUsage usage) {
                statement.bindString(1, usage.getPackageName());
                statement.bindLong(2, usage.isRegistered() ? 1 : 0);
                statement.bindString(3, usage.getVersion());
                statement.bindLong(4, usage.getTotalUsage());
            }

            // OR REPLACE keeps one row per package: a later write overwrites the earlier one.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ApplicationDailyUsage` (`package_name`,`is_registered`,`version`,`total_usage`) VALUES (?,?,?,?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM ApplicationDailyUsage";
            }
        };
    }

    public void insert(ApplicationDailyUsage usage) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(usage);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }

    /**
     * Returns every stored package, the largest usage first. An empty table gives an empty list.
     */
    public List<ApplicationDailyUsage> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ApplicationDailyUsage ORDER BY total_usage DESC", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<ApplicationDailyUsage> list;
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_name");
            int isRegisteredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_registered");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int totalUsageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "total_usage");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(new ApplicationDailyUsage(
                        cursor.getString(packageNameIndex),
                        cursor.getInt(isRegisteredIndex) != 0,
                        cursor.isNull(versionIndex) ? "" : cursor.getString(versionIndex),
                        cursor.getInt(totalUsageIndex)));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
