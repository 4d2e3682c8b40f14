package com.zenroza.accessibility.parser.tampering

import analytics.event.AppEvent
import analytics.event.EventType
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityWindowInfo
import app.accessibility.matcher.AppNameMatcher
import parser.AccessibilityParser
import device.MonitoredFeature

/**
 * Reports a settings, permission or app-store screen that names the monitored app. Checks run in
 * order and the first match returns. Content changes try the header title, then the action bar,
 * then the main frame. After that, any non-click event tries the message.
 */
internal class SettingsParser : AccessibilityParser() {

    companion object {
        /**
         * Ids are matched exactly as written, including collpasing_app_bar_extended_title.
         */
        private val settingsTitleIds = arrayOf(
            "com.android.settings:id/all_details",
            "com.miui.securitycenter:id/app_manager_details_applabel",
            "com.android.settings:id/entity_header_title",
            "com.android.permissioncontroller:id/entity_header_title",
            "com.android.settings:id/collpasing_app_bar_extended_title",
            "com.android.settings:id/admin_name"
        )
        private val androidTitleIds = arrayOf(
            "android:id/title"
        )
        private val appTitleIds = arrayOf(
            "android:id/title",
            "com.android.settings:id/app_title",
            "com.vivo.appstore:id/manage_app_title"
        )
        private val actionBarIds = arrayOf(
            "miui:id/action_bar_title",
            "com.samsung.accessibility:id/action_bar",
            "android:id/action_bar_title",
            "com.android.settings:id/action_bar",
            "com.android.settings:id/toolbar",
            "com.amazon.settings:id/fluid_toolbar"
        )
        private val mainFrameIds = arrayOf(
                "com.android.settings:id/main_frame"
        )
        private val messageIds = arrayOf(
            "android:id/message",
            "miui:id/message",
            "com.xiaomi.mipicks:id/alertTitle"
        )
    }

    override val category = MonitoredFeature.TAMPERING

    /**
     * A package missing from this list never reaches parseEvent, even if its screen shows a
     * matching id.
     */
    override val packageNames = arrayOf(
        "com.android.settings",
        "com.samsung.accessibility",
        "com.google.android.permissioncontroller",
        "com.miui.securitycenter",
        "com.android.permissioncontroller",
        "com.amazon.settings",
        "com.huawei.systemmanager",
        "com.miui.cleanmaster",
        "com.xiaomi.mipicks",
        "com.huawei.appmarket",
        "com.vivo.appstore",
        "com.iqoo.secure"
    )
    override val eventTypes = arrayOf(
        AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED,
        AccessibilityEvent.TYPE_VIEW_CLICKED,
        AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
    )

    override fun parseEvent(
        accessibilityEvent: AccessibilityEvent,
        windows: List<AccessibilityWindowInfo>
    ): AppEvent? {
        // A click is judged on the event's own text first, then on the title nodes under the
        // source.
        if (accessibilityEvent.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            val parcelable = accessibilityEvent.text
            if (parcelable != null) {
                // Event text and action-bar text pass true as the second argument of
                // containsAppName. Title nodes use the one-argument form.
                parcelable.forEach {
                    if (AppNameMatcher.containsAppName(it.toString(),true)) {
                        return AppEvent(
                            type = EventType.SETTINGS,
                            time = accessibilityEvent.eventTime
                        )
                    }
                }
            }
            val node = accessibilityEvent.source
            if (node != null) {
                node.findNodes(appTitleIds).forEach {
                    if (AppNameMatcher.containsAppName(it.text?.toString())) {
                        return AppEvent(
                            type = EventType.SETTINGS,
                            time = accessibilityEvent.eventTime
                        )
                    }
                }
            }
        } else {
            val node = accessibilityEvent.source
            if (node != null) {
                if (accessibilityEvent.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
                    // Title
                    val title = node.findNode(settingsTitleIds)
                    if (title != null) {
                        // The header title may carry the app name itself. If it does not, an
                        // android:id/title beneath the header is checked.
                        if (AppNameMatcher.containsAppName(title.text?.toString())) {
                            return AppEvent(
                                type = EventType.SETTINGS,
                                time = accessibilityEvent.eventTime
                            )
                        }
                        val androidTitle = title.findNode(androidTitleIds)
                        if (androidTitle != null) {
                            if (AppNameMatcher.containsAppName(androidTitle.text?.toString())) {
                                return AppEvent(
                                    type = EventType.SETTINGS,
                                    time = accessibilityEvent.eventTime
                                )
                            }
                        }
                    }
                    // Action bar
                    node.findNodes(actionBarIds).forEach {
                        // When the action bar's own text does not match, only its direct TextView
                        // children are checked; deeper descendants are not.
                        if (AppNameMatcher.containsAppName(it.text?.toString(),true)) {
                            return AppEvent(
                                type = EventType.SETTINGS,
                                time = accessibilityEvent.eventTime
                            )
                        }
                        // Search in children
                        for (i in 0 until it.childCount) {
                            val child = it.getChild(i)
                            if (child != null) {
                                // Only children whose class name equals android.widget.TextView
                                // are checked, so other view classes are skipped.
                                if (child.className == "android.widget.TextView") {
                                    if (AppNameMatcher.containsAppName(
                                            child.text?.toString(),
                                            true
                                        )
                                    ) {
                                        return AppEvent(
                                            type = EventType.SETTINGS,
                                            time = accessibilityEvent.eventTime
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Main Frame
                    val frame = node.findNode(mainFrameIds)
                    if (frame != null) {
                        // Only one TextView under the main frame is tested, and it uses
                        // matchesAppName rather than containsAppName.
                        val text = frame.findNodeByClassName(
                                arrayOf("android.widget.TextView")
                        )
                        if (text != null) {
                            val frameText = text.text?.toString()
                            if (frameText != null && AppNameMatcher.matchesAppName(frameText)) {
                                return AppEvent(
                                        type = EventType.SETTINGS,
                                        time = accessibilityEvent.eventTime
                                )
                            }
                        }
                    }
                }
                // Message
                val message = node.findNode(messageIds)
                if (message != null) {
                    val messageText = message.text?.toString()
                    if (messageText != null && AppNameMatcher.matchesAppName(messageText)) {
                        return AppEvent(
                            type = EventType.SETTINGS,
                            time = accessibilityEvent.eventTime
                        )
                    }
                }
            }
        }
        return null
    }

    override fun matchesEvent(currentPackage: String, eventType: Int): Boolean {
        return packageNames.contains(currentPackage) && eventTypes.contains(eventType)
    }
}
