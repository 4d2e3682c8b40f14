/*
 * Drives panic mode through a replaceable PanicState object: startPanicMode and stopPanicMode hand
 * the request, this manager and an optional listener to the current state, which decides what
 * happens. The constructor injects the collaborators, starts in StoppedState and registers
 * RulesUpdateReceiver. On each rules update, that receiver force-stops panic mode once the rules
 * switch it off, and clears the panic button flag while stopped. Changes are announced through
 * local broadcasts for on, off and force-stop requests. A flag and the wake-lock field keep
 * location reporting and wake-lock handling from starting twice.
 */
package app.panicmode;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.ZenrozaStatus;

import java.util.LinkedList;
import java.util.List;

import app.device.DashboardLinks;
import app.di.AppComponentHolder;
import app.di.StatusModule;
import app.displaynotifications.DisplayNotifications;
import app.displaynotifications.PanicStatus;
import app.location.LocationTracker;
import app.panicstate.PanicState;
import app.panicstate.StoppedState;
import app.panicstate.StoppingState;
import app.periodic.ServiceHelper;
import app.policy.PolicyRepository;

import panicmode.PanicModeNotifier;

import zenroza.qustodioapp.api.network.model.rules.AccountHolder;
import zenroza.qustodioapp.api.network.model.rules.Panic;
import zenroza.qustodioapp.api.network.model.rules.PanicButtonStatus;
import zenroza.qustodioapp.api.network.model.rules.Rules;
import zenroza.qustodioapp.api.network.model.rules.TrustedContact;
import zenroza.qustodioapp.api.network.model.rules.User;
import zenroza.qustodioapp.api.network.model.rules.UserStatus;

public class PanicModeManager {

    private static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(PanicModeManager.class);

    /**
     * Filled by PanicModeManagerInjector; the tracker is only resolved when location reporting
     * starts or stops.
     */
    public dagger.Lazy<LocationTracker> locationReporterProvider;

    /**
     * True between startLocationReporting and stopLocationReporting, so repeated calls to either
     * are no-ops.
     */
    private boolean locationReporting;
    /**
     * Starts as StoppedState and changes only through setState; isActive and isStopping are
     * derived from its class.
     */
    private PanicState state;

    private androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcaster;
    private Vibrator vibrator;
    private RulesUpdateReceiver receiver;
    /**
     * Null whenever no wake lock is held; acquireWakeLock and releaseWakeLock use that as their
     * guard.
     */
    private PowerManager.WakeLock wakeLock;

    protected DisplayNotifications panicNotifier;

    /**
     * Set only by setPanicEnabled and independent of the state; it gates notifyStatus and nothing
     * else here.
     */
    private boolean panicActive;

    protected PanicModeNotifier panicSettings;

    public PolicyRepository rulesSource;

    ZenrozaStatus status;

    public PanicModeManager(Context context) {
        // Injection runs first because the receiver registered below reads rulesSource and
        // panicSettings, and startPanicMode needs status.
        AppComponentHolder.component.plus(new StatusModule()).inject(this);
        localBroadcaster = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        state = new StoppedState();
        receiver = new RulesUpdateReceiver();
        // Registered on the Context rather than the local broadcaster, so it receives the global
        // rules-updated broadcast; from here on onReceive may run.
        context.registerReceiver(receiver, new IntentFilter("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED"));
    }

    public void setState(PanicState newState) {
        state = newState;
    }

    public PanicState getStateValue() {
        return state;
    }

    public boolean isActive() {
        // StoppingState counts as active too; only StoppedState is inactive.
        return !(getStateValue() instanceof StoppedState);
    }

    public boolean isStopping() {
        return getStateValue() instanceof StoppingState;
    }

    @SuppressLint("InlinedApi")
    public void setStatus(PanicStatus status) {
        // Unlike notifyStatus, this ignores panicActive and always updates the notifier.
        panicNotifier.showPanicMode(status);
    }

    public PanicModeNotifier getPanicSettings() {
        return panicSettings;
    }

    //region UI control

    public void setPanicEnabled(boolean enabled) {
        panicActive = enabled;
    }

    private void vibrate() {
        // 1000 / 2 gives a 500 ms vibration, used by both startPanicMode and turnOff.
        vibrator.vibrate(1000 / 2);
    }

