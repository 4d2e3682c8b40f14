/*
 * Tracks the current protection status as an eZenrozaStatus value and tells listeners when it
 * changes. updateStatus derives the value from account settings, the DeviceControl service state,
 * network state, stored policy data and the AppStateManager delegation flag, then compares it with
 * the previous value. Listeners sit in a WeakHashMap, so they are held only weakly and drop out
 * once collected. A separate app update status rides on the enum constants and is carried from the
 * old constant to the new one on each change.
 */
package com.zenroza.qustodioapp.model;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.AppPreferences;

import java.util.Iterator;
import java.util.WeakHashMap;

import app.device.DashboardLinks;
import app.device.DeviceControl;
import app.state.AppStateManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZenrozaStatus {

    public enum eZenrozaStatus {
        CHECKING_STATUS, NOT_CONFIGURED, ENABLED, ENABLED_NOINTERNET_CONNECTION, DELEGATED, DISABLED_TEMPORARY, DISABLED, DISABLED_NO_RULES;

        /**
         * This value lives on the enum constant, so it is shared by every holder of that constant,
         * not kept per ZenrozaStatus.
         */
        private ZenrozaAppStatus appStatus = ZenrozaAppStatus.UPDATED;

        public ZenrozaAppStatus getAppStatus() {
            return appStatus;
        }

        public void setAppStatus(ZenrozaAppStatus appStatus) {
            this.appStatus = appStatus;
        }

        /**
         * ENABLED, ENABLED_NOINTERNET_CONNECTION, DELEGATED and DISABLED_NO_RULES skip the switch
         * cases and return true; the four listed cases return false.
         */
        public boolean isProtectionEnabled() {
            switch (this) {
                case DISABLED:
                case DISABLED_TEMPORARY:
                case NOT_CONFIGURED:
                case CHECKING_STATUS:
                    return false;
            }
            return true;
        }
    }

    public enum ZenrozaAppStatus {
        UPDATE_PENDING, UPDATE_REQUIRED, UPDATE_IN_PROGRESS, UPDATED;
    }

    public interface IZenrozaStatus {
        void onStatusChanged(eZenrozaStatus status);
    }

    // Required objects
    private final DeviceControl service;
    private final AppStateManager appStateRepository;

    private WeakHashMap<IZenrozaStatus, Void> mListeners = new WeakHashMap<>();
    private final static Logger sLogger = LoggerFactory.getLogger(ZenrozaStatus.class);
    private eZenrozaStatus mStatus;
    private eZenrozaStatus mLastStatus;

    public ZenrozaStatus(DeviceControl service, AppStateManager appStateRepository) {
        this.service = service;
        this.appStateRepository = appStateRepository;
        mStatus = eZenrozaStatus.CHECKING_STATUS;
        mLastStatus = mStatus;
    }

    /**
     * Passes the current status to each live listener and counts them for the debug message, which
     * is logged only when DashboardLinks.isAllowed(false) returns true.
     */
    private synchronized void notifyListeners() {
        int i = 0;
        Iterator<IZenrozaStatus> iListener = mListeners.keySet().iterator();
        while (iListener.hasNext()) {
            IZenrozaStatus listener = iListener.next();
            if (listener != null) {
                listener.onStatusChanged(mStatus);
                i++;
            }
        }
        if (DashboardLinks.isAllowed(false)) {
            sLogger.debug(i + " object/s were notified about a status change.");
        }
    }

    public boolean isProtectionActive() {
        eZenrozaStatus status = this.getStatus();
        return ((status != null) && (status.isProtectionEnabled()));
    }

    /**
     * Update the status of the Zenroza Sevice (enable/disabled)
     */
    public void updateStatus() {
        // Decision order: no configured account gives NOT_CONFIGURED; a stopped service gives
        // DISABLED_TEMPORARY when a re-enable time is scheduled, else DISABLED; a running service
        // offline gives ENABLED_NOINTERNET_CONNECTION; online, delegation wins, then rules decide.
        AppPreferences settings = ZenrozaApp.getInstance().getErrorLogger();
        if (settings.isAccountConfigured()) {
            boolean serviceRunning = service.isServiceRunning();
            if (serviceRunning) {
                boolean netConnected = service.isNetworkConnected();
                // A policy never downloaded counts as enabled: lastPolicyStored 0 with no stored
                // rules still gives ENABLED, while a positive lastPolicyStored with no stored
                // rules gives NOT_CONFIGURED.
                boolean policyEverDownloaded = (settings.getLastPolicyStored() > 0);
                boolean hasRules = settings.isPolicyStored();
                if (netConnected) {
                    if (appStateRepository.isSafeNetworkProtectionDelegated()) {
                        mStatus = eZenrozaStatus.DELEGATED;
                    } else if (hasRules || !policyEverDownloaded) {
                        mStatus = eZenrozaStatus.ENABLED;
                    } else {
                        mStatus = eZenrozaStatus.NOT_CONFIGURED;
                    }
                } else {
                    mStatus = eZenrozaStatus.ENABLED_NOINTERNET_CONNECTION;
                }
            } else {
                if (settings.getReenableSchedule() > 0) {
                    mStatus = eZenrozaStatus.DISABLED_TEMPORARY;
                } else {
                    mStatus = eZenrozaStatus.DISABLED;
                }
            }
        } else {
            mStatus = eZenrozaStatus.NOT_CONFIGURED;
        }

        // Because appStatus lives on each enum constant, the old constant's value is copied onto
        // the new one so a pending or required update is kept when, say, ENABLED becomes DISABLED;
        // listeners hear only real changes.
        if (mLastStatus != mStatus) {
            mStatus.setAppStatus(mLastStatus.getAppStatus());
            notifyListeners();
        }
        mLastStatus = mStatus;
    }

    public eZenrozaStatus getStatus() {
        return mStatus;
    }

    public void setAppStatus(ZenrozaAppStatus appStatus) {
        mStatus.setAppStatus(appStatus);
    }

}
