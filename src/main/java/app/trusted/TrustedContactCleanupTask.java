package app.trusted;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedEmailStatus;
import com.zenroza.qustodioapp.model.TrustedSmsStatus;

import c7.b_2;
import o7.e_2;
import u8.a_2;

import java.sql.SQLException;

/**
 * Runs e_2.c on the four trusted-contact tables. TrustedContactStatus goes first, since it refers
 * to the other three.
 */
public class TrustedContactCleanupTask implements Runnable {
    @Override
    public void run() {
        b_2 h = a_2.g(ZenrozaApp.getInstance().getApplicationContext());

        try {
            e_2.c(h.a(), TrustedContactStatus.class);
            e_2.c(h.a(), TrustedContact.class);
            e_2.c(h.a(), TrustedEmailStatus.class);
            e_2.c(h.a(), TrustedSmsStatus.class);
        } catch (SQLException e) {
            // An SQLException stops the remaining tables and is rethrown unchecked.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

    }
}
