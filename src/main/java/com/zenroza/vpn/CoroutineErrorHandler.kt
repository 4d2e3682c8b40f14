/*
 * Lets uncaught coroutine failures reach the VPN service: every exception handed to this context
 * element is forwarded to the service's onError.
 */
package com.zenroza.vpn

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val service: HttpVpnService) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        service.onError(exception)
    }
}
