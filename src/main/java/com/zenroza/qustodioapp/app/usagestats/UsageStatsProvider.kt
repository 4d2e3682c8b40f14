package com.zenroza.qustodioapp.app.usagestats

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.usage2.DeviceInfo

/**
 * Reads the foreground application from the system's usage events. Without usage access the
 * system returns no events, and so no package.
 */
class UsageStatsProvider(private val context: Context) : DeviceInfo {

    companion object {
        // How far back the events are read when looking for the last foreground change.
        private const val LOOKBACK_MS = 60 * 60 * 1000L
    }

    override fun getForegroundPackage(): String? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
            ?: return null
        val now = System.currentTimeMillis()
        val events = manager.queryEvents(now - LOOKBACK_MS, now) ?: return null
        val event = UsageEvents.Event()
        var foreground: String? = null
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foreground = event.packageName
            }
        }
        return foreground
    }
}
