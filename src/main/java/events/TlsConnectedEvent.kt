package events

import proxy.QProxySessionAction

/**
 * Answer to a detected TLS connection.
 */
class TlsConnectedEvent(val action: QProxySessionAction)
