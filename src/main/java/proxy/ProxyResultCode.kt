/*
 * Maps numeric proxy result codes to constants. Here INVALID_CODE is 0, so an input of 0 and an
 * unmatched number such as 13 both return INVALID_CODE.
 */
package proxy

enum class ProxyResultCode(val value: Long) {
    INVALID_CODE(0L),
    CALLBACK_NOT_SET(1L),
    RESULT_ERROR(2L),
    RESULT_INVALID_HANDLE(3L),
    RESULT_INVALID_ARGUMENT(4L),
    RESULT_INSUFFICIENT_SIZE(5L),
    INIT_INVALID_WORKER(6L),
    INIT_INVALID_HANDLE(7L),
    START_INVALID_HANDLE(8L),
    START_CONFIGURE_FAILED(9L),
    START_RUN_FAILED(10L),
    STOP_INVALID_WORKER(11L),
    STOP_INVALID_HANDLE(12L);

    companion object {
        fun fromValue(code: Long): ProxyResultCode = values().firstOrNull { it.value == code } ?: INVALID_CODE
    }
}
