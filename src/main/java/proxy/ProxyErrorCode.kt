/*
 * Maps numeric proxy error codes to named constants. fromValue scans all constants linearly and
 * returns INVALID_CODE (-1) for any number without a match, for example 11.
 */
package proxy

enum class ProxyErrorCode(val value: Long) {
    INVALID_CODE(-1L),
    QPROXY_ERROR_UNKNOWN_CA(0L),
    QPROXY_ERROR_BAD_CERTIFICATE(1L),
    QPROXY_ERROR_UNSUPPORTED_CERTIFICATE(2L),
    QPROXY_ERROR_REVOKED_CERTIFICATE(3L),
    QPROXY_ERROR_EXPIRED_CERTIFICATE(4L),
    QPROXY_ERROR_UNKNOWN_CERTIFICATE(5L),
    QPROXY_ERROR_UPSTREAM_HANDSHAKE(6L),
    QPROXY_ERROR_DOWNSTREAM_HANDSHAKE(7L),
    QPROXY_ERROR_CLOSE(8L),
    QPROXY_ERROR_ABORT(9L),
    QPROXY_ERROR_UNKNOWN(10L);

    companion object {
        fun fromValue(code: Long) = values().firstOrNull { it.value == code } ?: INVALID_CODE
    }
}
