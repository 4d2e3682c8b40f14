package com.zenroza.qustodioapp.screentime

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.screentime.factory.ScreenTime

/**
 * Hands the screen's broadcasts (screen off, user present, shutdown) to ScreenTime, which counts
 * the time the screen is in use. Registered at run time by the service that holds it.
 */
class ScreenStateReceiver(private val screenTime: ScreenTime) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        screenTime.onEvent(intent?.action)
    }
}
