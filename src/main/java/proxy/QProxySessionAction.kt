package proxy

/**
 * The answer sent back to the native proxy for a session event. The values are the ones passed to
 * the native action functions.
 */
enum class QProxySessionAction(val value: Int) {
    QPROXY_SESSION_ACTION_ALLOW(0),
    QPROXY_SESSION_ACTION_BLOCK(1),
    QPROXY_SESSION_ACTION_DEFER(2)
}
