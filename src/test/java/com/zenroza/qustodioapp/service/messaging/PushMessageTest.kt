package com.zenroza.qustodioapp.service.messaging

import com.google.firebase.messaging.RemoteMessage
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.service.messaging.interpreter.MessageInterpreterFactory
import app.status.AppUpdateManager
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.StandIn.linkNewDevice
import start.StandIn.state
import start.StandIn.until

/**
 * Push messages on a set-up device, against the server stand-in: the messaging service registers
 * its token, and each message is carried out as it says.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private val app get() = ZenrozaApp.getInstance()

    private lateinit var deviceUid: String

    private fun device() = state().getJSONObject("devices").getJSONObject(deviceUid)

    private val service get() = Robolectric.setupService(FCMMessagingService::class.java)

    private fun push(data: String) =
        service.onMessageReceived(RemoteMessage.Builder("push").addData("version", "1").addData("data", data).build())

    @Before
    fun setUpDevice() {
        val setup = app.profileProvider.get()
        linkNewDevice()
        deviceUid = setup.savedAccount.device!!.uid!!
    }

    @Test
    fun theTokenTheServiceReceivesIsRegisteredWithTheServer() {
        service.onNewToken("token-1")
        until("the token on the server") { device().optString("push_token") == "token-1" }
    }

    @Test
    fun aRulesChangedMessageFetchesTheRules() {
        assertFalse(app.errorLogger.isPolicyStored)
        push("""{"method": "rules_changed"}""")
        until("the rules fetched") { app.errorLogger.isPolicyStored }
    }

    @Test
    fun aSettingsChangedMessageFetchesTheDeviceSettings() {
        state("""{"devices": {"$deviceUid": {"settings": {"lock_android_settings": true, "modified": "2099-01-01T00:00:00Z"}}}}""")
        push("""{"method": "settings_changed"}""")
        until("the settings fetched") { app.mainScreenController.settings.lock_android_settings }
    }

    @Test
    fun anAppUpdateMessageKeepsTheUpdateAndOpensTheUpdateScreen() {
        push("""{"method": "app_update", "version": "9.1.0", "landing_url": "https://example.com/update"}""")
        until("the update screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == InAppUpdateActivity::class.java.name }
        assertEquals("https://example.com/update", AppUpdateManager.loadUpdate().getLandingUrl())
    }

    @Test
    fun aMessageOfAnUnknownVersionHasNoInterpreter() {
        assertNull(MessageInterpreterFactory.getInterpreter("2"))
        assertEquals("MessageV1Interpreter", MessageInterpreterFactory.getInterpreter("1")!!.javaClass.simpleName)
    }
}
