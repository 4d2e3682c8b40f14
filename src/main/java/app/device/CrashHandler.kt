package app.device

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import com.zenroza.qustodioapp.accessibility.AccessibilityService
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.utils.AppPreferences

import java.util.concurrent.TimeUnit

import kotlin.system.exitProcess

class CrashHandler : Thread.UncaughtExceptionHandler {
    private val baseContext: Context
    private val preferences: AppPreferences
    /**
     * Read when this handler is built, so it holds whichever handler was the default before this
     * one.
     */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    constructor(baseContext: Context, preferences: AppPreferences) {
        this.baseContext = baseContext
        this.preferences = preferences
    }

    private val wasRecentlyRestarted: Boolean
        get() {
            val now = System.currentTimeMillis()

            // Zero or less means no recorded start, so it is never a recent restart.
            return if (preferences.lastStartService > 0) {
                val millis = now - preferences.lastStartService
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)
                // if last time service started
                // was less than one minute ago consider it a recent restart
                seconds < 60
            } else {
                false
            }
        }

    private fun disableAccessibilityService() {
        AccessibilityService.getInstance()?.disableSelf()
        preferences.isKeepCrashing = true
    }

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        if (e != null) {
            Log.d(tag, getStackTraceString(e))
        }

        val intent = Intent(baseContext, ZenrozaService::class.java)
        val flags =
            PendingIntent.FLAG_ONE_SHOT or
                PendingIntent.FLAG_IMMUTABLE
        // The restart is scheduled before the default handler runs, since that handler may end the
        // process; one-shot means the intent fires once.
        val restartIntent = PendingIntent.getService(baseContext, 0, intent, flags)

        val alarmManager = baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis().plus(5000),
            restartIntent,
        )

        // A crash within a minute of the last service start counts as a crash loop: accessibility
        // is turned off and keepCrashing is recorded.
        if (wasRecentlyRestarted) {
            disableAccessibilityService()
        }

        if (t != null && e != null) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e)
            }
        }
        // Ends the process even when no default handler exists or it returns.
        exitProcess(2)
    }

    companion object {
        private val tag = javaClass.simpleName
    }
}
