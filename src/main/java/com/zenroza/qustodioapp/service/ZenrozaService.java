package com.zenroza.qustodioapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.screentime.ScreenStateReceiver;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.blocker.ForegroundAppChecker;
import app.permissions.SetupPermissions;
import app.di.AppComponentHolder;
import app.di.ServiceAndWorkerInjector;
import app.periodic.ServiceHelper;
import vpn.VpnConfigBuilder;
import vpn.VpnSetupManager;
import vpn2.VpnController;

/**
 * The protection service: runs in the foreground while protection is on. ServiceHelper starts and
 * stops it; an alarm starts it with ACTION_ALARM when a paused protection is due to come back.
 * While it runs, the app in the foreground is checked against the rules every second.
 */
public class ZenrozaService extends Service {
    public static final String ACTION_ALARM = "com.zenroza.qustodioapp.service.ACTION_ALARM";

    private static final String CHANNEL_ID = "protection_service";
    private static final int NOTIFICATION_ID = 1;
    private static final int CHECK_INTERVAL_SECONDS = 1;

    public AppPreferences prefs;
    public ZenrozaStatus zenrozaStatus;
    public ServiceHelper serviceHelper;
    public ForegroundAppChecker foregroundAppChecker;
    public ScreenStateReceiver screenStateReceiver;
    // vpn: the web filter and the safe networks' tracking run beside the protection service.
    public VpnConfigBuilder vpnConfigBuilder;
    public VpnSetupManager vpnSetup;
    public SetupPermissions setupPermissions;
    public IxdeLia ixdeLia;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable check = new Runnable() {
        @Override
        public void run() {
            foregroundAppChecker.launchCheck(CHECK_INTERVAL_SECONDS);
            handler.postDelayed(this, CHECK_INTERVAL_SECONDS * 1000L);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        ((ServiceAndWorkerInjector) AppComponentHolder.INSTANCE.getComponent()).injectService(this);
        // The screen's broadcasts reach only receivers registered at run time.
        IntentFilter screenEvents = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenEvents.addAction(Intent.ACTION_SCREEN_OFF);
        screenEvents.addAction(Intent.ACTION_USER_PRESENT);
        screenEvents.addAction(Intent.ACTION_SHUTDOWN);
        ContextCompat.registerReceiver(this, screenStateReceiver, screenEvents, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A service started with startForegroundService must reach the foreground in a few
        // seconds, even when it stops again right away.
        startForeground(NOTIFICATION_ID, buildNotification());
        prefs.setLastStartService(System.currentTimeMillis());

        if (intent != null && ACTION_ALARM.equals(intent.getAction()) && prefs.isReenableDue()) {
            serviceHelper.enableProtection();
        } else if (!prefs.isServiceActive()) {
            // A device set up but never protected yet gets its first rules, which turn protection
            // on (PolicyRepository.fetch); one turned off stays off.
            if (!prefs.isPolicyStored()) {
                foregroundAppChecker.launchRulesFetch();
            }
            stopSelf();
            return START_NOT_STICKY;
        }
        zenrozaStatus.updateStatus();
        handler.removeCallbacks(check);
        handler.post(check);
        startWebFilter();
        ixdeLia.setup("Service start");
        return START_STICKY;
    }

    /**
     * The VPN web filter starts with protection when the VPN is set up on the device and its gate
     * allows it, unless a safe network holds protection (IxdeLia starts it again on leaving).
     */
    private void startWebFilter() {
        if (!ixdeLia.isProtectionDelegated()
                && vpnSetup.canStartVpn(setupPermissions.needsVpnSetup(), zenrozaStatus.isProtectionActive(), false)) {
            VpnController vpn = vpnConfigBuilder.buildVpnConfig();
            if (vpn != null) {
                vpn.startVpn();
            }
        }
    }

    @Override
    public void onDestroy() {
        ixdeLia.stop();
        VpnController vpn = vpnConfigBuilder.buildVpnConfig();
        if (vpn != null) {
            vpn.stopVpn();
        }
        handler.removeCallbacks(check);
        unregisterReceiver(screenStateReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        getString(R.string.protection_service_channel), NotificationManager.IMPORTANCE_LOW));
            }
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_protection_service)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.protection_service_active))
                .setOngoing(true)
                .build();
    }
}
