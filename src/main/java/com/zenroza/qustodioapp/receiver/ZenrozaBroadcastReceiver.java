/*
 * Base receiver that gives each subclass a logger named after its runtime class, since getClass()
 * is evaluated per instance.
 */
package com.zenroza.qustodioapp.receiver;

import android.content.BroadcastReceiver;

import org.slf4j.LoggerFactory;

/**
 * Generic Android BroadcastReceiver class for Zenroza.
 */
public abstract class ZenrozaBroadcastReceiver extends BroadcastReceiver {

    protected final org.slf4j.Logger logger = LoggerFactory.getLogger(getClass());
}
