package com.zenroza.qustodioapp.vpn

import android.app.ActivityManager
import android.content.ComponentName
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.service.ZenrozaService
import java.security.cert.CertificateFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import start.StandIn.linkNewDevice
import start.StandIn.state
import start.StandIn.until
import start.StandIn.vpn
import start.TrustedCertificates

/**
 * The VPN web filter on a set-up device whose user let the app set up the VPN and trusts its
 * certificate: the protection service starts it, and each request a browser sends through it is
 * checked against the web rules the stand-in holds for the device.
 */
@RunWith(RobolectricTestRunner::class)
class VpnWebFilterTest {

    private val app get() = ZenrozaApp.getInstance()
    private lateinit var vpnService: HttpEventVpnService

    @Before
    fun setUpDeviceWithTheVpn() {
        val setup = app.profileProvider.get()
        linkNewDevice()
        state("""{"rules": {"${setup.savedAccount.device!!.uid}": {
            "web": {"domains": {"games.example": 1}, "categories": [{"category": 3, "action": "BLOCK"}],
                    "is_category_list": true, "is_safe_search": true, "is_allow_unknown_sites": true},
            "time_restrictions": {"is_daily_limit": false, "is_lock_computer": false}, "app_rules": {},
            "location": {"enabled": false}, "panic": {"mode": 0, "contacts": []}, "call_sms_monitoring": {"enabled": false, "contact_block": []},
            "unsupported_browsers": {"is_blocked_unsupported_browsers": false, "browsers_list": []}}},
            "sites": {"casino.example": {"ignored_site": false, "whitelisted": false, "blacklisted": false, "ssl_manually_inserted": false,
                "classification": {"hostname": "casino.example", "categories": [3], "engine_categories": [3], "manual_categories": [], "manual_only": false}}}}""")
        ShadowVpnService.setPrepareResult(null)
        app.resources.openRawResource(R.raw.cacert).use { TrustedCertificates.trust(CertificateFactory.getInstance("X.509").generateCertificate(it)) }
        // The first start fetches the rules, which turn protection on; the next one starts the VPN.
        val service = Robolectric.buildService(ZenrozaService::class.java).create().startCommand(0, 1)
        until("protection on") { app.errorLogger.isServiceActive }
        // Android lists the started service as running.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            this.service = ComponentName(app, ZenrozaService::class.java) }))
        service.startCommand(0, 2)
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == HttpEventVpnService::class.java.name }
        vpnService = Robolectric.buildService(HttpEventVpnService::class.java, start).create().startCommand(0, 1).get()
    }

    @Test
    fun aSiteTheRulesBlockIsRefusedWithTheBlockPageAndAnotherPasses() {
        assertEquals("blocked http://localhost:8080/blocked?url=http%3A%2F%2Fgames.example%2Fplay", vpn("http://games.example/play"))
        assertEquals("allowed https://news.example/", vpn("https://news.example/"))
    }

    /** The proxy hands the VPN each request with its body, here a form sent to an AMP page. */
    @Test
    fun anAmpPageSentWithAFormIsCheckedByTheSiteItWraps() {
        vpnService.getHttpRequestHandler()(9, 1, true, "", "www.google.com", "", "", "POST",
            "https://www.google.com/amp/s/games.example/play", "Accept: text/html", "move=e4")
        val verdict = vpnService.getHttpResponseHandler()(9, 1, true, "", "www.google.com", "", "", 200, "OK", "")
        assertEquals("http://localhost:8080/blocked?url=https%3A%2F%2Fgames.example%2Fplay", verdict.blockUrl)
    }

    @Test
    fun aSiteInABlockedCategoryIsRefused() {
        assertTrue(vpn("https://casino.example/").startsWith("blocked "))
    }

    @Test
    fun aSearchGoesOnWithSafeSearch() {
        assertEquals("allowed https://www.google.com/search?q=cats&safe=active", vpn("https://www.google.com/search?q=cats"))
    }
}
