package app.status

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.device.DeviceControl
import app.location.LocationTracker
import app.policy.PolicyEvaluator
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import kotlinx.coroutines.Dispatchers
import android.os.Build
import android.os.Looper
import app.account3.DeviceDetailsReporter
import app.device.check.ReportThrottle
import app.di.AppComponentHolder
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.receiver.DeviceBootReceiver
import com.zenroza.qustodioapp.reporter.EventQueueKt
import com.zenroza.qustodioapp.reporter.data.location.LocationEvent
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.utils.AppPreferences
import java.time.Duration
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowSystemClock
import start.StandIn.ended
import start.StandIn.linkNewDevice
import start.StandIn.onServer
import start.StandIn.state
import start.StandIn.trustedTime
import start.StandIn.until

/**
 * What a set-up device reports to the server stand-in while its protection service runs: the
 * state of its permissions, its details and its screen time, and a location fix (the tracker is
 * built here, as the app builds it only where Play services are); and the branches those reports rest
 * on (the throttle of a repeated report, the queue of events kept until the server has them).
 */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    private val app get() = ZenrozaApp.getInstance()

    private val setup get() = app.profileProvider.get()

    private lateinit var deviceUid: String

    private fun device(): JSONObject = state().getJSONObject("devices").getJSONObject(deviceUid)

    /** The service's rounds for the given time, then until the stand-in's device shows what is asked. */
    private fun roundsUntil(what: String, minutes: Long = 1, check: (JSONObject) -> Boolean) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        until(what) { check(device()) }
    }

    @Before
    fun setUpDevice() {
        linkNewDevice()
        deviceUid = setup.savedAccount.device!!.uid!!
    }

    private var protection: ZenrozaService? = null

    /** The protection service started, and listed as running, as Android does. */
    private fun startProtection() {
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(
            listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ZenrozaService::class.java) })
        )
        val service = Robolectric.buildService(ZenrozaService::class.java).create().startCommand(0, 1)
        until("protection on") { app.errorLogger.isServiceActive }
        protection = service.startCommand(0, 2).get()
    }

    /** The service's rounds end within the test, so none of them runs into the next one. */
    @After
    fun roundsEnded() {
        protection?.let { ended("the service's rounds", it.foregroundAppChecker) }
    }

    @Test
    fun theServiceRoundsReportThePermissionsAndTheDeviceDetails() {
        ShadowSettings.setCanDrawOverlays(true)
        startProtection()
        roundsUntil("the permissions and details reported", minutes = 5) {
            it.optJSONObject("custom_values")?.optString("DisplayOverOtherAppsPermissionStatus") == "on" && it.has("details")
        }
        assertEquals("1806501", device().getJSONObject("details").getString("build_version"))
    }

    @Test
    fun theDetailsAreSentAgainOnlyOnceTheSystemVersionChanges() {
        // The trusted time runs on Android's clock, which only the test moves on.
        trustedTime(Date())
        try {
            val reporter = DeviceDetailsReporter.getInstance()
            reporter.reportIfNeeded()
            // The answer comes on the HTTP client's thread, which keeps the versions before it
            // records the success and lets a next send start.
            val pending = DeviceDetailsReporter::class.java.getDeclaredField("reportPending").apply { isAccessible = true }
            until("the details sent and kept") { AppPreferences(app).reportedOsVersion == Build.VERSION.RELEASE && !pending.getBoolean(null) }
            // Both versions are kept apart, as the next start reads them.
            assertEquals("1806501", AppPreferences(app).reportedBuildVersion)
            ShadowSystemClock.advanceBy(Duration.ofDays(2))
            // Nothing has changed, so nothing is sent and the change below goes out at once.
            reporter.reportIfNeeded()
            ShadowBuild.setVersionRelease("99")
            reporter.reportIfNeeded()
            until("the new system version sent") { device().getJSONObject("details").getString("os_version") == "99" }
        } finally {
            trustedTime(null)
        }
    }

    @Test
    fun theScreenTimeOfAPresentUserIsReportedWhenTheScreenGoesOff() {
        startProtection()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // The two events are handled off the main thread: the screen goes off once the user is present.
        until("the user present") { app.errorLogger.lastScreenOn > 0 }
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        roundsUntil("the screen time reported") { it.optJSONArray("usage_reports")?.length() ?: 0 > 0 }
        val slice = device().getJSONArray("usage_reports").getJSONObject(0).getJSONObject("screen_time").getJSONArray("report").getJSONObject(0)
        assertTrue(slice.getLong("ts") > 0)
    }

    @Test
    fun aThrottledReportIsDueAgainSoonAfterAFailureAndLateAfterASuccess() {
        // The trusted time runs on Android's clock, which only the test moves on.
        trustedTime(Date())
        try {
            val throttle = ReportThrottle(app, "Test${System.nanoTime()}", 200L, 24 * 60 * 60_000L)
            assertTrue(throttle.isDue())
            throttle.recordFailure()
            assertFalse(throttle.isDue())
            ShadowSystemClock.advanceBy(Duration.ofMillis(300))
            assertTrue(throttle.isDue())
            throttle.recordSuccess()
            ShadowSystemClock.advanceBy(Duration.ofMillis(300))
            assertFalse(throttle.isDue())
        } finally {
            trustedTime(null)
        }
    }

    @Test
    fun aLocationFixTheServerAsksForIsReported() {
        val interactor = DeviceBootReceiver().also { AppComponentHolder.component.inject(it) }.appConfig
        val tracker = LocationTracker(app, PolicyEvaluator(), DeviceControl(app), interactor, ZenrozaRoomDatabase.getInstance(app), Dispatchers.IO)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        tracker.requestLocation()
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.4; longitude = 2.2; time = System.currentTimeMillis() })
        roundsUntil("the fix reported") { it.optJSONArray("usage_reports")?.length() ?: 0 > 0 }
        val event = device().getJSONArray("usage_reports").getJSONObject(0).getJSONArray("events").getJSONObject(0)
        assertEquals(LocationTracker.TYPE_REQUESTED, event.getInt("location_type"))
    }

    @Test
    fun queuedEventsStayUntilTheServerHasThem() {
        val interactor = DeviceBootReceiver().also { AppComponentHolder.component.inject(it) }.appConfig
        val queue = EventQueueKt.getZenrozaEventQueue()
        queue.clear()
        queue.add(LocationEvent(Location("gps").apply { latitude = 41.4; longitude = 2.2 }, type = 0))
        // A device the server does not know: the post fails and the event waits.
        setup.savedAccount.device!!.uid = "dev-unknown"
        assertFalse(onServer { interactor.sendEvents() })
        assertEquals(1, queue.size)
        setup.savedAccount.device!!.uid = deviceUid
        assertTrue(onServer { interactor.sendEvents() })
        assertTrue(queue.isEmpty())
        val event = device().getJSONArray("usage_reports").getJSONObject(0).getJSONArray("events").getJSONObject(0)
        assertEquals(41.4, event.getDouble("location_latitude"), 0.0)
    }
}
