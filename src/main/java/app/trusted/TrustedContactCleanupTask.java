package app.trusted;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedEmailStatus;
import com.zenroza.qustodioapp.model.TrustedSmsStatus;

import c7.b_2;
import com.j256.ormlite.table.TableUtils;
import u8.a_2;

import java.sql.SQLException;

/**
 * Runs TableUtils.c on the four trusted-contact tables. TrustedContactStatus goes first, since it refers
 * to the other three.
 */
public class TrustedContactCleanupTask implements Runnable {
    @Override
    public void run() {
        b_2 h = a_2.g(ZenrozaApp.getInstance().getApplicationContext());

        try {
            TableUtils.c(h.a(), TrustedContactStatus.class);
            TableUtils.c(h.a(), TrustedContact.class);
            TableUtils.c(h.a(), TrustedEmailStatus.class);
            TableUtils.c(h.a(), TrustedSmsStatus.class);
        } catch (SQLException e) {
            // An SQLException stops the remaining tables and is rethrown unchecked.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }
}
