/*
 * Defines a fixed set of rules for recognising accessibility events from screens where
 * notifications can be switched off, such as the system UI notification panel and per-app settings
 * lists. Each filter holds the event types it accepts and the manufacturer names it is limited to.
 * ResourceIdFilter adds container and list view ids, and ViewTreeFilter also adds switch ids.
 * getFilters returns only the filters that fit the current device. That list is worked out once,
 * when the companion is first initialised, and callers then test each event with matchesEventType.
 */
package app.notification.filter

import android.view.accessibility.AccessibilityEvent
import app.device.ManufacturerCheck as DeviceManufacturerChecker

sealed class NotificationFilter(
        private val eventTypes: Set<Int>,
        private val packageNames: Set<String>
) {
    companion object {
        private val notificationGutsIds = arrayOf("com.android.systemui:id/notification_guts")
        private val offToggleIds: Array<String> = arrayOf(
                "com.android.systemui:id/turn_off_notifications",
                "com.android.systemui:id/toggle_off",
                "com.android.systemui:id/off_confirm",
                "com.android.systemui:id/toggle_settings",
                "com.android.systemui:id/importance_buttons",
                "com.android.systemui:id/more_settings"
        )

        /**
         * The id arrays above are declared before this list because the filter objects read them
         * in their constructors; declared after it, they would not yet be set when those objects
         * are built.
         */
        private val allFilters: List<NotificationFilter> = listOf(
                EventTypeFilter,
                HalfShelfFilter,
                ScrollEventFilter,
                SettingsAppFilter,
                HuaweiFilter,
                XiaomiGenericFilter,
                XiaomiFilter,
                XiaomiNotificationFilter
        )

        /**
         * Evaluated once. Example: on a device where the check accepts neither manufacturer name,
         * the four filters that name a manufacturer are dropped and four remain.
         */
        private val enabledFilters: List<NotificationFilter> =
                allFilters.filter { it.hasSupportedPackage() }

        fun getFilters(): List<NotificationFilter> {
            return enabledFilters
        }
    }

    /**
     * The defaults are empty sets, so a subclass that passes no event types or package names
     * matches every event and every device.
     */
    sealed class ResourceIdFilter(
            eventTypes: Set<Int> = emptySet(),
            packageNames: Set<String> = emptySet(),
            val containerIds: Array<String>,
            val listIds: Array<String>
    ) : NotificationFilter(eventTypes, packageNames)

    /**
     * switchIds is the only new field; the other ids are passed up unchanged to ResourceIdFilter.
     */
    sealed class ViewTreeFilter(
            eventTypes: Set<Int> = emptySet(),
            packageNames: Set<String> = emptySet(),
            val switchIds: Array<String>,
            containerIds: Array<String>,
            listIds: Array<String>
    ) : ResourceIdFilter(eventTypes, packageNames, containerIds, listIds)

    // An empty set of event types matches every event
    fun matchesEventType(accessibilityEvent: AccessibilityEvent): Boolean {
        /**
         * Example: EventTypeFilter accepts only TYPE_WINDOW_CONTENT_CHANGED, so a
         * TYPE_WINDOW_STATE_CHANGED event returns false for it.
         */
        return eventTypes.isEmpty() || eventTypes.any { eventType -> eventType == accessibilityEvent
                .eventType
        }
    }

    // An empty set of manufacturers matches every device
    fun hasSupportedPackage(): Boolean {
        // True when any listed name passes the ManufacturerCheck test for this device.
        return packageNames.isEmpty() || packageNames.any { pkg ->
            DeviceManufacturerChecker
                    .isManufacturer(pkg)
        }
    }

    /**
     * EventTypeFilter and ScrollEventFilter share the notification panel and off-toggle ids; they
     * differ only in the event type they accept.
     */
    object EventTypeFilter : ResourceIdFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED),
            containerIds = notificationGutsIds,
            listIds = offToggleIds
    )

    object ScrollEventFilter : ResourceIdFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED),
            containerIds = notificationGutsIds,
            listIds = offToggleIds
    )

    /**
     * Covers a single container, toggle and dialog id in system UI, for content-change events on
     * any device.
     */
    object HalfShelfFilter : ViewTreeFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED),
            containerIds = arrayOf("com.android.systemui:id/app_control"),
            listIds = arrayOf("com.android.systemui:id/toggle"),
            switchIds = arrayOf("com.android.systemui:id/half_shelf_dialog")
    )

    /**
     * Each role lists several ids, mixing settings-package ids with framework android:id ones, so
     * that any of them can match.
     */
    object SettingsAppFilter : ViewTreeFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED),
            containerIds = arrayOf(
                    "com.android.settings:id/apps_list",
                    "com.android.settings:id/recycler_view",
                    "com.android.settings:id/container_material"
            ),
            listIds = arrayOf(
                    "com.android.settings:id/app_noti_sub_title",
                    "com.android.settings:id/switchWidget",
                    "android:id/switch_widget"
            ),
            switchIds = arrayOf(
                    "com.android.settings:id/main_content",
                    "com.android.settings:id/list_container",
                    "com.android.settings:id/content_layout",
                    "com.android.settings:id/content_parent",
                    "android:id/list_container"
            )
    )

    /**
     * Limited to one manufacturer name and to window state changes, with the block, silent and
     * settings buttons as list ids.
     */
    object HuaweiFilter : ViewTreeFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED),
            packageNames = setOf("huawei"),
            containerIds = arrayOf("android:id/parentPanel"),
            listIds = arrayOf(
                    "com.android.systemui:id/button_block",
                    "com.android.systemui:id/button_silent",
                    "com.android.systemui:id/button_settings"
            ),
            switchIds = arrayOf("android:id/content")
    )

    /**
     * Carries only an event type and a manufacturer name, with no view ids.
     */
    object XiaomiGenericFilter : NotificationFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED),
            packageNames = setOf("xiaomi")
    )

    object XiaomiFilter : NotificationFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED),
            packageNames = setOf("xiaomi")
    )

    /**
     * All of its view ids come from the notification package rather than from system UI.
     */
    object XiaomiNotificationFilter : ViewTreeFilter(
            eventTypes = setOf(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED),
            packageNames = setOf("xiaomi"),
            containerIds = arrayOf("com.miui.notification:id/app_item_content"),
            listIds = arrayOf("com.miui.notification:id/checked_btn"),
            switchIds = arrayOf("com.miui.notification:id/item_list")
    )
}
