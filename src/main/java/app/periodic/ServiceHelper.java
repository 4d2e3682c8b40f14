package app.periodic;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.service.ZenrozaService;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.device.DeviceControl;

/**
 * Starts and stops the protection service and keeps the stored protection state (active flag,
 * re-enable time) in step with it. Protection turned off for a while comes back through an alarm
 * that starts the service with ZenrozaService.ACTION_ALARM.
 */
public class ServiceHelper {
    private static final long ONE_MINUTE_MILLIS = 60_000L;
    private static final int ALARM_REQUEST_CODE = 0;

    /** Until when (elapsed realtime) the parent's password leaves Android's settings open. */
    private static volatile long settingsUnlockedUntil;

    private final Context context;
    private final AppPreferences preferences;
    private final ZenrozaStatus status;

    public ServiceHelper(ZenrozaApp application, AppPreferences preferences, ZenrozaStatus status) {
        this.context = application;
        this.preferences = preferences;
        this.status = status;
    }

    public ServiceHelper(ZenrozaApp application, ZenrozaStatus status) {
        this(application, application.getErrorLogger(), status);
    }

    public void startZenrozaService() {
        startZenrozaService(false);
    }

    /**
     * Starts the service unless it already runs; force sends the start command to a running
     * service too.
     */
    public void startZenrozaService(boolean force) {
        if (!force && new DeviceControl(context).isServiceRunning()) {
            return;
        }
        ContextCompat.startForegroundService(context, new Intent(context, ZenrozaService.class));
    }

    /**
     * Stops the service; with disable, protection is also stored as off, so it does not come back
     * on the next start of the app or the device.
     */
    public void stopZenrozaService(boolean disable) {
        if (disable) {
            preferences.setServiceActive(false);
        }
        context.stopService(new Intent(context, ZenrozaService.class));
    }

    /**
     * Called after boot: a re-enable time still ahead is armed again, as alarms do not survive a
     * reboot; otherwise protection is turned on.
     */
    public void startProtectionService() {
        long reenableAt = preferences.getReenableSchedule();
        if (reenableAt > 0 && !preferences.isReenableDue()) {
            setAlarm(reenableAt);
            status.updateStatus();
        } else {
            enableProtection();
        }
    }

    /**
     * Turns protection on now: any pending re-enable is dropped, the active flag stored and the
     * service started.
     */
    public void enableProtection() {
        cancelAlarm();
        preferences.setReenableSchedule(0);
        preferences.setServiceActive(true);
        startZenrozaService(true);
        status.updateStatus();
    }

    /**
     * Puts the device back as it is without protection, until protection is turned on again: the
     * service stops and a pending re-enable is dropped. Its callers: disable protection "until I
     * turn it back on", and rules that no longer give this device a user.
     */
    public void restoreProtection() {
        cancelAlarm();
        preferences.setReenableSchedule(0);
        stopZenrozaService(true);
        status.updateStatus();
    }

    /**
     * Turns protection off until the given time (epoch millis), when the alarm turns it on again.
     */
    public void scheduleAlarm(long reenableAtMillis) {
        preferences.setReenableSchedule(reenableAtMillis);
        stopZenrozaService(true);
        setAlarm(reenableAtMillis);
        status.updateStatus();
    }

    /**
     * The parent's password unlocked Android's settings: they stay open for a minute, when the
     * service is started again and reads the stored state anew.
     */
    public void scheduleNextMinute() {
        settingsUnlockedUntil = SystemClock.elapsedRealtime() + ONE_MINUTE_MILLIS;
        setAlarm(System.currentTimeMillis() + ONE_MINUTE_MILLIS);
    }

    /** Whether the parent unlocked Android's settings less than a minute ago. */
    public static boolean isSettingsUnlocked() {
        return SystemClock.elapsedRealtime() < settingsUnlockedUntil;
    }

    /**
     * After the app data was wiped: no re-enable is pending any more.
     */
    public void reset() {
        cancelAlarm();
        preferences.setReenableSchedule(0);
        status.updateStatus();
    }

    private PendingIntent alarmIntent() {
        Intent intent = new Intent(context, ZenrozaService.class).setAction(ZenrozaService.ACTION_ALARM);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return PendingIntent.getForegroundService(context, ALARM_REQUEST_CODE, intent, flags);
        }
        return PendingIntent.getService(context, ALARM_REQUEST_CODE, intent, flags);
    }

    private void setAlarm(long atMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, atMillis, alarmIntent());
        }
    }

    private void cancelAlarm() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent());
        }
    }
}
