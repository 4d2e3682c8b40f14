package com.zenroza.qustodioapp.receiver;

import android.content.BroadcastReceiver;

import logging.b_2;

/**
 * Generic Android BroadcastReceiver class for Zenroza.
 */
public abstract class ZenrozaBroadcastReceiver extends BroadcastReceiver {

    /**
     * The logger is keyed by the runtime subclass, so each receiver logs under its own class name.
     */
    protected final nf.a_2 logger = b_2.a(getClass());
}
