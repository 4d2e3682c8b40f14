package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import app.notification.filter.NotificationFilter
import app.notification.filter.NotificationFilter.ResourceIdFilter
import app.notification.filter.NotificationFilter.ViewTreeFilter
import app.notification.filter.NotificationFilter.XiaomiFilter
import app.notification.filter.NotificationFilter.XiaomiGenericFilter
import parser.AccessibilityParser
import device.MonitoredFeature

/**
 * Reports reaching a notification-settings screen as a SETTINGS event. Each enabled filter is
 * tried in turn and the first match returns. matchesEvent admits only content or state changes
 * from the system UI, settings or MIUI notification packages.
 */
internal class NotificationServicePanelParser : AccessibilityParser() {

    override val category = MonitoredFeature.TAMPERING
    override val eventTypes = arrayOf(
        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
    )
    override val packageNames =
        arrayOf("com.android.systemui", "com.android.settings", "com.miui.notification")
    override val minSdk = Build.VERSION_CODES.N

    /**
     * A view-tree filter first narrows to nodes matching its switch ids. It returns true on the
     * first of those that passes the resource-id rule, and false when no switch node is found.
     */
    private fun matchesNodeRule(t: ViewTreeFilter, node: AccessibilityNodeInfo): Boolean {
        node.findNodes(t.switchIds).forEach {
            // Each found node is checked with the resource id rules of the filter
            if (matchesNodeRule(t as ResourceIdFilter, it)) {
                return true
            }
        }
        return false
    }

    private fun matchesNodeRule(t: ResourceIdFilter, node: AccessibilityNodeInfo): Boolean {
        // True only when a container has a node matching listIds and the container itself passes
        // isValidNode. A list found without a valid container does not count.
        node.findNodes(t.containerIds).forEach {
            if (it.findNode(t.listIds) != null && it.isValidNode()) {
                return true
            }
        }
        return false
    }

    /**
     * Both the modal menu title and an app name in the expanded notification header are required.
     * A modal with no readable app name is not reported.
     */
    private fun matchesModalNotification(node: AccessibilityNodeInfo): Boolean {
        val view = node.findNode(arrayOf("com.android.systemui:id/modal_window_view"))
        val modal = view?.findNode(arrayOf("com.android.systemui:id/modal_menu_title"))
        if (modal == null) {
            return false
        }
        val app = node.findNode(arrayOf("com.android.systemui:id/expanded"))
                ?.findNode(arrayOf("android:id/notification_header"))
                ?.findNode(arrayOf("android:id/notification_top_line"))
                ?.findNode(arrayOf("android:id/app_name_text"))
        return app != null && app.isValidNode()
    }

    /**
     * The action-bar title and the checkbox must both sit under the same overlay container. The
     * title must also pass isValidNode, and the checkbox only has to exist.
     */
    private fun matchesNotificationSettings(node: AccessibilityNodeInfo): Boolean {
        val container = node.findNode(
                arrayOf("com.android.settings:id/action_bar_overlay_layout")
        )
        val actionBar = container?.findNode(arrayOf("com.android.settings:id/action_bar"))
        val title = actionBar?.findNode(arrayOf("com.android.settings:id/action_bar_title"))
        if (title == null || !title.isValidNode()) {
            return false
        }
        val checkbox = container
                ?.findNode(arrayOf("android:id/content"))
                ?.findNode(arrayOf("com.android.settings:id/content_parent"))
                ?.findNode(arrayOf("android:id/list_container"))
                ?.findNode(arrayOf("com.android.settings:id/recycler_view"))
                ?.findNode(arrayOf("android:id/checkbox"))
        return checkbox != null
    }

    override fun parseEvent(
        accessibilityEvent: AccessibilityEvent,
        windows: List<AccessibilityWindowInfo>
    ): AppEvent? {
        NotificationFilter.getFilters().forEach {
            val node = accessibilityEvent.source
            // A filter that rejects the event type is skipped without walking the tree.
            if (node != null && it.matchesEventType(accessibilityEvent)) {
                // This when is an expression, so it must cover every filter type, and a new filter
                // type needs a branch. Kotlin takes the first matching branch, so ViewTreeFilter
                // must stay before ResourceIdFilter for any filter that is both.
                val matches = when (it) {
                    is ViewTreeFilter -> matchesNodeRule(it, node)
                    is ResourceIdFilter -> matchesNodeRule(it, node)
                    is XiaomiGenericFilter -> matchesModalNotification(node)
                    is XiaomiFilter -> matchesNotificationSettings(node)
                }
                if (matches) {
                    return AppEvent(
                        type = EventType.SETTINGS,
                        time = accessibilityEvent.eventTime
                    )
                }
            }
        }
        return null
    }

    override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
        return packageNames.contains(currentPackage) &&
                eventTypes.contains(eventType)
    }
}
