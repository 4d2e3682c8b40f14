/*
 * Reports uncaught coroutine failures: as a CoroutineExceptionHandler context element it logs the
 * stack trace under IxdeLia's tag and passes the throwable to the diagnostics crash sink when both
 * exist.
 */
package com.zenroza.qustodioapp.ixdelia

import android.util.Log
import app.device.getStackTraceString
import app.diagnostics.Diagnostics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(IxdeLia.TAG, exception.getStackTraceString())
        Diagnostics.getInstance()?.crashSink?.invoke(exception)
    }
}
