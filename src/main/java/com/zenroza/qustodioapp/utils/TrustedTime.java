/*
 * Supplies the current time from an NTP sync when syncing is enabled and from the device clock
 * otherwise. getDate extrapolates the last server time with the monotonic elapsed clock. It then
 * starts a background NetworkTimeTask when no request has been made, or when the last request is
 * more than ten minutes old before any success, or more than two hours old after one. The task
 * queries NtpClient, stores the result through setSyncTime and, on success, calls
 * TrustedTimeLocal.onUpdate. The static fields are written on the task's worker thread and read by
 * callers on other threads.
 */
package com.zenroza.qustodioapp.utils;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.device.DashboardLinks;
import app.device.check.BuildFlags;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TrustedTime {

    private final static org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(TrustedTime.class);

    private static void logDebug(String debug) {
        if (DashboardLinks.isAllowed(false))
            Log.d("CHG", "[TrustedTime] " + debug);
    }

    /**
     * Time received from the NTP server, or {@code null} while no sync has
     * succeeded yet.
     */
    private static Date serverDate = null;

    /**
     * Elapsed-realtime of the last sync attempt; zero means no attempt yet, which refreshIfStale
     * treats as due.
     */
    private static long lastRequestElapsed = 0;

    /**
     * Elapsed-realtime at which serverDate was stored; nowMillis adds the time passed since then.
     */
    private static long lastSyncElapsed;

    public static synchronized Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());
        return calendar;
    }

    private static long nowMillis() {
        long deviceTimestamp = System.currentTimeMillis();

        if (!isSyncEnabled()) {
            return deviceTimestamp;
        }

        if (serverDate == null) {
            return deviceTimestamp;
        }

        // Server time 10,000 stored at elapsed 500 and read at elapsed 2,500 gives 12,000, and
        // changes to the device clock do not affect it.
        return serverDate.getTime() + (SystemClock.elapsedRealtime() - lastSyncElapsed);
    }

    public static synchronized Date getDate() {

        if (!isSyncEnabled()) {
            return new Date(nowMillis());
        }

        boolean alreadySynced = serverDate != null;

        // Taken before any refresh, which runs asynchronously, so this call returns time based on
        // the previous sync.
        Date calendar = new Date(nowMillis());

        if (!alreadySynced) {
            if (DashboardLinks.isAllowed(false)) {
                logDebug("No server time received yet");
            }

            refreshIfStale();
        } else {
            DashboardLinks.isAllowed(false);

            refreshIfOld();
        }

        return calendar;
    }

    private static boolean isSyncEnabled() {
        final AppPreferences errorLogger = ZenrozaApp.getInstance().getErrorLogger();
        // Release builds always sync; debug builds follow the stored preference.
        return !BuildFlags.debugBuild || errorLogger.isTrustedTimeEnabled();
    }

    private static void refreshIfStale() {
        boolean notRequestedYet = lastRequestElapsed == 0;
        boolean tooLongSinceLastRequest = millisSinceSync() > DateUtils.MINUTE_IN_MILLIS * 10;
        // Skips only when a request exists and is at most ten minutes old, so 5 minutes skips and
        // 11 minutes starts a new sync.
        boolean stopSyncNow = !notRequestedYet && !tooLongSinceLastRequest;
        if (stopSyncNow) return;

        startSync();
    }

    public static void startSync() {
        if (DashboardLinks.isAllowed(false)) {
            logDebug("## Trying to get the server time");
        }
        // Stamped before the task runs, so a failed attempt also holds off retries for the
        // ten-minute window.
        lastRequestElapsed = SystemClock.elapsedRealtime();
        new NetworkTimeTask().execute();
    }

    protected static synchronized void setSyncTime(Date result) {
        if (DashboardLinks.isAllowed(false)) {
            logDebug("Setting sync time");
        }
        // Runs on the task's worker thread; synchronized with getDate so the stamp and date change
        // together.
        lastSyncElapsed = SystemClock.elapsedRealtime();
        serverDate = result;
    }

    private static void refreshIfOld() {

        // Measured from the last request, not the last success.
        boolean tooLongSinceLastRequest = millisSinceSync() > DateUtils.HOUR_IN_MILLIS * 2;

        if (tooLongSinceLastRequest) {
            refreshIfStale();
        }
    }

    private static class NetworkTimeTask extends AsyncTask<Void, Void, Long> {

        @Override
        protected Long doInBackground(Void... arg0) {
            if (DashboardLinks.isAllowed(false))
                logFromTask("GetNetworkTimeTask Executing update");

            NtpClient ntpClient = new NtpClient();
            // The device's NTP server setting, when one is set, names the server to ask.
            String ntpServer = Settings.Global.getString(ZenrozaApp.getInstance().getContentResolver(), "ntp_server");
            // Uses a 30-second socket timeout.
            if (ntpClient.query(ntpServer != null ? ntpServer : "pool.ntp.org", (int) DateUtils.SECOND_IN_MILLIS * 30)) {
                setSyncTime(new Date(ntpClient.getSyncTime()));
                return ntpClient.getSyncTime();
            } else {
                return null;
            }

        }

        @Override
        protected void onPostExecute(Long result) {
            logFromTask("GetNetworkTimeTask onPostExecute");
            if (result != null) {
                logFromTask("GetNetworkTimeTask onPostExecute DID IT");
                onSyncSucceeded();
            }
        }

    }

    static void logFromTask(String s) {
        logDebug(s);
    }

    static void onSyncSucceeded() {
        notifyUpdate();
    }

    public static long getTimeMillis() {
        return getDate().getTime();
    }

    public static long getTimeSeconds() {
        return getTimeMillis() / 1000;
    }

    public static boolean hasSynced() {
        return serverDate != null;
    }


    /**
     * Converts a nanosecond timestamp on the elapsed realtime clock to
     * trusted wall-clock time.
     *
     * @param nanoTime a timestamp in nanos
     * @return the trusted time in millis
     */
    public static long toLocalMillis(Long nanoTime) {
        // The gap between trusted time and elapsed realtime is added to the converted nanos;
        // trusted 50,000, elapsed 20,000 and 19e9 ns give 30,000 + 19,000 = 49,000. The
        // getTimeMillis call may also start a sync.
        return getTimeMillis() - SystemClock.elapsedRealtime() +
                TimeUnit.NANOSECONDS.toMillis(nanoTime);
    }

    private static void notifyUpdate() {
        TrustedTimeLocal.onUpdate();
    }

    private static long millisSinceSync() {
        // Despite its name, this measures from the last request, failed ones included.
        return SystemClock.elapsedRealtime() - lastRequestElapsed;
    }

}
