package app.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenroza.qustodioapp.reporter.data.smscall.SocialEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the socialEvent table. Every write runs in its own transaction, and each shared
 * statement is handed back in a finally block, so it can be reused after a failure.
 */
public final class SocialEventDao implements SocialDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SocialEvent> insertionAdapter;
    private final SharedSQLiteStatement trimStatement;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public SocialEventDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<SocialEvent>(database) {
            // Parameter indexes 1 to 10 follow the column list in createQuery below. A column
            // added or moved there must be rebound here at the same position. Null strings are
            // bound as SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement statement, SocialEvent event) {
                if (event.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, event.getId());
                }
                statement.bindLong(2, event.getSocialNetwork());
                statement.bindLong(3, event.getSocialMessageType());
                if (event.getReceiverId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, event.getReceiverId());
                }
                if (event.getSenderId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, event.getSenderId());
                }
                if (event.getSocialAccountId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, event.getSocialAccountId());
                }
                if (event.getSocialFriendId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, event.getSocialFriendId());
                }
                if (event.getText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, event.getText());
                }
                statement.bindLong(9, event.getTimestamp());
                statement.bindLong(10, event.getType());
            }

            // OR REPLACE means an event whose id is already stored overwrites that row instead of
            // failing the insert.
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `SocialEvent` (`id`,`social_network`,`social_message_type`,`receiver_id`,`sender_id`,`social_account_id`,`social_friend_id`,`text`,`timestamp`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        trimStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM socialEvent where id NOT IN (SELECT id from socialEvent ORDER BY id DESC LIMIT ?)";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM socialEvent where id = (?)";
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM socialEvent";
            }
        };
    }

    // Keeps only the rows with the highest ids, up to the given limit.
    @Override
    public void deleteByType(int limit) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = trimStatement.acquire();
        // Example: with 150 rows and limit 100, the 50 rows with the lowest ids are deleted. A
        // limit of 0 deletes every row. A negative limit means no bound in SQLite, so nothing is
        // deleted.
        statement.bindLong(1, limit);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // The transaction is closed before the statement is released, on success and on
            // failure alike.
            database.endTransaction();
            trimStatement.release(statement);
        }
    }

    /**
     * Deletes the rows whose id equals the argument.
     */
    @Override
    public void deleteByPackageName(String id) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByIdStatement.acquire();
        // A null id binds NULL, and "id = NULL" matches no row in SQL, so nothing is deleted.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(statement);
        }
    }

    /**
     * All events go in one transaction, so if any insert throws, none of them are kept. An empty
     * array commits without changes.
     */
    @Override
    public void insertAll(SocialEvent... events) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(events);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every stored event, oldest timestamp first. An empty table gives an empty list.
     */
    @Override
    public List<SocialEvent> getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM socialEvent ORDER BY timestamp", 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        List<SocialEvent> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int socialNetworkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "social_network");
            int socialMessageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "social_message_type");
            int receiverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "receiver_id");
            int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sender_id");
            int socialAccountIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "social_account_id");
            int socialFriendIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "social_friend_id");
            int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Columns are looked up by name, so this read does not depend on the column order of
            // SELECT *.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                int socialNetwork = cursor.getInt(socialNetworkIndex);
                int socialMessageType = cursor.getInt(socialMessageTypeIndex);
                String receiverId = cursor.isNull(receiverIdIndex) ? null : cursor.getString(receiverIdIndex);
                String senderId = cursor.isNull(senderIdIndex) ? null : cursor.getString(senderIdIndex);
                String socialAccountId = cursor.isNull(socialAccountIdIndex) ? null : cursor.getString(socialAccountIdIndex);
                String socialFriendId = cursor.isNull(socialFriendIdIndex) ? null : cursor.getString(socialFriendIdIndex);
                String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                long timestamp = cursor.getLong(timestampIndex);
                // The constructor takes timestamp second, unlike the column order. Type is not a
                // constructor argument and is set separately below.
                SocialEvent event = new SocialEvent(id, timestamp, socialNetwork, socialMessageType, receiverId, senderId,
                        socialAccountId, socialFriendId, text);
                event.setType(cursor.getInt(typeIndex));
                list.add(event);
            }
        } finally {
            // Cursor and query are always released, even when getColumnIndexOrThrow throws for a
            // missing column.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * No other classes are reported as dependencies of this DAO.
     */
    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
