package com.zenroza.qustodioapp.ixdelia

import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.service.ZenrozaService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import start.StandIn.linkNewDevice
import start.StandIn.state
import start.StandIn.until

/**
 * Safe networks on a set-up device whose rules hand protection to a safe network: the protection
 * service fetches the account's safe networks and probes them (the stand-in answers the probe as
 * the network the device is on, "school" being the safe one).
 */
@RunWith(RobolectricTestRunner::class)
class SafeNetworksTest {

    private val app get() = ZenrozaApp.getInstance()

    private val ixdeLia get() = app.ixdeLiaProvider.get()

    private lateinit var deviceUid: String

    private lateinit var service: ServiceController<ZenrozaService>

    private var starts = 0

    @Before
    fun setUpDevice() {
        val auth = app.eventRepositoryProvider.get()
        val setup = app.profileProvider.get()
        linkNewDevice()
        deviceUid = setup.savedAccount.device!!.uid!!
        state("""{"accounts": {"${auth.getAccount().accountId}": {"safe_networks": {"enabled": true, "networks": [
            {"url": "http://localhost:8080/probe", "expected_status_code": 200, "expected_content_match": {"network": "school"}}]}}},
            "rules": {"$deviceUid": {"safe_networks_rules": {"disable_protection_in_safe_network": true},
            "time_restrictions": {"is_daily_limit": false, "is_lock_computer": false}, "app_rules": {}, "web": {},
            "location": {"enabled": false}, "panic": {"mode": 0, "contacts": []},
            "call_sms_monitoring": {"enabled": false, "contact_block": []}, "unsupported_browsers": {"is_blocked_unsupported_browsers": false, "browsers_list": []}}}}""")
        // The first start fetches the rules, which turn protection on.
        service = Robolectric.buildService(ZenrozaService::class.java).create()
        service.startCommand(0, ++starts)
        until("protection on") { app.errorLogger.isServiceActive }
    }

    /** The device is on the network named when the protection service starts again. */
    private fun onNetwork(name: String) {
        state("""{"network": "$name"}""")
        service.startCommand(0, ++starts)
    }

    private fun reported() = state().getJSONObject("devices").getJSONObject(deviceUid).optJSONArray("safe_network_events")
        ?.let { events -> (0 until events.length()).map { events.getJSONObject(it).getInt("type") } }.orEmpty()

    @Test
    fun joiningTheSafeNetworkHandsProtectionToItAndLeavingTakesItBack() {
        onNetwork("school")
        until("protection delegated and the joining reported") { ixdeLia.isProtectionDelegated() && 701 in reported() }
        onNetwork("home")
        until("protection taken back and reported") { !ixdeLia.isProtectionDelegated() && 704 in reported() }
    }

    @Test
    fun aNetworkWhoseProbeDoesNotMatchLeavesProtectionOnTheDevice() {
        onNetwork("home")
        until("the check") { ixdeLia.isMonitoring() }
        assertFalse(ixdeLia.isProtectionDelegated())
        assertEquals(emptyList<Int>(), reported())
    }
}
