package panic

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StandIn.linkNewDevice
import start.StandIn.state
import start.StandIn.texts
import start.StandIn.until

/**
 * The kid's side of a set-up device with the stand-in's rules: a daily quota of 90 minutes and the
 * panic button on, with the parent (by email) and two phone contacts to alert.
 */
@RunWith(RobolectricTestRunner::class)
class KidDeviceTest {

    private val app get() = ZenrozaApp.getInstance()
    private val panic get() = app.uiComponent.storage
    private lateinit var deviceUid: String
    private var profileId = 0L

    @Before
    fun setUpDevice() {
        profileId = linkNewDevice().id.toLong()
        deviceUid = app.profileProvider.get().savedAccount.device!!.uid!!
        val quotas = listOf("mon", "tue", "wed", "thr", "fri", "sat", "sun").joinToString { "\"$it\": 90" }
        state("""{"rules": {"$deviceUid": {"time_restrictions": {"quotas": {$quotas}, "is_daily_limit": true, "is_weekdays_quota": true, "is_weekend_quota": true},
            "panic": {"mode": 1, "account_holder": {"name": "Ana", "contact": "ana@example.com", "type": "EMAIL", "status": "VERIFIED"},
              "contacts": [{"name": "Ann", "contact": "+34600111222", "type": "PHONE", "status": "VERIFIED"},
                           {"name": "Bob", "contact": "+34600333444", "type": "PHONE", "status": "VERIFIED"}]},
            "app_rules": {}, "web": {}, "location": {"enabled": false}, "call_sms_monitoring": {"enabled": false, "contact_block": []},
            "unsupported_browsers": {"is_blocked_unsupported_browsers": false, "browsers_list": []}}}}""")
        // Android lists the protection service as running once it is started.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            service = ComponentName(app, ZenrozaService::class.java) }))
        val service = Robolectric.buildService(ZenrozaService::class.java).create().startCommand(0, 1)
        until("protection on") { app.errorLogger.isServiceActive }
        service.startCommand(0, 2)
    }

    private fun screen(activity: Activity): List<String> {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return texts(activity.window.decorView)
    }

    private fun panicOnServer() = state().getJSONObject("devices").getJSONObject(deviceUid).optBoolean("panic_mode")

    private fun pressPanicButtonAndConfirm(activity: Activity) {
        activity.findViewById<View>(R.id.internal_circle).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The SMS app the program opens, with its recipients and message. */
    private fun nextSms(): Intent {
        var sms: Intent? = null
        until("the SMS app opened") {
            sms = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.data?.scheme == "smsto" }
            sms != null
        }
        return sms!!
    }

    @Test
    fun theDashboardShowsTheKidsNameAndTheTimeLeftOfTheDailyQuota() {
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        assertEquals("Kim", dashboard.supportActionBar!!.title)
        assertEquals("01:30", dashboard.findViewById<TextView>(R.id.time_display_tw).text.toString())
    }

    @Test
    fun thePanicButtonAlertsEachPhoneContactWithTheLinkAndStoppingClearsIt() {
        val screen = Robolectric.buildActivity(PanicButtonActivity::class.java).setup().get()
        pressPanicButtonAndConfirm(screen)
        val alert = nextSms()
        assertEquals("smsto:+34600111222;+34600333444;", alert.dataString)
        assertTrue(alert.getStringExtra("sms_body")!!.startsWith("Kim needs help and has sent you a panic alert. http://localhost:8080/s/"))
        until("the stand-in holds the panic mode") { panicOnServer() }

        pressPanicButtonAndConfirm(screen)
        assertTrue(nextSms().getStringExtra("sms_body")!!.startsWith("Kim has turned off the panic alert."))
        until("the stand-in's panic mode cleared") { !panicOnServer() }
        assertFalse(panic.isActive)
    }

    private fun pressHeadsetButton() {
        val time = android.os.SystemClock.uptimeMillis()
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK, 0)))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
    }

    @Test
    fun threeHeadsetPressesWithinASecondStartPanicModeButTwoDoNot() {
        repeat(2) { pressHeadsetButton() }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse(panic.isActive)
        repeat(3) { pressHeadsetButton() }
        assertTrue(panic.isActive)
        until("the stand-in holds the panic mode") { panicOnServer() }
        // The contacts' alert goes out within the test, so no part of it runs into the next one.
        nextSms()
    }

    @Test
    fun panicStartedWithProtectionOffTurnsProtectionBackOnFirst() {
        // The parent turned protection off until it is turned back on: the service no longer runs.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(emptyList())
        app.syncScheduler.restoreProtection()
        panic.startPanicMode()
        assertFalse(panic.isActive)
        assertTrue(app.errorLogger.isServiceActive)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(panic.isActive)
        nextSms()
    }

    @Test
    fun theTrustedContactsScreenListsTheContacts() {
        val screen = Robolectric.buildActivity(TrustedContactsActivity::class.java).setup().get()
        assertTrue(screen(screen).containsAll(listOf("Ana", "Ann", "+34600111222", "Bob", "+34600333444")))
    }

    @Test
    fun theEmergencyScreenListsTheTrustedPhoneContacts() {
        val screen = Robolectric.buildActivity(MitaBexActivity::class.java).setup().get()
        assertTrue(screen(screen).containsAll(listOf("Ann", "+34600111222", "Bob", "+34600333444")))
    }

    @Test
    fun thePanicScreenShowsEachContactAlertedAndRetriesTheAlertThatFailed() {
        val screen = Robolectric.buildActivity(PanicButtonActivity::class.java).setup().get()
        pressPanicButtonAndConfirm(screen)
        // The parent's email alert is never confirmed here (the server sends it), so it fails and is
        // retried, round after round. The status line records each text it is given.
        val statuses = mutableListOf<String>()
        fun statusLine() = screen.findViewById<TextView?>(R.id.tv_panic_mode_alert_status_text)
        until("the alerts' status shown") { statusLine() != null }
        statusLine()!!.doAfterTextChanged { statuses += it.toString() }
        // Each contact's indicator stays shown once the contact's alert is sent: Ana, Ann, Bob in turn.
        fun shown() = screen.findViewById<ViewGroup>(R.id.ll_panic_mode_contacts_indicator_container)
            .let { row -> (0 until row.childCount).map { row.getChildAt(it).visibility == View.VISIBLE } }
        until("Ann and Bob alerted, Ana's failed alert retried", 40) {
            shown() == listOf(false, true, true) &&
                statuses.containsAll(listOf("Could not send email alert to Ana", "Retrying the alerts that failed…"))
        }
        // Panic mode ends within the test, so no round of the alerts runs into the next one.
        pressPanicButtonAndConfirm(screen)
        until("panic mode off") { !panic.isActive }
    }

    @Test
    fun theGamesAndAppsScreenListsTodaysUsageFromTheServerForInstalledApps() {
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.example.game"
            applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.example.game" }
        })
        val today = com.zenroza.qustodioapp.utils.DateUtils.currentDate("yyyy-MM-dd")
        state("""{"usages": {"$profileId": [{"date": "$today", "exe": "com.example.game", "app_name": "Game", "minutes": 25, "platform": 2, "type": 301},
            {"date": "$today", "exe": "com.example.absent", "app_name": "Absent", "minutes": 40, "platform": 2, "type": 301}]}}""")
        val screen = Robolectric.buildActivity(com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity::class.java).setup().get()
        until("the usage listed") { "Game" in screen(screen) }
        assertFalse("Absent" in screen(screen))
    }
}
