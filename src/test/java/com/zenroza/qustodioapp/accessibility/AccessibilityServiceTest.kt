package com.zenroza.qustodioapp.accessibility

import android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.service.ZenrozaService
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityRecord
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowSettings
import start.StandIn.ended
import start.StandIn.foreground
import start.StandIn.linkNewDevice
import start.StandIn.state
import start.StandIn.until

/**
 * The accessibility service on a protected device whose rules (on the server stand-in) block
 * com.example.blocked: the windows Android reports reach the blocker and the tampering parsers.
 */
@RunWith(RobolectricTestRunner::class)
class AccessibilityServiceTest {

    private val app get() = ZenrozaApp.getInstance()

    private lateinit var service: AccessibilityService

    @Before
    fun protectTheDeviceAndConnectTheService() {
        val setup = app.profileProvider.get()
        linkNewDevice()
        state("""{"rules": {"${setup.savedAccount.device!!.uid}": {"app_rules": {"is_application_list": true,
            "application_list": [{"exe": "com.example.blocked", "platform": 2, "action": 1}]},
            "time_restrictions": {"time_ranges": {}, "is_daily_limit": false, "is_lock_computer": false},
            "web": {"domains": {"blocked.example": 1}, "is_allow_unknown_sites": true}, "location": {"enabled": false}, "panic": {"mode": 0, "contacts": []},
            "call_sms_monitoring": {"enabled": false, "contact_block": []},
            "unsupported_browsers": {"is_blocked_unsupported_browsers": false, "browsers_list": []}}}}""")
        ShadowSettings.setCanDrawOverlays(true)
        val protection = Robolectric.buildService(ZenrozaService::class.java).create().startCommand(0, 1)
        until("protection") { app.errorLogger.isServiceActive }
        protection.startCommand(0, 2)
        service = Robolectric.buildService(AccessibilityService::class.java).create().get()
        android.accessibilityservice.AccessibilityService::class.java.getDeclaredMethod("onServiceConnected")
            .apply { isAccessible = true }.invoke(service)
        // The parent's unlock of an earlier test in this process has run out, and its password
        // screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        Robolectric.buildActivity(SettingsPasswordRequestActivity::class.java).create().start().stop()
    }

    /** An event of the type from the package, its source holding a view per id (with its text after '='). */
    private fun event(type: Int, pkg: String, vararg views: String, pip: Boolean = false) {
        val source = AccessibilityNodeInfo.obtain()
        views.forEach {
            source.also { parent -> shadowOf(parent).addChild(AccessibilityNodeInfo.obtain().apply {
                viewIdResourceName = it.substringBefore('=')
                text = it.substringAfter('=', "")
                isVisibleToUser = true
            }) }
        }
        if (pip) shadowOf(source).setAccessibilityWindowInfo(AccessibilityWindowInfo.obtain().also { shadowOf(it).setPictureInPicture(true) })
        val event = AccessibilityEvent.obtain(type).apply { packageName = pkg; eventTime = SystemClock.uptimeMillis() }
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(source)
        service.onAccessibilityEvent(event)
    }

    /** The activities the program started by now. */
    private fun started(): List<Intent> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ended("the foreground checks", service.foregroundAppChecker)
        ended("the address checks", service.browserNavigationProcessor)
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }

    @Test
    fun openingAndroidSettingsAsksForTheParentPasswordOnlyWhileTheyAreLocked() {
        event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.android.settings")
        assertEquals(emptyList<Intent>(), started())
        app.mainScreenController.setLockAndroidSettings(true)
        until("the lock") { app.mainScreenController.isLockAndroidSettings }
        event(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, "com.android.settings")
        val asked = started()
        assertEquals(SettingsPasswordRequestActivity::class.java.name, asked.single().component?.className)
        assertTrue(asked.single().getBooleanExtra("REQUEST_SETTINGS_UNLOCK", false))
    }

    @Test
    fun aSettingsScreenOfThisAppAsksForThePasswordButOneOfAnAppWithALongerNameDoesNot() {
        app.mainScreenController.setLockAndroidSettings(true)
        until("the lock") { app.mainScreenController.isLockAndroidSettings }
        val title = "com.android.permissioncontroller:id/entity_header_title"
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.permissioncontroller", "$title=Zenroza Kids")
        assertEquals(emptyList<Intent>(), started())
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.permissioncontroller", "$title=Zenroza")
        assertEquals(SettingsPasswordRequestActivity::class.java.name, started().single().component?.className)
    }

    @Test
    fun theNotificationShadeOverABlockedAppIsClosedButNotOverAnAllowedOneNorOnAnotherMaker() {
        val shade = "com.android.systemui:id/notification_panel"
        ShadowBuild.setManufacturer("Xiaomi")
        foreground("com.example.allowed")
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.systemui", shade)
        foreground("com.example.blocked")
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.systemui", "com.android.systemui:id/quick_settings_panel")
        assertEquals(emptyList<Int>(), shadowOf(service).globalActionsPerformed)
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.systemui", shade)
        assertEquals(listOf(GLOBAL_ACTION_BACK), shadowOf(service).globalActionsPerformed)
        ShadowBuild.setManufacturer("Google")
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.systemui", shade)
        assertEquals(listOf(GLOBAL_ACTION_BACK), shadowOf(service).globalActionsPerformed)
    }

    @Test
    fun aBlockedAppInPictureInPictureIsSentHomeButAnAllowedOneIsNot() {
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.example.allowed", pip = true)
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.example.blocked")
        assertEquals(emptyList<Intent>(), started())
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.example.blocked", pip = true)
        assertEquals(PipBlockerActivity::class.java.name, started().single().component?.className)
    }

    @Test
    fun withoutTheVpnABlockedAddressInTheBrowsersBarGivesTheBlockPageButAnAllowedOneDoesNot() {
        service.vpnSetup.setVpnEligible(false)
        val bar = "com.android.chrome:id/url_bar"
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.chrome", "$bar=allowed.example/page")
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.chrome", "$bar=blocked example")
        assertEquals(emptyList<Intent>(), started())
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.chrome", "$bar=blocked.example/page")
        val blockPage = started().single()
        assertEquals("com.android.chrome", blockPage.`package`)
        assertEquals("http://localhost:8080/blocked?url=http%3A%2F%2Fblocked.example%2Fpage", blockPage.dataString)
        // An address that carries another one in its query is still checked by its own host.
        event(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, "com.android.chrome", "$bar=blocked.example/share?to=https://allowed.example")
        assertEquals(1, started().size)
    }
}
