package panicbutton;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.receiver.panicmode.PanicButtonEventReceiver;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.device.DashboardLinks;
import app.panicmode.PanicModeManager;

/**
 * Controls the states of headset plugs and key press events.
 *
 */
public class PanicButtonController {

    private Context context;
    private BroadcastReceiver panicReceiver;
    private androidx.localbroadcastmanager.content.LocalBroadcastManager broadcastManager;
    private BroadcastReceiver panicOffReceiver;

    /**
     * pressCount counts consecutive presses that are each within one second of the previous press.
     * It is used together with lastPressTime.
     */
    private int pressCount;
    private long lastPressTime;

    private PanicModeManager panicState;
    private AppPreferences appSettings;

    private boolean headsetRegistered;

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(PanicButtonController.class);

    public PanicButtonController(Context context) {

        this.context = context;
        this.panicReceiver = new PanicButtonEventReceiver();
        this.panicOffReceiver = new PanicOffReceiver();

        this.broadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);

        this.panicState = ZenrozaApp.getInstance().getUiComponent().getStorage();

        this.appSettings = ZenrozaApp.getInstance().getErrorLogger();

        this.pressCount = 0;
        // -1 marks that no earlier press has been seen.
        this.lastPressTime = -1;

        // Device Rules changed
        IntentFilter panicUpdate = new IntentFilter("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED");
        // Keeps the plug receiver in step with the panic rule each time device rules change.
        broadcastManager.registerReceiver(new DeviceRulesReceiver(), panicUpdate);

        // Checked here as well, because the rules broadcast only reports later changes.
        if (this.panicState.isPanicRuleEnabled()) {
            registerPlugReceiver();
        }

    }


    /**
     * Three presses, each within 1000 ms of the one before, start panic mode. Presses at 0, 800
     * and 1700 ms trigger it. Presses at 0, 800 and 1900 ms restart the count at 1.
     */
    public void onKeyEvent(KeyEvent keyEvent) {
        long eventTime = keyEvent.getEventTime();

        // A gap of exactly 1000 ms still counts as consecutive.
        if (eventTime - lastPressTime <= 1000L) {
            pressCount++;

        } else {
            pressCount = 1;
        }
        lastPressTime = eventTime;

        // Time to activate the panic mode
        if (pressCount >= 3) {
            activatePanicMode();
            // A fourth quick press therefore starts a new count instead of triggering again.
            pressCount = 0;
        }
    }


    /**
     * Listen for any key press
     */
    public void registerMediaButton(){
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // When no audio service is returned, nothing is registered and nothing is logged.
        if (manager != null) {
            manager.registerMediaButtonEventReceiver(new ComponentName(context, PanicButtonEventReceiver.class));

            if (DashboardLinks.isAllowed(false)) {
                logger.debug("Panic button started listening for hardware press events");
            }
        }
    }

    /**
     * Listen for the headset to be plugged in/out
     */
    public void registerPlugReceiver(){
        // The flag prevents a second registration of the same receiver.
        if(headsetRegistered) return;

        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(panicReceiver, filter);
        headsetRegistered = true;

        if (DashboardLinks.isAllowed(false)) {
            logger.debug("Panic button started listening for hardware plug events");
        }
    }

    /**
     * Enables Panic State
     */
    public void activatePanicMode() {
        PanicButtonController.this.panicState.startPanicMode();
        IntentFilter filter = new IntentFilter("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_OFF");
        // Registered on each activation. PanicOffReceiver removes itself on PANIC_MODE_OFF, which
        // allows it to be registered again next time.
        broadcastManager.registerReceiver(panicOffReceiver , filter);

    }

    /**
     * Stop listening for any key press
     */
    public void unregisterMediaButton(){
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        manager.unregisterMediaButtonEventReceiver(new ComponentName(context, PanicButtonEventReceiver.class));

        if (DashboardLinks.isAllowed(false)) {
            logger.debug("Panic button stopped listening for hardware press events");
        }
    }


    private void unregisterPanicOffReceiver() {
        broadcastManager.unregisterReceiver(panicOffReceiver);
    }


    /**
     * Stop listening for the headset to be plugged in/out
     */
    public void unregisterPlugReceiver(){
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so the flag guards this call.
        if(!headsetRegistered) return;

        context.unregisterReceiver(panicReceiver);
        headsetRegistered = false;

        if (DashboardLinks.isAllowed(false)) {
            logger.debug("Panic button started listening for hardware plug events");
        }
    }

    public void resetPanicState() {
        this.panicState.stopPanicMode();
    }

    private class DeviceRulesReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is rechecked even though the filter already restricts it to this action.
            if("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED".equals(intent.getAction())) {
                if (panicState.isPanicRuleEnabled()) {
                    registerPlugReceiver();
                } else {
                    unregisterPlugReceiver();
                }
            }
        }
    }

    private class PanicOffReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            if("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_OFF".equals(intent.getAction())) {
                unregisterPanicOffReceiver();
            }
        }
    }
}
