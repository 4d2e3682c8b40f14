/*
 * Maps numeric session close reasons from the proxy to constants, from 0 to 10.
 */
package proxy

enum class SessionCloseReason(val value: Long) {
    INVALID_CODE(-1L),
    QPROXY_SESSION_CLOSE_REASON_BLOCK_CONNECTION(0L),
    QPROXY_SESSION_CLOSE_REASON_BLOCK_SSL_CONNECTION(1L),
    QPROXY_SESSION_CLOSE_REASON_BLOCK_STREAM(2L),
    QPROXY_SESSION_CLOSE_REASON_CLOSED_DOWNSTREAM(3L),
    QPROXY_SESSION_CLOSE_REASON_CLOSED_UPSTREAM(4L),
    QPROXY_SESSION_CLOSE_REASON_TIMEOUT(5L),
    QPROXY_SESSION_CLOSE_REASON_TIMEOUT_DOWNSTREAM(6L),
    QPROXY_SESSION_CLOSE_REASON_TIMEOUT_UPSTREAM(7L),
    QPROXY_SESSION_CLOSE_REASON_CLOSE_ACTION(8L),
    QPROXY_SESSION_CLOSE_REASON_ERROR(9L),
    QPROXY_SESSION_CLOSE_REASON_SHUTDOWN(10L);

    companion object {
        fun fromValue(code: Long): SessionCloseReason {
            // The search is linear over all values; a code outside 0 to 10, such as 11 or -5,
            // returns INVALID_CODE.
            return values().firstOrNull { it.value == code } ?: INVALID_CODE
        }
    }
}
