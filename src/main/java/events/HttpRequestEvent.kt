package events

import proxy.QProxySessionAction

/**
 * Answer to an HTTP request: the action, an optional block URL and whether safe search is forced.
 */
class HttpRequestEvent(
    val action: QProxySessionAction,
    val blockUrl: String? = null,
    safeSearch: Boolean = false
) {
    val isSafeSearch: Boolean = safeSearch
}
