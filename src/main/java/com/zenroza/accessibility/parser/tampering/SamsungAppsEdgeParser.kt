package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import parser.AccessibilityParser
import device.MonitoredFeature

/**
 * Reports the Samsung Edge panel being shown. Only content changes from the cocktail bar service
 * package reach parseEvent.
 */
internal class SamsungAppsEdgeParser : AccessibilityParser() {

    override val category = MonitoredFeature.TAMPERING
    override val manufacturers = setOf("samsung")
    override val packageNames = arrayOf("com.samsung.android.app.cocktailbarservice")
    override val eventTypes = arrayOf(
        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
    )

    override fun parseEvent(
            accessibilityEvent: AccessibilityEvent,
            windows: List<AccessibilityWindowInfo>
    ): AppEvent? {
        val node = accessibilityEvent.source
        if (node != null) {
            // Either the general panel container or the panel description container is enough. The
            // panel's contents are not checked.
            val cocktails = node.findNode(arrayOf(
                    "com.samsung.android.app.cocktailbarservice:id/general_panel_container",
                    "com.samsung.android.app.cocktailbarservice:id/panel_description_container")
            )
            if (cocktails != null) {
                return AppEvent(
                        type = EventType.SAMSUNG_APPSEDGE,
                        time = accessibilityEvent.eventTime
                )
            }
        }
        return null
    }

    override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
        return packageNames.contains(currentPackage) && eventTypes.contains(eventType)
    }
}
