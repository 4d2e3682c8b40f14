/*
 * Screen that turns panic mode on and off with one button, and each change is confirmed in a
 * dialog. The panicModeOn flag is reloaded from panicModeManager in onResume. It decides which
 * fragments fill the main and location containers, how restoreState rebuilds the view, and whether
 * the settings menu item is enabled. Alert progress from the view model's LiveData is routed
 * through dispatchPanicEvent to the alerts fragment, which is referenced only while panic mode is
 * shown. While the screen is resumed, a local broadcast receiver reacts to panic on, off,
 * force-stop and device-rule updates.
 */
package com.zenroza.qustodioapp.ui.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.TrustedContact;
import com.zenroza.qustodioapp.model.TrustedContactStatus;
import com.zenroza.qustodioapp.ui.BaseToolbarActivity;
import com.zenroza.qustodioapp.ui.component.panicbutton.PanicButton;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.workers.PanicModeAlertsWorker;

import java.util.List;

import panic.alert.TrustedContactAlerter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.ui.dialog.ConfirmDialog;
import app.ui.AppScreenNavigation;
import panicbutton.PanicButtonController;
import app.panicmode2.PanicLocationFragment;
import app.panicmode2.PanicModeAlertsFragment;
import app.panicmode2.PanicStoppingFragment;
import app.panicmode2.PanicWelcomeFragment;
import app.panicmode.PanicModeManager;
import app.panicmode.TrustedContactsView;
import data.workers.WorkerScheduler;
import viewmodels.ViewModelProviders;

public class PanicButtonActivity extends BaseToolbarActivity implements TrustedContactsView {
    /**
     * Alerts fragment while panic mode is shown. It is null otherwise and after onPause, so every
     * method that forwards to it checks for null first.
     */
    private PanicModeAlertsFragment trustedContactsFragment;
    private PanicButton panicButton;
    /**
     * Location fragment in its own container. It is null while not shown, which stops
     * showLocationFragment from adding a second copy.
     */
    private PanicLocationFragment locationFragment;
    private PanicModeManager panicModeManager;
    /**
     * Copy of panicModeManager.isActive() taken in onResume. startPanicMode sets it to true and
     * turnOffPanicMode clears it.
     */
    private boolean panicModeOn;
    private LocalBroadcastManager localBroadcastManager;
    private PanicModeReceiver panicReceiver;
    /**
     * One dialog reused for both the activate and the turn-off prompt. Each show method resets the
     * title, message and both buttons before showing it.
     */
    private ConfirmDialog alertDialogBuilder;
    private PanicButtonController panicModeService;
    /**
     * Kept so that resetPanicButton and turnOffPanicMode can reattach the click handler that
     * stopPanicMode removes.
     */
    private View.OnClickListener panicClickListener;
    /**
     * Shared alerter instance. This screen registers as its listener while visible, and
     * confirmTurnOff stops it.
     */
    private TrustedContactAlerter screenTracker = TrustedContactAlerter.INSTANCE;
    public PanicButtonState viewModel;
    /**
     * Gives the activity class that openMainScreen opens and says whether the panic button is
     * available.
     */
    public AppScreenNavigation panicModeGuard;

