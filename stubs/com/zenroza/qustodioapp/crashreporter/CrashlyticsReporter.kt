// Stand-in for the crash-reporting service (an outside service). It registers as the app's
// Diagnostics and writes what it is given to Logcat instead of sending it anywhere.
package com.zenroza.qustodioapp.crashreporter

import android.util.Log
import app.diagnostics.Diagnostics

open class CrashlyticsReporter : Diagnostics() {

    /** The reporting client: custom keys, log lines and recorded exceptions, all to Logcat. */
    class Crashlytics {
        fun setCustomKey(key: String, value: String) {
            Log.d(TAG, "key $key = $value")
        }

        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun recordException(throwable: Throwable) {
            Log.e(TAG, "recorded exception", throwable)
        }
    }

    val crashlytics = Crashlytics()

    override fun logMessage(message: String) {
        crashlytics.log(message)
    }

    override val logSink: ((String) -> Unit)? = { crashlytics.log(it) }

    override val crashSink: ((Throwable) -> Unit)? = { crashlytics.recordException(it) }

    companion object {
        private const val TAG = "CrashReporter"
    }
}
