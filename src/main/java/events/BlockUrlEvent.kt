package events

import proxy.QProxySessionAction

/**
 * Answer to an HTTP response; a block carries the URL shown instead.
 */
class BlockUrlEvent(val action: QProxySessionAction, val blockUrl: String? = null)