    /**
     * Removes the location fragment and clears the field, so a later showLocationFragment creates
     * a new one. Nothing happens when no location fragment is shown.
     */
    private void removeLocationFragment() {
        if (this.locationFragment == null) {
            return;
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.remove(this.locationFragment);
        transaction.commit();

        this.locationFragment = null;
    }

    /**
     * Finishing after the start keeps back navigation from returning to this screen.
     */
    private void openMainScreen() {
        startActivity(new Intent(this, panicModeGuard.getLoginOrSettingsActivity()));
        finish();
    }

    /**
     * The first value names the event, the second is the status list and the third is an optional
     * contact or single status. For example, onFinishSendingAlert casts the third value to
     * TrustedContactStatus and updates that one entry. Unknown names, and any event that arrives
     * while no alerts fragment exists, are ignored.
     */
    private void dispatchPanicEvent(Object trustedContactsInfo) {
        if (this.trustedContactsFragment != null) {
            final PanicButtonState.TrustedContactsInfo e = (PanicButtonState.TrustedContactsInfo) trustedContactsInfo;
            String action = e.getFirst();
            switch (action) {
                case "onTrustedContactsObtained":
                    updateStatuses(e.getSecond());
                    break;
                case "onStartSendingAlert":
                    showStatusesWithContact(e.getSecond(), (TrustedContact) e.getThird());
                    break;
                case "onFinishSendingAlert":
                    updateStatus(e.getSecond(), (TrustedContactStatus) e.getThird());
                    break;
                case "onRetrySendingFailedAlerts":
                    clearStatuses(e.getSecond());
                    break;
                case "onAllAlertsSent":
                    showStatuses(e.getSecond());
                    break;
            }
        }
    }

    /**
     * Switches the screen to the on state without calling the controller, so it serves both the
     * confirmed activation and the PANIC_MODE_ON broadcast. It also registers this screen with the
     * alerter and enqueues PanicModeAlertsWorker with empty input data.
     */
    private void startPanicMode() {
        this.panicModeOn = true;
        this.panicButton.setPanicButtonOn();
        showLocationFragment();
        showTrustedContacts();
        screenTracker.addListener(this);
        WorkerScheduler.INSTANCE.enqueue(PanicModeAlertsWorker.class, true, androidx.work.Data.EMPTY);
    }

    /**
     * Shows the stopping state: the stopping fragment replaces the alerts fragment, whose alert
     * views are reset before the reference is dropped. panicModeOn stays true here;
     * turnOffPanicMode clears it, or onResume reloads it from the manager.
     */
    private void stopPanicMode() {
        if (!this.panicModeOn) {
            return;
        }
        this.panicButton.setPanicButtonStopping();
        // With no click listener the button cannot start a new toggle while stopping is in
        // progress; turnOffPanicMode and resetPanicButton reattach it.
        this.panicButton.setOnClickListener(null);
        showFragment(new PanicStoppingFragment());

        if (this.trustedContactsFragment != null) {
            trustedContactsFragment.resetAlertViews();
            this.trustedContactsFragment = null;
        }
    }

    /**
     * Completes the switch to off after the PANIC_MODE_OFF broadcast. If panicModeGuard reports
     * the button unavailable, the screen leaves for the main screen instead, and panicModeOn is
     * left unchanged as the activity finishes.
     */
    private void turnOffPanicMode() {
        if (!this.panicModeOn) {
            return;
        }

        if (!panicModeGuard.isPanicButtonAvailable()) {
            openMainScreen();
            return;
        }

        this.panicButton.setPanicButtonOff();
        this.panicButton.setOnClickListener(panicClickListener);
        removeLocationFragment();
        showFragment(new PanicWelcomeFragment());
        this.panicModeOn = false;
    }

    /**
     * Creates and shows the alerts fragment once; while one is referenced, repeated calls do
     * nothing.
     */
    private void showTrustedContacts() {
        if (this.trustedContactsFragment != null) {
            return;
        }

        this.trustedContactsFragment = new PanicModeAlertsFragment();
        showFragment(this.trustedContactsFragment);
    }

    /**
     * Adds the location fragment to its own container, separate from the main container that
     * showFragment replaces, so both can be visible at once.
     */
    private void showLocationFragment() {
        if (this.locationFragment != null) {
            return;
        }

        this.locationFragment = new PanicLocationFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.panic_button_activity_location_fragment_container, this.locationFragment);
        transaction.commit();
    }

    /**
     * Confirming runs confirmTurnOff, and cancelling only dismisses. Nothing is shown if the
     * dialog field is null.
     */
    private void showTurnOffDialog() {
        if (this.alertDialogBuilder != null) {
            this.alertDialogBuilder
                    .setTitle(getString(R.string.panic_mode_alert_dialog_turn_off_title))
                    .setMessage(getString(R.string.panic_mode_alert_dialog_turn_off_description))
                    .setPositiveButton(R.string.panic_mode_dialog_turn_off_ok_button, (di, i) -> onTurnOffConfirmed(di, i))
                    .setNegativeButton(R.string.panic_mode_dialog_cancel_button, (di, i) -> onTurnOffCancelled(di, i));

            this.alertDialogBuilder.show();
        }
    }

    private void onTurnOffConfirmed(DialogInterface di, int id) {
        confirmTurnOff();
    }

    private static void onTurnOffCancelled(DialogInterface di, int id) {
        di.dismiss();
    }

    /**
     * Confirming runs activatePanicMode, and cancelling only dismisses. Nothing is shown if the
     * dialog field is null.
     */
    private void showActivateDialog() {
        if (this.alertDialogBuilder != null) {
            this.alertDialogBuilder
                    .setTitle(getString(R.string.panic_mode_alert_dialog_activate_title))
                    .setMessage(getString(R.string.panic_mode_alert_dialog_activate_description))
                    .setPositiveButton(R.string.panic_mode_alert_dialog_activate_ok_button, (di, i) -> onActivateConfirmed(di, i))
                    .setNegativeButton(R.string.panic_mode_dialog_cancel_button, (di, i) -> onActivateCancelled(di, i));

            this.alertDialogBuilder.show();
        }
    }

    private void onActivateConfirmed(DialogInterface di, int id) {
        activatePanicMode();
    }

    private static void onActivateCancelled(DialogInterface di, int id) {
        di.dismiss();
    }

