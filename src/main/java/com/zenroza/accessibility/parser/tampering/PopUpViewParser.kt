package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import parser.AccessibilityParser
import app.device.ManufacturerCheck as DeviceManufacturerChecker
import device.MonitoredFeature

/**
 * Detects apps shown in pop-up or floating windows. On Samsung, drag gestures are checked first
 * and reported as POPUP_DRAG. After that, window changes that show a pop-up control report
 * POPUP_VIEW.
 */
internal class PopUpViewParser : AccessibilityParser() {

    override val category = MonitoredFeature.TAMPERING
    override val manufacturers = setOf("samsung", "huawei")
    override val eventTypes = arrayOf(
        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
        AccessibilityEvent.TYPE_VIEW_LONG_CLICKED
    )

    override fun parseEvent(
            accessibilityEvent: AccessibilityEvent,
            windows: List<AccessibilityWindowInfo>
    ): AppEvent? {
        // Huawei also passes the manufacturers check but skips the drag checks and goes straight
        // to the pop-up window ids.
        if (DeviceManufacturerChecker.isManufacturer("samsung")) {
            if (accessibilityEvent.eventType == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) {
                // A long click in the Edge panel package is reported without looking at any node.
                if (accessibilityEvent.packageName == "com.samsung.android.app.cocktailbarservice") {
                    return AppEvent(
                            type = EventType.POPUP_DRAG,
                            time = accessibilityEvent.eventTime
                    )
                }
                val node = accessibilityEvent.source
                if (node != null) {
                    val snapshot = node.findNode(
                            arrayOf("com.sec.android.app.launcher:id/snapshot")
                    )
                    if (snapshot != null) {
                        return AppEvent(
                                type = EventType.POPUP_DRAG,
                                time = accessibilityEvent.eventTime
                        )
                    }
                }
            } else {
                // Because eventTypes lists only three types, this branch handles only window state
                // or content changes. If no drag bar is found, the event falls through to the
                // pop-up check below.
                val node = accessibilityEvent.source
                if (node != null) {
                    val dragBar = node.findNode(
                            arrayOf(
                                    "com.samsung.android.app.appsedge:id/description",
                                    "com.android.systemui:id/dragarea_view"
                            )
                    )
                    if (dragBar != null) {
                        return AppEvent(
                                type = EventType.POPUP_DRAG,
                                time = accessibilityEvent.eventTime
                        )
                    }
                }
            }
        }
        // Long clicks never reach this check, so a long click that matched nothing above returns
        // null.
        if (accessibilityEvent.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
                accessibilityEvent.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            val node = accessibilityEvent.source
            if (node != null) {
                val popupView = node.findNode(
                        arrayOf(
                                "android:id/trans_window",
                                "android:id/maximize_window",
                                "com.samsung.android.framework.res:id/maximize_window",
                                "androidhwext:id/hw_multiwindow_center_drag_bar"
                        )
                )
                if (popupView != null) {
                    return AppEvent(
                        type = EventType.POPUP_VIEW,
                        time = accessibilityEvent.eventTime
                    )
                }
            }
        }
        return null
    }

    /**
     * Events from any package are accepted, because any app can be shown as a pop-up.
     */
    override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
        return eventTypes.contains(eventType)
    }
}
