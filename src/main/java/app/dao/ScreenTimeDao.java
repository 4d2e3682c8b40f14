package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenroza.qustodioapp.model.DBScreenTimeInfo;

/**
 * Room DAO for the ScreenTimeInfo table. Each insert runs in its own transaction.
 */
public final class ScreenTimeDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DBScreenTimeInfo> insertionAdapter;

    public ScreenTimeDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<DBScreenTimeInfo>(database) {
            // Parameter indexes follow the column list in createQuery; the id is left to SQLite.
            @Override
            public void bind(SupportSQLiteStatement statement, DBScreenTimeInfo info) {
                statement.bindLong(1, info.getStartTime());
                statement.bindLong(2, info.getDuration());
            }

            @Override
            public String createQuery() {
                return "INSERT INTO `ScreenTimeInfo` (`start_time`,`duration`) VALUES (?,?)";
            }
        };
    }

    public void insert(DBScreenTimeInfo info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(info);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
