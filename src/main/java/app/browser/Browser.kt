package app.browser

/**
 * Browsers a navigation can come from.
 */
enum class Browser {
    CHROME,
    FIREFOX,
    SAMSUNG
}