    /**
     * Registers one receiver under four separate filters, one per action, and adds this screen as
     * an alerter listener. It is paired with unregisterReceivers in onPause, so broadcasts are
     * handled only while the screen is resumed.
     */
    private void registerReceivers() {
        if (this.panicReceiver != null) {
            IntentFilter forceStopFilter = new IntentFilter("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_FORCE_STOP_REQUESTED");
            IntentFilter panicModeOnFilter = new IntentFilter("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_ON");
            IntentFilter panicModeOffFilter = new IntentFilter("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_OFF");
            IntentFilter deviceRulesUpdatedFilter = new IntentFilter("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED");

            this.localBroadcastManager.registerReceiver(this.panicReceiver, forceStopFilter);
            this.localBroadcastManager.registerReceiver(this.panicReceiver, panicModeOnFilter);
            this.localBroadcastManager.registerReceiver(this.panicReceiver, panicModeOffFilter);
            this.localBroadcastManager.registerReceiver(this.panicReceiver, deviceRulesUpdatedFilter);
        }

        this.screenTracker.addListener(this);
    }

    /**
     * The panicModeOn guard keeps a second confirmation from activating panic mode twice. The
     * controller is told first, and then the screen switches to the on state.
     */
    private void activatePanicMode() {
        if (this.panicModeOn) {
            return;
        }

        this.panicModeService.activatePanicMode();
        startPanicMode();
    }

    /**
     * Reached from the turn-off dialog, the force-stop broadcast and the device-rule update. When
     * panic mode is already off, it only opens the main screen. Otherwise it resets the
     * controller's panic state, stops the alerter and shows the stopping view.
     */
    private void confirmTurnOff() {
        if (!this.panicModeOn) {
            openMainScreen();
            return;
        }

        this.panicModeService.resetPanicState();
        this.screenTracker.stop();
        stopPanicMode();
    }

    /**
     * Shows the off button and reattaches the click handler; used in onCreate and when
     * restoreState finds panic mode off.
     */
    private void resetPanicButton() {
        this.panicButton.setPanicButtonOff();
        this.panicButton.setOnClickListener(this.panicClickListener);
    }

    /**
     * commitAllowingStateLoss lets this run after the activity state is saved, for example from a
     * broadcast, without throwing. The cost is that such a change can be lost when the state is
     * restored.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.panic_button_activity_main_fragment_container, fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Picks the dialog from the current flag; neither dialog changes any state until it is
     * confirmed.
     */
    private void togglePanicMode() {
        if (this.panicModeOn) {
            showTurnOffDialog();
        } else {
            showActivateDialog();
        }
    }

    /**
     * LocalBroadcastManager.unregisterReceiver removes the receiver from all four filters in one
     * call.
     */
    private void unregisterReceivers() {
        if (this.panicReceiver != null) {
            this.localBroadcastManager.unregisterReceiver(this.panicReceiver);
        }

        this.screenTracker.removeListener(this);
    }

    /**
     * This and the next four TrustedContactsView methods forward to the alerts fragment and are
     * skipped when none is referenced, for example after onPause.
     */
    @Override
    public void showStatuses(List<? extends TrustedContactStatus> statusList) {
        if (this.trustedContactsFragment != null) {
            this.trustedContactsFragment.showStatuses(statusList);
        }
    }

    @Override
    public void showStatusesWithContact(List<? extends TrustedContactStatus> statuses, TrustedContact trustedContact) {
        if (this.trustedContactsFragment != null) {
            this.trustedContactsFragment.showStatusesWithContact(statuses, trustedContact);
        }
    }

    @Override
    public void updateStatuses(List<? extends TrustedContactStatus> statuses) {
        if (this.trustedContactsFragment != null) {
            this.trustedContactsFragment.updateStatuses(statuses);
        }
    }

    @Override
    public void clearStatuses(List<? extends TrustedContactStatus> statuses) {
        if (this.trustedContactsFragment != null) {
            this.trustedContactsFragment.clearStatuses(statuses);
        }
    }

    @Override
    public void updateStatus(List<? extends TrustedContactStatus> statuses, TrustedContactStatus statusToChange) {
        if (this.trustedContactsFragment != null) {
            this.trustedContactsFragment.updateStatus(statuses, statusToChange);
        }
    }

    /**
     * Rebuilds the view from panicModeOn. When it is on and the manager reports stopping, the
     * location fragment is kept and the stopping view is shown; when it is on and not stopping,
     * the alerts, the on button and the location are shown. When it is off, the screen either
     * leaves because the button is unavailable or shows the welcome state without the location
     * fragment.
     */
    @Override
    protected void restoreState() {
        super.restoreState();

        if (this.panicModeOn) {
            if (this.panicModeManager.isStopping()) {
                showLocationFragment();
                stopPanicMode();
            } else {
                showTrustedContacts();
                this.panicButton.setPanicButtonOn();
                showLocationFragment();
            }
        } else if (!panicModeGuard.isPanicButtonAvailable()) {
            openMainScreen();
        } else {
            resetPanicButton();
            showFragment(new PanicWelcomeFragment());
            removeLocationFragment();
        }
    }

