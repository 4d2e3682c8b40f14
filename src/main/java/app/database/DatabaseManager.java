package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedEmailStatus;
import com.zenroza.qustodioapp.model.TrustedSmsStatus;

import java.sql.SQLException;

/**
 * The app's ORMLite database: the trusted contacts and the sending state of their alerts. One
 * helper per process, built on the application context.
 */
public class DatabaseManager extends OrmLiteSqliteOpenHelper {
    private static final String DATABASE_NAME = "zenroza.db";
    private static final int DATABASE_VERSION = 1;

    /** In creation order: a status refers to its email and sms statuses. */
    private static final Class<?>[] TABLES = {
            TrustedContact.class,
            TrustedEmailStatus.class,
            TrustedSmsStatus.class,
            TrustedContactStatus.class
    };

    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts the tables empty: any stored rows are dropped with their tables.
     */
    public void init() throws SQLException {
        ConnectionSource source = getConnectionSource();
        for (int i = TABLES.length - 1; i >= 0; i--) {
            TableUtils.dropTable(source, TABLES[i], true);
        }
        createTables(source);
    }

    private static void createTables(ConnectionSource source) throws SQLException {
        for (Class<?> table : TABLES) {
            TableUtils.createTableIfNotExists(source, table);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            createTables(connectionSource);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only one version exists so far.
    }
}
