package events

import proxy.QProxySessionAction

/**
 * Answer to a new downstream connection.
 */
class DownstreamConnectedEvent(val action: QProxySessionAction)
