/*
 * Turns the panic section of a DeviceRules object into database rows: one entry for the account
 * holder and one for each verified contact. Each entry gets its own new SMS status row and email
 * status row, a TrustedContact row, and a TrustedContactStatus row linking them. Every created
 * status is collected in one list, which is then posted to the listener through the handler. When
 * there is no rule or no panic section, nothing is written and the listener gets the list
 * unchanged.
 */
package app.trusted;

import android.os.Handler;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedEmailStatus;
import com.zenroza.qustodioapp.model.TrustedSmsStatus;

import app.database.DatabaseManager;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenroza.qustodioapp.api.network.model.rules.AccountHolder;
import zenroza.qustodioapp.api.network.model.rules.DeviceRules;
import zenroza.qustodioapp.api.network.model.rules.Panic;
import zenroza.qustodioapp.api.network.model.rules.Rules;

public class TrustedContactSync implements Runnable {
    /**
     * The no-argument Handler binds to the looper of the thread that builds this task.
     * Construction must happen on a thread with a Looper, and onComplete runs there.
     */
    private Handler handler = new Handler();
    /**
     * This is shared across runs and handed to the listener by reference, so running the same task
     * twice appends to the same list.
     */
    final List<TrustedContactStatus> trustedContactStatuses = new ArrayList<>();

    private SyncListener listener;

    private DeviceRules rules;

    public interface SyncListener {
        void onComplete(List<TrustedContactStatus> trustedContactStatuses);
    }

    public TrustedContactSync(DeviceRules rules, SyncListener listener) {
        this.rules = rules;
        this.listener = listener;
    }

    /**
     * Status rows are created before the TrustedContactStatus that refers to them, so each has
     * been inserted when the link row is created.
     */
    private void syncContacts() {
        try {
            DatabaseManager h = DatabaseManager.getInstance(ZenrozaApp.getInstance().getApplicationContext());
            Dao trustedContactDao = h.getDao(TrustedContact.class);
            Dao trustedContactStatusDao = h.getDao(TrustedContactStatus.class);
            Dao trustedSmsStatusDao = h.getDao(TrustedSmsStatus.class);
            Dao trustedEmailStatusDao = h.getDao(TrustedEmailStatus.class);

            // rules must be non-null.
            Rules rule = rules.getRule();
            if (rule != null && rule.getPanic() != null) {
                Panic panic = rule.getPanic();

                AccountHolder au = panic.getAccountHolder();
                // These two rows are inserted whenever a panic section exists, before the account
                // holder is checked.
                TrustedSmsStatus holderSmsStatus = new TrustedSmsStatus();
                trustedSmsStatusDao.create(holderSmsStatus);
                TrustedEmailStatus holderEmailStatus = new TrustedEmailStatus();
                trustedEmailStatusDao.create(holderEmailStatus);
                if (au != null) {
                    String email = "";
                    String phone = "";

                    // Only the exact type "EMAIL" fills the email field. Any other type, such as
                    // "SMS", puts the contact in phone, and the unused field stays "". A null type
                    // throws.
                    if (au.getType().equals("EMAIL")) {
                        email = au.getContact();
                    } else {
                        phone = au.getContact();
                    }

                    TrustedContact trustedContact = new TrustedContact(au.getName(), phone, email);
                    trustedContactDao.create(trustedContact);
                    TrustedContactStatus trustedContactStatus = new TrustedContactStatus(trustedContact, holderSmsStatus, holderEmailStatus);
                    trustedContactStatusDao.create(trustedContactStatus);
                    trustedContactStatuses.add(trustedContactStatus);
                }

                // Only verified contacts are stored.
                for (zenroza.qustodioapp.api.network.model.rules.TrustedContact c : panic.getContacts()) {
                    // The match is exact and case-sensitive, so "verified" is skipped. A skipped
                    // contact gets no rows, since its status rows are created only after this
                    // check.
                    if (!c.getStatus().equals("VERIFIED"))
                        continue;

                    TrustedSmsStatus trustedSmsStatus = new TrustedSmsStatus();
                    trustedSmsStatusDao.create(trustedSmsStatus);
                    TrustedEmailStatus trustedEmailStatus = new TrustedEmailStatus();
                    trustedEmailStatusDao.create(trustedEmailStatus);

                    String email = "";
                    String phone = "";

                    if (c.getType().equals("EMAIL")) {
                        email = c.getContact();
                    } else {
                        phone = c.getContact();
                    }

                    TrustedContact trustedContact = new TrustedContact(c.getName(), phone, email);
                    trustedContactDao.create(trustedContact);
                    TrustedContactStatus trustedContactStatus = new TrustedContactStatus(trustedContact, trustedSmsStatus, trustedEmailStatus);
                    trustedContactStatusDao.create(trustedContactStatus);
                    trustedContactStatuses.add(trustedContactStatus);
                }

            } else {
                // No rule or panic: the listener is called with the list as it stands, which is
                // empty on a first run. The return keeps it from being notified twice.
                notifyListener(trustedContactStatuses);
                return;
            }

        } catch (SQLException e) {
            e.printStackTrace();
            // Rows created before the failure stay, and the listener is not notified.
            throw new RuntimeException(e);
        }

        notifyListener(trustedContactStatuses);
    }

    /**
     * Posts rather than calls directly, so onComplete runs on the handler's thread after
     * syncContacts returns.
     */
    private void notifyListener(final List<TrustedContactStatus> trustedContactStatuses) {
        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(trustedContactStatuses);
                }
            });
        }
    }

    @Override
    public void run() {
        syncContacts();
    }
}
