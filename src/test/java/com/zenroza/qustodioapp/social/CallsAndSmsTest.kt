package com.zenroza.qustodioapp.social

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Telephony
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import app.blocker.CallSmsBlocker
import app.di.AppComponentHolder
import com.zenroza.qustodioapp.social.call.CallOnProcess
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.service.ZenrozaService
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import provider.SocialPrinoMexReporter
import provider.SocialPrinoMexReporter.Companion.MESSAGE_INCOMING
import provider.SocialPrinoMexReporter.Companion.MESSAGE_INCOMING_BLOCKED
import provider.SocialPrinoMexReporter.Companion.MESSAGE_OUTGOING_BLOCKED
import start.StandIn.linkNewDevice
import start.StandIn.onServer
import start.StandIn.state
import start.StandIn.texts
import start.StandIn.until

/**
 * The call and SMS hooks on a set-up, protected device against the server stand-in: its rules
 * let through only the trusted number and block the other one, and monitor calls and SMS.
 */
@RunWith(RobolectricTestRunner::class)
class CallsAndSmsTest {

    private val app get() = ZenrozaApp.getInstance()

    private val setup get() = app.profileProvider.get()

    private val blocked = "+34600000001"

    private val trusted = "+34600000002"

    private lateinit var deviceUid: String

    @Before
    fun setUpDevice() {
        // Each test's app stands for a new process, so the blocker an earlier one made goes with it.
        CallSmsBlocker::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        linkNewDevice()
        deviceUid = setup.savedAccount.device!!.uid!!
        ZenrozaRoomDatabase.getInstance(app).socialDao().deleteByType(0)
        ShadowSettings.setCanDrawOverlays(true)
        state("""{"rules": {"$deviceUid": {"panic": {"mode": 0, "contacts": []}, "app_rules": {}, "web": {}, "location": {"enabled": false},
            "time_restrictions": {"is_daily_limit": false, "is_lock_computer": false}, "unsupported_browsers": {"is_blocked_unsupported_browsers": false, "browsers_list": []}, "call_sms_monitoring": {"enabled": true,
            "monitor_sms_content": true, "incoming_calls_block": true, "outgoing_calls_block": true, "contact_block": [
            {"mode": 1, "name": "Blocked", "phone": "$blocked"}, {"mode": 0, "name": "Trusted", "phone": "$trusted"}]}}}}""")
        val protection = Robolectric.buildService(ZenrozaService::class.java).create().startCommand(0, 1)
        until("protection on") { app.errorLogger.isServiceActive }
        // Android lists the started service as running, which the protection status reads.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ZenrozaService::class.java) }))
        protection.startCommand(0, 2)
    }

    private fun events(count: Int): JSONArray {
        until("$count events on the stand-in") { (state().getJSONObject("devices").getJSONObject(deviceUid).optJSONArray("social_events")?.length() ?: 0) >= count }
        return state().getJSONObject("devices").getJSONObject(deviceUid).getJSONArray("social_events")
    }

    private fun ring(number: String) = app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))

    @Test
    fun aCallFromTheBlockedNumberIsBlockedAndOneFromTheTrustedContactIsNot() {
        ring(blocked)
        ring(trusted)
        val events = events(2)
        val types = (0 until 2).associate { events.getJSONObject(it).getString("sender_id") to events.getJSONObject(it).getInt("social_message_type") }
        assertEquals(mapOf(blocked to MESSAGE_INCOMING_BLOCKED, trusted to MESSAGE_INCOMING), types)
    }

    @Test
    fun anOutgoingCallToTheBlockedNumberIsNotPlacedAndShowsTheCallBlockScreen() {
        var placed: String? = "not yet"
        app.sendOrderedBroadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, blocked), null,
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    placed = resultData
                }
            }, null, Activity.RESULT_OK, blocked, null)
        until("the call block screen") { app.notificationChannelManager.isBlocking() }
        assertNull(placed)
        assertEquals(MESSAGE_OUTGOING_BLOCKED, events(1).getJSONObject(0).getInt("social_message_type"))
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        assertTrue(overlay.any { texts(it).joinToString(" ").contains(app.getString(R.string.blocker_call_blocked_title)) })
    }

    @Test
    fun aReceivedSmsIsReportedWithItsTextAndTheQueueWaitsForTheNetwork() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // 7-bit GSM SMS-DELIVER from +34600000002, text "Hi".
        val pdu = byteArrayOf(0, 4, 11, 0x91.toByte(), 0x43, 0x06, 0, 0, 0, 0xF2.toByte(), 0, 0, 0x62, 0x21, 0x61, 0x21, 0, 0, 0, 2, 0xC8.toByte(), 0x34)
        app.sendOrderedBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"), null)
        val queue = ZenrozaRoomDatabase.getInstance(app).socialDao()
        until("the SMS queued") { queue.getAll().size == 1 }
        until("the send offline") { ShadowLog.getLogsForTag(SocialPrinoMexReporter::class.java.simpleName).any { it.msg == "1 social events sent: false" } }
        assertEquals(1, queue.getAll().size)

        connectivity.setActiveNetworkInfo(online)
        val reporter = CallOnProcess().apply { AppComponentHolder.component.inject(this) }.smsCallReporter
        assertTrue(onServer { reporter.sendEvents() })
        assertEquals(0, queue.getAll().size)
        val sms = events(1).getJSONObject(0)
        assertEquals(listOf(trusted, "Hi"), listOf(sms.getString("sender_id"), sms.getString("text")))
    }
}
