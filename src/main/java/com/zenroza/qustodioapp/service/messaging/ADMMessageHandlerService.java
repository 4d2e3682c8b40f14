/*
 * Receives Amazon Device Messaging callbacks. Each non-empty incoming message is routed by its
 * "version" extra to an interpreter from MessageInterpreterFactory, and a successful registration
 * starts DeviceRegistrationTask with the new registration id. Registration errors and
 * unregistration are only logged, and only when debug logging is on.
 */
package com.zenroza.qustodioapp.service.messaging;

import android.content.Intent;
import android.os.Bundle;

import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.zenroza.qustodioapp.task.DeviceRegistrationTask;
import com.zenroza.qustodioapp.DebugConfig;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageInterpreter;
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageInterpreterFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ADMMessageHandlerService extends ADMMessageHandlerBase {

    private final static Logger logger = LoggerFactory.getLogger(ADMMessageHandlerService.class);

    public ADMMessageHandlerService() {
        super(ADMMessageHandlerService.class.getName());
    }

    @Override
    protected void onMessage(final Intent intent) {
        if (DebugConfig.isDebug(false)) {
            logger.debug("ADM: message received");
        }

        final Bundle bundle = intent.getExtras();

        // Messages with no extras are dropped without any logging.
        if (!bundle.isEmpty()) {

            String version = bundle.getString("version");
            // The interpreter depends only on the "version" string; a null result is logged as an
            // error below and the message is dropped.
            MessageInterpreter interpreter = MessageInterpreterFactory.getInterpreter(version);

            if (interpreter != null) {
                interpreter.handle(bundle);
            } else {
                logger.error("ERROR: missing message interpreter for version "+version);
            }

        }

    }

    @Override
    protected void onRegistered(final String registrationId) {
        if (DebugConfig.isDebug(false)) {
            logger.debug("ADM: Device registered, registration id:" + registrationId);
        }
        // Passes the registration id together with the "ADM" label as a two-element argument
        // array, so the task knows which messaging service issued the id.
        new DeviceRegistrationTask().execute(new String[]{registrationId, "ADM"});
    }

    @Override
    protected void onRegistrationError(final String error) {
        if (DebugConfig.isDebug(false)) {
            logger.debug("ADM: Error occurred while registering: " + error);
        }
    }

    @Override
    protected void onUnregistered(final String registrationId) {
        if (DebugConfig.isDebug(false)) {
            logger.error("onUnregistered was called, we won't be able to receive push notifications any more!");
        }
    }

}
