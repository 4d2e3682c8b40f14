/*
 * Restarts the app's service when it receives the ZENROZA_PROCESS_STOPPED broadcast while
 * AppPreferences reports the service active. Members are injected at the start of onReceive, so
 * status is set before ServiceHelper receives it.
 */
package com.zenroza.qustodioapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.utils.AppPreferences;

import org.slf4j.LoggerFactory;

import javax.inject.Inject;

import app.di.AppComponentHolder;

import app.periodic.ServiceHelper;

public class ZenrozaProcessStoppedReceiver extends BroadcastReceiver {
    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(ZenrozaProcessStoppedReceiver.class);

    @Inject
    ZenrozaStatus status;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to come first: status is still null until this call, and it is passed to
        // ServiceHelper below.
        AppComponentHolder.component.inject(this);
        if (null != intent) {
            AppPreferences settings = ZenrozaApp.getInstance().getErrorLogger();
            // Any other action, or an inactive service, leaves the receiver doing nothing.
            if ("com.zenroza.qustodioapp.ZENROZA_PROCESS_STOPPED".equals(intent.getAction()) &&
                    settings.isServiceActive()) {
                logger.debug("Zenroza process stopped. Restarting Zenroza...");
                new ServiceHelper(ZenrozaApp.getInstance(), status).startZenrozaService();
            }
        }
    }
}
