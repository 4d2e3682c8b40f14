/*
 * Empties the four trusted-contact tables through the shared DatabaseManager when run, one
 * clearTable call per table, and stops at the first SQL failure.
 */
package app.trusted;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedEmailStatus;
import com.zenroza.qustodioapp.model.TrustedSmsStatus;

import app.database.DatabaseManager;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * Runs TableUtils.c on the four trusted-contact tables. TrustedContactStatus goes first, since it refers
 * to the other three.
 */
public class TrustedContactCleanupTask implements Runnable {
    @Override
    public void run() {
        DatabaseManager h = DatabaseManager.getInstance(ZenrozaApp.getInstance().getApplicationContext());

        // The four calls are separate with no transaction around them here, so tables cleared
        // before a failure are not restored.
        try {
            TableUtils.clearTable(h.getConnectionSource(), TrustedContactStatus.class);
            TableUtils.clearTable(h.getConnectionSource(), TrustedContact.class);
            TableUtils.clearTable(h.getConnectionSource(), TrustedEmailStatus.class);
            TableUtils.clearTable(h.getConnectionSource(), TrustedSmsStatus.class);
        } catch (SQLException e) {
            e.printStackTrace();
            // run() cannot throw a checked exception, so the SQLException is rethrown unchecked.
            throw new RuntimeException(e);
        }

    }
}
