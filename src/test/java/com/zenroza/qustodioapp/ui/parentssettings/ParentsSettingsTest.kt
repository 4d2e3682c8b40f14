package com.zenroza.qustodioapp.ui.parentssettings

import android.app.ActivityManager
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.account3.DeviceSettingsSync
import app.factory.RequestResult
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity
import com.zenroza.qustodioapp.utils.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StandIn.onServer
import start.StandIn.state
import start.StandIn.until
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile

/** The parent's settings on the kid's device, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParentsSettingsTest {

    private val app get() = ZenrozaApp.getInstance()
    private val prefs get() = app.errorLogger
    private lateinit var email: String

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A new parent's account with this device registered and linked to a new kid, as the onboarding leaves it. */
    private fun setUpDevice() {
        email = "parent${System.nanoTime()}@example.com"
        val setup = app.profileProvider.get()
        onServer { app.eventRepositoryProvider.get().signUp("Ana", email, "secret123") }
        onServer { setup.registerDevice("Kid phone") }
        val kid = onServer { setup.createProfile(ProfileCreatePost().apply { name = "Kim" }) } as RequestResult.Success
        setup.selectProfile(AccountProfile(kid.value.id, "Kim"))
    }

    private fun device() = state().getJSONObject("devices").optJSONObject(app.profileProvider.get().savedAccount.device?.uid ?: "")

    /** What Android does with the protection service the app starts and stops: lists it as running or not. */
    private fun serviceHost() {
        val shadowApp = shadowOf(app)
        var running: Boolean? = null
        while (shadowApp.nextStoppedService != null) running = false
        while (shadowApp.nextStartedService != null) running = true
        if (running == null) return
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ZenrozaService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(if (running) listOf(info) else emptyList())
    }

    /** The settings screen as it is opened anew, reading the status again. */
    private fun settings() = Robolectric.buildActivity(ParentsSettingsActivity::class.java).setup().get().also { idle() }

    private fun ParentsSettingsActivity.click(id: Int) = findViewById<View>(id).performClick().also { idle(); serviceHost() }

    private fun ParentsSettingsActivity.protectionButtonText() =
        findViewById<View>(R.id.stateProtectionButton).findViewById<TextView>(R.id.button_text).text.toString()

    /** Turned on from the settings, as the parent does on a device where it is off. */
    private fun protectionOn() {
        settings().click(R.id.stateProtectionButton)
        assertTrue(prefs.isServiceActive)
        assertEquals(app.getString(R.string.status_disable_protection), settings().protectionButtonText())
    }

    @Test
    fun theParentUnlocksWithTheRightPasswordAlsoOfflineButNotWithAWrongOne() {
        setUpDevice()
        val screen = Robolectric.buildActivity(LoginPasswordRequestActivity::class.java).setup().get()
        fun unlock(password: String) {
            idle()
            screen.findViewById<TextView>(R.id.parentEmail).text = email
            screen.findViewById<TextView>(R.id.parentPassword).text = password
            screen.findViewById<View>(R.id.parentPasswordButton).performClick()
        }
        unlock("wrong")
        until("the refusal") { screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == screen.getString(R.string.error_login) }
        assertNull(shadowOf(screen).nextStartedActivity)

        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        unlock("secret123")
        until("the settings") { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(ParentsSettingsActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun protectionIsDisabledUntilTurnedBackOnAndThenTurnedOnAgain() {
        setUpDevice()
        protectionOn()

        settings().apply { click(R.id.stateProtectionButton); click(R.id.untilTurnOnButton) }
        assertFalse(prefs.isServiceActive)
        assertEquals(0L, prefs.reenableSchedule)
        assertEquals(app.getString(R.string.status_enable_protection), settings().protectionButtonText())

        protectionOn()
    }

    @Test
    fun protectionDisabledForAPeriodComesBackByItselfWhenItEnds() {
        setUpDevice()
        protectionOn()

        val start = System.currentTimeMillis()
        settings().apply { click(R.id.stateProtectionButton); click(R.id.periodTimeButton); click(R.id.finishButton) }
        // Half an hour from when the period screen opened.
        assertTrue(prefs.reenableSchedule - Duration.ofMinutes(30).toMillis() in start..System.currentTimeMillis())
        val paused = settings()
        assertTrue(paused.findViewById<View>(R.id.viewActivityButton).isShown)
        assertEquals(app.getString(R.string.status_enable_protection), paused.protectionButtonText())

        // The clock passes the end of the period and the alarm starts the service, which turns protection on.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(prefs.reenableSchedule, alarm.triggerAtTime)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31))
        alarm.operation!!.send()
        Robolectric.buildService(ZenrozaService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        serviceHost()
        assertTrue(prefs.isServiceActive)
        assertEquals(0L, prefs.reenableSchedule)
        assertEquals(app.getString(R.string.status_disable_protection), settings().protectionButtonText())
    }

    @Test
    fun theDeviceLockSettingsGoToTheServerAndComeBackWhenTheServerHasNewerOnes() {
        setUpDevice()
        val screen = settings()
        screen.click(R.id.configureDeviceButton)
        screen.click(R.id.deviceSettingsButton)
        screen.click(R.id.protectAndroidSettingsSwitch)
        until("the push") { device().getJSONObject("settings").getBoolean("lock_android_settings") }
        until("the stored setting") { prefs.isProtectAndroidSettings }

        // Newer on the server: the screen coming back takes them.
        state("""{"devices": {"${device().getString("uid")}": {"settings": {"lock_zenroza_configuration": true, "modified": "2099-01-01T00:00:00Z"}}}}""")
        settings()
        until("the fetched setting") { prefs.isRequireZenrozaPassword }

        // Older on the server than on the device: kept as they are here.
        state("""{"devices": {"${device().getString("uid")}": {"settings": {"lock_zenroza_configuration": false, "modified": "2000-01-01T00:00:00Z"}}}}""")
        val sync = settings().settingsSync
        sync.fetchSettings()
        val inFlight = DeviceSettingsSync::class.java.getDeclaredField("getInFlight").apply { isAccessible = true }
        until("the fetch answered") { !inFlight.getBoolean(sync) }
        assertTrue(sync.isLockZenrozaConfiguration)
    }

    @Test
    fun removingProtectionUnregistersTheDeviceAndTheAppIsBackAtTheOnboarding() {
        setUpDevice()
        protectionOn()
        val uid = device().getString("uid")

        val screen = settings()
        screen.click(R.id.stateProtectionButton)
        screen.click(R.id.removeButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until("the removal") { screen.isFinishing }
        assertFalse(state().getJSONObject("devices").has(uid))
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
        // Clearing the data ends the process; the next start reads the stored state anew and, not
        // configured any more, opens the onboarding (StartTest).
        assertFalse(AppPreferences(app).isAccountConfigured)
    }

    @Test
    fun theParentOpensTheKidsActivityOnTheDashboardThroughSingleSignOnWhileProtectionIsPaused() {
        setUpDevice()
        protectionOn()
        settings().apply { click(R.id.stateProtectionButton); click(R.id.periodTimeButton); click(R.id.finishButton) }
        settings().click(R.id.viewActivityButton)
        until("the dashboard") { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString, page.dataString!!.startsWith("http://localhost"))
    }

    @Test
    fun theBlockersWhitelistIsDownloadedForTheTenant() {
        val whitelist = app.uiComponent.whitelist
        // A protection round before the device has credentials sends nothing; a later one downloads it.
        whitelist.refresh()
        setUpDevice()
        assertTrue(whitelist.isAllowed("com.android.contacts"))
        assertFalse(whitelist.isAllowed("com.google.android.gms"))
        whitelist.refresh()
        until("the download") { whitelist.isAllowed("com.google.android.gms") }
        assertTrue(whitelist.isAllowed("com.android.contacts"))
        assertFalse(whitelist.isAllowed("org.example.game"))
    }
}
