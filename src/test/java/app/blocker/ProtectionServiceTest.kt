package app.blocker

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity
import com.zenroza.qustodioapp.utils.TrustedTime
import java.time.Duration
import java.util.Calendar
import java.util.Date
import app.factory.RequestResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import start.StandIn
import start.StandIn.ended
import start.StandIn.linkNewDevice
import start.StandIn.onServer
import start.StandIn.state
import start.StandIn.texts
import start.StandIn.trustedTime
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile

/**
 * The protection service on a set-up device against the server stand-in (.ci/run starts it): the
 * rules set there for this device block app A, limit app B to one minute a day and, when asked,
 * lock the device in the current hour.
 */
@RunWith(RobolectricTestRunner::class)
class ProtectionServiceTest {

    private val app get() = ZenrozaApp.getInstance()

    private val overlay get() = app.notificationChannelManager

    private val hourBit get() = 1 shl TrustedTime.getCalendar()[Calendar.HOUR_OF_DAY]

    private fun waitFor(timeoutMillis: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The app's one CallSmsBlocker and database per process stay from test to test under
     * Robolectric, so every test limits the same package and starts with no usage counted.
     */
    private val limited = "com.example.limited"

    private val days = listOf("mon", "tue", "wed", "thr", "fri", "sat", "sun")

    private fun setRules(timeRanges: Int, lockComputer: Boolean, ranges: String = days.joinToString { "\"$it\": $timeRanges" }, quotas: String = "") {
        val quota = days.joinToString { "\"${it}_quota\": 1" }
        state("""{"rules": {"$deviceUid": {
            "app_rules": {"is_application_list": true, "application_list": [
                {"exe": "com.example.blocked", "platform": 2, "action": 1},
                {"exe": "$limited", "platform": 2, "action": 0, $quota}]},
            "time_restrictions": {"time_ranges": {$ranges}, "is_daily_limit": true, "is_lock_computer": $lockComputer$quotas},
            "web": {}, "location": {"enabled": false}, "panic": {"mode": 0, "contacts": []},
            "call_sms_monitoring": {"enabled": false, "contact_block": []},
            "unsupported_browsers": {"is_blocked_unsupported_browsers": false, "browsers_list": []}}}}""")
    }

    private lateinit var deviceUid: String

    private val setup get() = app.profileProvider.get()

    private lateinit var service: ServiceController<ZenrozaService>

    @Before
    fun setUpDevice() {
        linkNewDevice()
        deviceUid = setup.savedAccount.device!!.uid!!
        ZenrozaRoomDatabase.getInstance(app).getSecondDao().deleteAll()
        ShadowSettings.setCanDrawOverlays(true)
        setRules(timeRanges = 0, lockComputer = false)
        // Never protected yet: the service's first start fetches the rules, which turn protection
        // on and start it again.
        service = Robolectric.buildService(ZenrozaService::class.java).create().startCommand(0, 1)
        waitFor { app.errorLogger.isServiceActive }
        assertTrue(app.errorLogger.isPolicyStored)
        service.startCommand(0, 2)
    }

    private fun foreground(packageName: String) {
        overlay.removeAsync()
        waitFor { !overlay.isBlocking() }
        StandIn.foreground(packageName)
    }

    /** Lets the service's rounds of the given seconds run, then what the overlay shows, if any. */
    private fun runFor(seconds: Long): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        ended("the service's rounds", service.get().foregroundAppChecker)
        shadowOf(Looper.getMainLooper()).idle()
        return if (overlay.isBlocking()) (Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))).views.joinToString(" ") { texts(it).joinToString(" ") } else null
    }

    @Test
    fun theRoundRegistersThePushTokenFirebaseHandedTheAppAtItsStart() {
        StandIn.until("the token on the server") {
            state().getJSONObject("devices").getJSONObject(deviceUid).optString("push_token").startsWith("fcm-") }
    }

    @Test
    fun theServiceFetchesTheRulesAndBlocksTheBlockedAppButNotAnAllowedOne() {
        foreground("com.example.blocked")
        assertTrue(runFor(1)!!.contains(app.getString(R.string.blocker_app_blocked_title)))
        assertTrue(app.errorLogger.isPolicyStored)

        foreground("com.example.allowed")
        assertEquals(null, runFor(5))
    }

    @Test
    fun anAppWithADailyLimitIsBlockedOnceItsUsagePassesTheLimit() {
        foreground(limited)
        assertEquals(null, runFor(30))
        // Within its last five minutes the app's time left is told first.
        // (the package is not installed here, so it has no name to show).
        assertEquals(app.getString(R.string.blocking_app_timeout_notification, "", 1), ShadowToast.getTextOfLatestToast())
        assertTrue(runFor(40)!!.contains(app.getString(R.string.blocker_time_app_blocked_title)))
    }

    @Test
    fun theDeviceLocksInsideTheRestrictedHoursAndNotOutsideThem() {
        // Half past this hour, on Android's clock: the test's seconds do not reach the next hour.
        trustedTime(Calendar.getInstance().apply { set(Calendar.MINUTE, 30) }.time)
        try {
            foreground("com.example.allowed")
            runFor(1)
            setRules(timeRanges = hourBit, lockComputer = true)
            onServer { app.sessionCache.settings.fetch() }
            assertTrue(runFor(1)!!.contains(app.getString(R.string.blocker_device_time_schedule)))

            // The app itself and the system UI stay usable.
            foreground(app.packageName)
            assertEquals(null, runFor(2))
            foreground("com.android.systemui")
            assertEquals(null, runFor(2))

            val otherHours = hourBit.inv() and 0xFFFFFF
            setRules(timeRanges = otherHours, lockComputer = true)
            onServer { app.sessionCache.settings.fetch() }
            foreground("com.example.allowed")
            assertEquals(null, runFor(2))
        } finally {
            trustedTime(null)
        }
    }

    @Test
    fun aDeviceMovedToAnotherProfileFetchesItAndCountsItsUsageAfresh() {
        foreground(limited)
        assertEquals(null, runFor(40))
        val other = onServer { setup.createProfile(ProfileCreatePost().apply { name = "Leo" }) }
        val leo = AccountProfile((other as RequestResult.Success).value.id, "Leo")
        onServer { setup.fetchProfileDevices(leo) }
        onServer { app.sessionCache.settings.fetch() }
        assertEquals(leo.id, setup.savedAccount.profile?.id)
        // 40 s before the move and 40 s after stay under the one-minute limit.
        assertEquals(null, runFor(40))
    }

    @Test
    fun aRestrictedRangeAcrossMidnightHoldsLateMondayAndEarlyTuesdayOnly() {
        setRules(0, true, ranges = "\"mon\": ${1 shl 23}, \"tue\": 1")
        onServer { app.sessionCache.settings.fetch() }
        val scheduler = app.cacheHolder
        fun at(day: Int, hour: Int) = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, day); set(Calendar.HOUR_OF_DAY, hour) }
        assertTrue(scheduler.isHourBlocked(at(Calendar.MONDAY, 23)))
        assertTrue(scheduler.isHourBlocked(at(Calendar.TUESDAY, 0)))
        assertFalse(scheduler.isHourBlocked(at(Calendar.TUESDAY, 1)))
        assertFalse(scheduler.isHourBlocked(at(Calendar.MONDAY, 22)))
    }

    @Test
    fun theDeviceLocksOnceItsDailyQuotaIsUsedUp() {
        setRules(0, true, quotas = """, "quotas": {${days.joinToString { "\"$it\": 1" }}}, "is_weekdays_quota": true, "is_weekend_quota": true""")
        onServer { app.sessionCache.settings.fetch() }
        foreground("com.example.allowed")
        assertEquals(null, runFor(30))
        assertTrue(runFor(40)!!.contains(app.getString(R.string.blocker_device_daily_time_limit)))
    }

    @Test
    fun aNewDayCountsTheAppsUsageAfresh() {
        foreground(limited)
        assertEquals(null, runFor(40))
        // The time server says it is tomorrow: 40 s more stay under the one-minute limit.
        trustedTime(Date(System.currentTimeMillis() + 86_400_000))
        try {
            assertEquals(null, runFor(40))
        } finally {
            trustedTime(null)
        }
    }

    @Test
    fun withoutAnAnswerFromTheTimeServerTheTrustedTimeIsTheDevicesClock() {
        TrustedTime.startSync()
        assertFalse(TrustedTime.hasSynced())
        val before = System.currentTimeMillis()
        assertTrue(TrustedTime.getTimeMillis() in before..System.currentTimeMillis())
    }

    @Test
    fun androidSettingsAreBlockedOnlyWhileTheSettingsSayToLockThem() {
        foreground("com.android.settings")
        assertEquals(null, runFor(2))
        app.mainScreenController.setLockAndroidSettings(true)
        waitFor { app.mainScreenController.isLockAndroidSettings }
        // They ask for the parent's password instead of the app blocker.
        assertEquals(null, runFor(1))
        assertEquals(SettingsPasswordRequestActivity::class.java.name,
            generateSequence { shadowOf(app).nextStartedActivity }.last().component?.className)
    }
}