    private void onPanicButtonClick(View v) {
        togglePanicMode();
    }

    /**
     * The dialog, receiver, controller, manager and click listener are all set before the view
     * model is observed, so dispatchPanicEvent and the receiver find them ready. The button starts
     * in the off state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.panic_button_activity_layout);
        setupToolbar(findViewById(R.id.toolbarPanicButton), "", true, false);

        this.alertDialogBuilder = new ConfirmDialog(this);
        this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        this.panicReceiver = new PanicModeReceiver();
        this.panicModeService = ZenrozaApp.getInstance().getLifecycleHelper();
        this.panicModeManager = ZenrozaApp.getInstance().getUiComponent().getStorage();
        this.panicButton = findViewById(R.id.btn_panic_button);
        this.panicClickListener = v -> onPanicButtonClick(v);
        ViewModelProviders providers = ViewModelProviders.INSTANCE;

        this.viewModel = providers
                .of(this)
                .get(PanicButtonState.class);

        // With this activity as lifecycle owner, LiveData delivers states only while the activity
        // is started and drops the observer when it is destroyed.
        this.viewModel.getCurrentState().observe(this, (e) -> dispatchPanicEvent(e));

        resetPanicButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.panic_button_activity_menu, menu);
        // The settings item's title is formatted with the brand name string, and the item is
        // skipped if the inflated menu lacks it.
        MenuItem goZenrozaMenuItem = menu.findItem(R.id.menu_action_go_to_zenroza);

        if (goZenrozaMenuItem != null) {
            goZenrozaMenuItem.setTitle(getString(R.string.panic_mode_screen_option_settings, getString(R.string.brand_name)));
        }

        return true;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        if (menu != null) {
            MenuItem goZenrozaMenuItem = menu.findItem(R.id.menu_action_go_to_zenroza);

            // The settings item is disabled while panic mode is on, so the menu offers no route to
            // the main screen in that state.
            if (this.panicModeOn) {
                goZenrozaMenuItem.setEnabled(false);
            } else {
                goZenrozaMenuItem.setEnabled(true);
            }
        }

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen, the settings item opens the main screen and the
        // trusted-contacts item opens that list. Every item, handled or not, is still passed to
        // the superclass.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            this.finish();
        } else if (itemId == R.id.menu_action_go_to_zenroza) {
            openMainScreen();
        } else if (itemId == R.id.menu_show_trusted_contacts) {
            startActivity(new Intent(this, TrustedContactsActivity.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Dropping the alerts fragment reference means no forwarded status reaches it while paused.
     * The screen then sets panic enabled to true in the manager and unregisters its receivers.
     */
    @Override
    protected void onPause() {
        super.onPause();
        this.trustedContactsFragment = null;
        this.panicModeManager.setPanicEnabled(true);
        this.unregisterReceivers();
    }

    /**
     * Mirrors onPause: it sets panic enabled to false while this screen is in front and reloads
     * panicModeOn. The flag is reloaded before the receivers are registered, so the first
     * broadcast is checked against the current state. The media button is also registered through
     * the controller.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.panicModeManager.setPanicEnabled(false);
        this.panicModeOn = this.panicModeManager.isActive();
        this.panicModeService.registerMediaButton();
        this.registerReceivers();
    }

    @Override
    public PanicButtonState getPanicButtonView() {
        return this.viewModel;
    }

    // Reacts to panic mode and device rule broadcasts while the screen is visible.
    private class PanicModeReceiver extends BroadcastReceiver {
        /**
         * PANIC_MODE_ON starts the screen only when it is off, which keeps fragments and listeners
         * from being added twice. A force stop takes the same path as a confirmed turn-off. A
         * device-rule update calls confirmTurnOff only when panic mode is off and the manager
         * reports the panic rule disabled; with panic mode off, that call just opens the main
         * screen.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_ON".equals(action) && !panicModeOn) {
                startPanicMode();
            } else if ("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_FORCE_STOP_REQUESTED".equals(action)) {
                confirmTurnOff();
            } else if ("com.zenroza.qustodioapp.managers.panicmode.PANIC_MODE_OFF".equals(action)) {
                turnOffPanicMode();
            } else if ("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED".equals(action) && !panicModeOn && !panicModeManager.isPanicRuleEnabled()) {
                confirmTurnOff();
            }
        }
    }
}
