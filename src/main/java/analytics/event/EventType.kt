package analytics.event

/** What kind of screen an accessibility parser recognised. */
enum class EventType {
    SETTINGS,
    NOTIFICATION_PANEL,
    PIP_SCREEN,
    POPUP_DRAG,
    POPUP_VIEW,
    RECENT_TASKS,
    SAMSUNG_APPSEDGE
}