    public void startPanicMode() {
        startPanicMode(null);
    }

    public void stopPanicMode() {
        stopPanicModeFor(null);
    }

    /**
     * When protection is off, it is enabled first and state.start is delayed by 2000 ms on a
     * Handler bound to the calling thread's Looper, so the caller needs a Looper. The vibration
     * and the PANIC_MODE_ON broadcast still happen at once, before the state has started.
     */
    private void startPanicMode(final PanicSmsListener listener) {
        if (DashboardLinks.isAllowed(false)) log.debug("-- startPanicMode");

        if (!status.isProtectionActive()) {
            if (DashboardLinks.isAllowed(false)) log.debug("--    restarting service first...");
            ServiceHelper serviceHelper = new ServiceHelper(ZenrozaApp.getInstance(), status);
            serviceHelper.enableProtection();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the state field when the delay ends, so a state change made during
                    // those 2000 ms decides what start does.
                    state.start(PanicModeManager.this, listener);
                }
            }, 2000);
        } else {
            state.start(PanicModeManager.this, listener);
        }

        vibrate();

        localBroadcaster.sendBroadcast(new Intent("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_ON"));
    }

    private void stopPanicModeFor(final PanicSmsListener listener) {
        if (DashboardLinks.isAllowed(false)) log.debug("-- stopPanicMode");

        // Stopping is entirely up to the current state object, which receives this manager and the
        // listener (null when called from stopPanicMode).
        state.stop(PanicModeManager.this, listener);
    }

    public boolean isPanicEnabled() {
        return panicActive;
    }

    public void forceStopPanicMode() {
        if (DashboardLinks.isAllowed(false)) log.debug("-- forceStopPanicMode");

        PanicState currentState = getStateValue();
        // A stopped or already stopping state returns early, so a repeated force stop sends no
        // second broadcast.
        if (currentState instanceof StoppedState || currentState instanceof StoppingState) {
            if (DashboardLinks.isAllowed(false)) log.debug("--   aborting, we're already stopped or currently stopping");
            return;
        }

        // The request is broadcast before stopPanicMode, so listeners hear it before the state is
        // asked to stop.
        localBroadcaster.sendBroadcast(new Intent("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_FORCE_STOP_REQUESTED"));

        stopPanicMode();
    }

    public void turnOff() {
        // Only the notification, vibration and PANIC_MODE_OFF broadcast happen here; the state
        // field is not changed.
        setStatus(PanicStatus.OFF);

        vibrate();

        localBroadcaster.sendBroadcast(new Intent("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_OFF"));
    }

    /**
     * Returns the account holder followed by the panic trusted contacts from the rules,
     * or an empty list when there's no account holder.
     */
    public List<TrustedContact> getTrustedContacts() {

        // Empty when the rules, their panic section or the account holder is missing. With a
        // holder and two panic contacts the list has three entries, with the holder at index 0.
        List<TrustedContact> contacts = new LinkedList<>();
        Rules rules = rulesSource.getRules().getRule();

        if (rules != null) {
            Panic panic = rules.getPanic();
            if (panic != null) {
                AccountHolder accountHolder = panic.getAccountHolder();
                if (accountHolder != null) {
                    contacts.add(new TrustedContact(
                            accountHolder.getName(),
                            accountHolder.getContact(),
                            accountHolder.getType(),
                            accountHolder.getStatus()));
                    // Panic contacts are added only when an account holder exists, so without one
                    // they are left out as well.
                    contacts.addAll(panic.getContacts());
                }
            }
        }

        return contacts;
    }

    public boolean isPanicRuleEnabled() {
        // Missing rules or a missing panic section count as disabled.
        Rules rules = rulesSource.getRules().getRule();
        if (rules != null) {
            Panic panic = rules.getPanic();
            if (panic != null) {
                return panic.isPanicOn();
            }
        }
        return false;
    }

    public void notifyStatus(PanicStatus status, String contactName) {
        if (isPanicEnabled()) {
            panicNotifier.showPanicModeNotification(status, contactName);
        }
    }

    //endregion

    //region Location reporting

    public void startLocationReporting() {
        if (DashboardLinks.isAllowed(false)) log.debug("-- startPanicModeLocationReporting");

        // if already reporting panic mode location, don't report two times
        if (locationReporting) {
            return;
        }

        // The flag is set before the tracker check, so even when no tracker is available, later
        // start calls return early until stopLocationReporting.
        locationReporting = true;
        // dagger.Lazy returns the same instance on each get(), so both calls reach one tracker.
        if (locationReporterProvider.get() != null) {
            locationReporterProvider.get().startPanicTracking();
        }
    }

    public void stopLocationReporting() {
        if (DashboardLinks.isAllowed(false)) log.debug("-- stopPanicModeLocationReporting");

        // if not reporting panic mode location, don't try to stop it
        if (!locationReporting) {
            return;
        }

        locationReporting = false;
        if (locationReporterProvider.get() != null) {
            locationReporterProvider.get().exitPanicMode();
        }
    }

    /**
     * Acquires a partial wake lock, released by releaseWakeLock().
     */
    public void acquireWakeLock() {
        if (DashboardLinks.isAllowed(false)) log.debug("-- startPanicModeWakeLock");

        // don't acquire if there's a wake lock already
        if (wakeLock != null) {
            return;
        }

        PowerManager powerManager = (PowerManager) ZenrozaApp.getInstance()
                .getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running with the screen off; the tag is the simple
        // class name.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PanicModeManager.class
                .getSimpleName());
        // No timeout is given, so the lock stays held until releaseWakeLock runs.
        wakeLock.acquire();
    }

    /**
     * Releases the wake lock acquired by acquireWakeLock(), if any.
     */
    public void releaseWakeLock() {
        if (DashboardLinks.isAllowed(false)) log.debug("-- stopPanicModeWakeLock");

        if (wakeLock != null) {
            wakeLock.release();
            // Clearing the field lets the next acquireWakeLock create a new lock.
            wakeLock = null;
        }
    }

    //endregion

    //region SMS

    public static String buildPanicSms(boolean isPanicOn, String userName, String deviceName) {
        // Both templates take userName and deviceName as the first and second format arguments.
        int messageResId = isPanicOn
                ? R.string.panic_mode_on_sms
                : R.string.panic_mode_off_sms;
        return ZenrozaApp.getInstance().getString(messageResId, userName, deviceName);
    }

    //endregion

    private class RulesUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The stop check runs before the panic button update, so any force stop has already
            // been requested when the button status is applied.
            if ("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED".equals(intent.getAction())) {
                stopPanicIfAllowed();
                applyPanicButtonStatus();
            }
        }

        private void stopPanicIfAllowed() {
            if (rulesSource.getRules().getRule() != null) {
                Panic panic = rulesSource.getRules().getRule().getPanic();

                // Only a present panic section with panic turned off acts; a missing rule or
                // section changes nothing.
                if (panic != null && !panic.isPanicOn()) {
                    // Active and not stopping leads to a force stop; already stopped only repeats
                    // the force-stop broadcast so listeners still hear it; stopping does nothing.
                    if (isActive() && !isStopping()) {
                        forceStopPanicMode();
                    } else if (getStateValue() instanceof StoppedState) {
                        getBroadcaster(PanicModeManager.this).sendBroadcast(new
                                Intent
                                ("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_FORCE_STOP_REQUESTED"));
                    }
                }
            }
        }

        private void applyPanicButtonStatus() {
            User user = rulesSource.getRules().getUser();

            if (user != null) {
                UserStatus userStatus = user.getStatus();

                if (userStatus != null) {
                    PanicButtonStatus panicButtonStatus = userStatus.getPanicButton();

                    // When the user's panic button status is true but the state is stopped, the
                    // panic button is updated to false.
                    if (panicButtonStatus != null && panicButtonStatus.getStatus() &&
                            getStateValue() instanceof StoppedState) {
                        panicSettings.updatePanicButton(false);
                    }
                }

            }
        }
    }

    /**
     * Package-private static accessors give other classes in app.panicmode read access to the
     * private broadcaster and state.
     */
    static androidx.localbroadcastmanager.content.LocalBroadcastManager getBroadcaster(PanicModeManager manager) {
        return manager.localBroadcaster;
    }

    static PanicState getState(PanicModeManager manager) {
        return manager.state;
    }
}
