/*
 * Handles Google Cloud Messaging intents on an IntentService worker thread, using the same
 * version-keyed interpreter dispatch as the ADM handler for ordinary data messages.
 */
package com.zenroza.qustodioapp.service.messaging;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.zenroza.qustodioapp.receiver.messaging.GCMBroadcastReceiver;
import com.zenroza.qustodioapp.DebugConfig;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageInterpreter;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageInterpreterFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GCMIntentService extends IntentService {

    private final static Logger logger = LoggerFactory.getLogger(GCMIntentService.class);

    public GCMIntentService() {
        super("GCMIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (DebugConfig.isDebug(false)) {
                logger.debug("GCM: message received");
            }

            Bundle bundle = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

            // Only non-empty bundles whose GCM message type is a normal message are interpreted;
            // other GCM message types fall through untouched.
            if (!bundle.isEmpty() &&
                    GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(gcm.getMessageType(intent))) {

                String version = bundle.getString("version");
                // A null interpreter means the "version" value has no handler, so the message is
                // logged and discarded.
                MessageInterpreter interpreter = MessageInterpreterFactory.getInterpreter(version);

                if (interpreter != null) {
                    interpreter.handle(bundle);
                } else {
                    logger.error("ERROR: missing message interpreter for version "+version);
                }

            }
        } finally {
            // Placed in finally so GCMBroadcastReceiver is notified for every intent, including
            // when an interpreter throws.
            GCMBroadcastReceiver.complete(intent);
        }
    }
}
