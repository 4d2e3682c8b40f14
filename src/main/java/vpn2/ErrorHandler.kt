package vpn2

/**
 * Receives the failures of the VPN service and of the native proxy callbacks. The callbacks call
 * it as a function.
 */
interface ErrorHandler {
    fun onError(exception: Throwable)

    operator fun invoke(exception: Throwable) = onError(exception)
}
