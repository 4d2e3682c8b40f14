package app.displaynotifications

/**
 * Stages of panic mode that PanicModeManager shows to the user, from switched off through
 * contacting each trusted contact to all alerts sent.
 */
enum class PanicStatus {
    OFF,
    ON,
    CONTACTING,
    CONTACT_FAILED,
    ALERTS_SENT,
}
