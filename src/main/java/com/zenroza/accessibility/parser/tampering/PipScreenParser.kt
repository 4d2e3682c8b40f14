package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.os.Build
import android.os.SystemClock
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import parser.AccessibilityParser
import device.MonitoredFeature

/**
 * There is no package filter, because a window from any app can be in picture-in-picture mode.
 */
internal class PipScreenParser : AccessibilityParser() {

    override val category = MonitoredFeature.TAMPERING
    override val minSdk = Build.VERSION_CODES.O
    override val eventTypes = arrayOf(
        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
    )

    /**
     * Uptime of the last report, or -1 before the first one.
     */
    private var lastEventTime: Long = -1

    override fun parseEvent(
        accessibilityEvent: AccessibilityEvent,
        windows: List<AccessibilityWindowInfo>
    ): AppEvent? {
        val source = accessibilityEvent.source
        val window = source?.window
        if (window != null) {
            // An event stamped at or before the last report is dropped, so a burst of content
            // changes from one PiP window gives one event. eventTime and uptimeMillis use the same
            // uptime clock.
            if (lastEventTime < 0 || lastEventTime < accessibilityEvent.eventTime) {
                if (window.isInPictureInPictureMode) {
                    lastEventTime = SystemClock.uptimeMillis()
                    return AppEvent(
                        type = EventType.PIP_SCREEN,
                        time = accessibilityEvent.eventTime
                    )
                }
            }
        }
        return null
    }

    override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
        return eventTypes.contains(eventType)
    }
}
