package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import parser.AccessibilityParser
import device.MonitoredFeature

/**
 * Reports the recent-tasks screen on Samsung and Xiaomi launchers. No package filter applies, so
 * any source with a matching id counts.
 */
internal class RecentTasksParser : AccessibilityParser() {

    companion object {
        private val launcherTaskIds = arrayOf(
            "com.sec.android.app.launcher:id/task_icon_and_name",
            "com.sec.android.app.launcher:id/menu_option_layout"
        )
        private val miuiTaskIds = arrayOf(
            "com.sec.android.app.launcher:id/icon",
            "com.miui.home:id/task_view_header"
        )
    }

    override val category = MonitoredFeature.TAMPERING
    override val manufacturers = setOf("samsung", "xiaomi")
    override val eventTypes = arrayOf(
        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED,
        AccessibilityEvent.TYPE_VIEW_LONG_CLICKED
    )

    override fun parseEvent(
        accessibilityEvent: AccessibilityEvent,
        windows: List<AccessibilityWindowInfo>
    ): AppEvent? {
        // Long clicks are checked against miuiTaskIds and all other events against
        // launcherTaskIds. miuiTaskIds also contains a Samsung launcher icon id, so a long-clicked
        // icon on Samsung matches too.
        val taskResources = if (accessibilityEvent.eventType == AccessibilityEvent.TYPE_VIEW_LONG_CLICKED) {
            miuiTaskIds
        } else {
            launcherTaskIds
        }
        val node = accessibilityEvent.source
        if (node != null) {
            val info = node.findNode(taskResources)
            if (info != null) {
                return AppEvent(
                    type = EventType.RECENT_TASKS,
                    time = accessibilityEvent.eventTime
                )
            }
        }
        return null
    }

    override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
        return eventTypes.contains(eventType)
    }
}
