/*
 * Loads every TrustedContactStatus row and, when resetUnsent is set, marks each row's linked email
 * and SMS status as unsent with errorCode -1 and saves them. The loaded list is then posted to the
 * listener on the main thread.
 */
package app.trusted;

import android.os.Handler;
import android.os.Looper;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.model.TrustedEmailStatus;
import com.zenroza.qustodioapp.model.TrustedSmsStatus;

import app.database.DatabaseManager;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class TrustedContactResetTask implements Runnable {
    /**
     * Bound to the main looper, so onComplete runs on the UI thread whichever thread runs this
     * task.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private ResetListener listener;
    /**
     * Written by run() and read later by the posted callback.
     */
    private List<TrustedContactStatus> statuses;
    private boolean resetUnsent;

    public interface ResetListener {
        void onComplete(List<TrustedContactStatus> statuses);
    }

    public TrustedContactResetTask(boolean resetUnsent, ResetListener listener) {
        this.resetUnsent = resetUnsent;
        this.listener = listener;

    }

    @Override
    public void run() {
        DatabaseManager h = DatabaseManager.getInstance(ZenrozaApp.getInstance().getApplicationContext());

        try {
            Dao trustedContactStatusDao = h.getDao(TrustedContactStatus.class);
            statuses = trustedContactStatusDao.queryForAll();
            // If resetUnsent is false or there are no rows, nothing is written but the listener
            // still gets the list.
            if (!statuses.isEmpty() && resetUnsent) {
                for (TrustedContactStatus tcs : statuses) {
                    // Each status must have non-null emailStatus and smsStatus, or the loop
                    // throws.
                    TrustedEmailStatus es = tcs.emailStatus;
                    es.sent = false;
                    es.errorCode = -1;
                    h.getDao(TrustedEmailStatus.class).update(es);
                    TrustedSmsStatus ss = tcs.smsStatus;
                    ss.sent = false;
                    // Only the SMS status has a delivered flag to clear.
                    ss.delivered = false;
                    ss.errorCode = -1;
                    h.getDao(TrustedSmsStatus.class).update(ss);
                    // The parent row is saved after both of its child rows.
                    trustedContactStatusDao.update(tcs);
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
            // A failure leaves rows updated so far as they are, and the listener is never called.
            throw new RuntimeException(e);
        }

        if (listener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(statuses);
                }
            });
        }
    }
}
