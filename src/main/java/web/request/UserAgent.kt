/*
 * Parses a user-agent string into a Browser and version. The text after the first KHTML or Gecko
 * marker is split on spaces, and the last token picks the branch. If nothing matches, browser
 * stays null.
 */
package web.request

class UserAgent(value: String) {
    var browser: Browser? = null; private set
    private var browserVersion: String? = null

    init {
        value.split(" (KHTML, like Gecko) ", "Gecko/", " (KHTML, like Gecko; googleweblight) ", ignoreCase = true, limit = 2)
            .takeIf { it.size == 2 }
            ?.also {
                val tokens = it[1].split(" ")
                when {
                    tokens.last().contains("Safari/", ignoreCase = true) -> {
                        if (tokens[0].contains("Chrome/", ignoreCase = true)) {
                            browser = Browser.CHROME
                            // For example, ...(KHTML, like Gecko) Chrome/120.0 Mobile
                            // Safari/537.36 gives the first token Chrome/120.0, so the version is
                            // 120.0.
                            browserVersion = tokens[0].split("/")[1]
                        } else if (tokens[0].contains("Samsungbrowser/", ignoreCase = true)) {
                            browser = Browser.SAMSUNG
                            browserVersion = tokens[0].split("/")[1]
                        }
                    }
                    tokens.last().contains("Firefox/", ignoreCase = true) -> {
                        browser = Browser.FIREFOX
                        // For example, Gecko/20100101 Firefox/115.0 leaves the tokens 20100101 and
                        // Firefox/115.0, so the version is 115.0.
                        browserVersion = tokens[1].split("/")[1]
                    }
                }

            }
    }

    enum class Browser {
        CHROME, FIREFOX,
        SAMSUNG
    }

    companion object
}
