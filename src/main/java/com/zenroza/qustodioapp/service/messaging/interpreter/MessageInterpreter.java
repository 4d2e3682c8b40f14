package com.zenroza.qustodioapp.service.messaging.interpreter;

import android.os.Bundle;

/**
 * Carries out a push data message of one version.
 */
public interface MessageInterpreter {
    void handle(Bundle bundle);
}
