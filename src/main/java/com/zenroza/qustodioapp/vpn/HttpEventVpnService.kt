/*
 * Connects the base VPN service's hooks to injected app components: each intercepted URL goes to
 * the navigator with the browser read from its user agent, the web policy says whether protection
 * is on, errors are logged and sent to the crash sink, and enable requests become a manual
 * override.
 */
package com.zenroza.qustodioapp.vpn

import android.util.Log
import app.browser.Browser
import app.device.getStackTraceString
import app.diagnostics.Diagnostics
import app.policy.PolicyEvaluator
import app.vpn.VpnNavigator
import com.zenroza.vpn.HttpVpnService
import javax.inject.Inject
import vpn.VpnSetupManager
import web.request.UserAgent

class HttpEventVpnService : HttpVpnService() {
    @Inject
    lateinit var vpnNavigationProcessor: VpnNavigator

    @Inject
    lateinit var navigationPolicyEngine: PolicyEvaluator

    @Inject
    lateinit var vpnSetup: VpnSetupManager

    /**
     * Only Chrome, Firefox and Samsung map across; any other browser, or a null user agent, gives
     * null, so the navigator receives no browser.
     */
    private fun mapBrowserType(browserType: UserAgent.Browser?): Browser? = when (browserType) {
        UserAgent.Browser.CHROME -> Browser.CHROME
        UserAgent.Browser.FIREFOX -> Browser.FIREFOX
        UserAgent.Browser.SAMSUNG -> Browser.SAMSUNG
        else -> null
    }

    companion object {
        private val TAG = HttpEventVpnService::class.java.simpleName
    }

    override fun processUrl(url: String, userAgent: UserAgent?): String? {
        val browserTypeMapped = mapBrowserType(userAgent?.browser)
        return vpnNavigationProcessor.processNavigation(url, browserTypeMapped)
    }

    override fun onCreate() {
        // Injecting before super.onCreate means any override called during the base setup finds
        // its lateinit fields set instead of throwing.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun isProtectionEnabled(): Boolean = navigationPolicyEngine.isWebEnabled()

    override fun onError(exception: Throwable) {
        Log.e(TAG, exception.getStackTraceString())
        Diagnostics.getInstance()?.crashSink?.invoke(exception)
    }

    override fun setVpnEnabled(enabled:Boolean) {
        vpnSetup.setManualOverride(enabled);
    }
}
