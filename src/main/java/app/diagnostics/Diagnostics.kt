/*
 * Holds one registered Diagnostics in a companion slot and routes exceptions and debug lines to
 * its sinks. Without a registration, or with a null sink, these reports are dropped.
 */
package app.diagnostics

import android.util.Log

abstract class Diagnostics {

    abstract fun logMessage(message: String)

    abstract val logSink: ((String) -> Unit)?

    abstract val crashSink: ((Throwable) -> Unit)?


    companion object {
        private var instance: Diagnostics? = null

        fun getInstance(): Diagnostics? {
            return instance
        }

        @JvmStatic
        fun register(crashReporter: Diagnostics) {
            instance = crashReporter
        }

        @JvmStatic
        fun reportException(exception: Exception) {
            getInstance()?.crashSink?.invoke(exception)
        }

        fun debug(tag: String, debugMessage: String) {
            Log.d(tag, debugMessage)
            // The forwarded line has the form "tag | message".
            getInstance()?.logSink?.invoke("$tag | $debugMessage")
        }
    }
}
