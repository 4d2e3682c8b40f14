/*
 * Checks URLs seen by the VPN against the navigation rules inherited from NavigationProcessor and
 * turns a block decision into a return value. processNavigation builds a report for the URL and
 * browser and hands both to process. It returns whatever the callback received, or null when the
 * callback never ran.
 */
package app.vpn

import android.util.Log
import app.config.QInitManager
import app.database.AppDao
import app.navigation.NavigationProcessor
import app.policy.PolicyEvaluator
import app.browser.Browser

class VpnNavigator(
    navigationPolicyEngine: PolicyEvaluator,
    sitesRepository: AppDao,
    qInitLoader: QInitManager
) : NavigationProcessor(navigationPolicyEngine, sitesRepository, qInitLoader) {

    /**
     * Processes a vpn navigation url event and returns a non-null value
     * when the navigation has to be blocked
     */
    fun processNavigation(url: String, browser: Browser?):String? {
        // A missing browser is logged as an empty name.
        val browserName = browser?.name ?: ""
        Log.d(TAG, "Start vpn navigation event: url = $url, browser = $browserName")

        var block:String? = null

        val report = makeReport(url, browser)
        val browserName1 = browser?.name ?: ""
        Log.d(TAG, "Process vpn navigation event: url = $url, browser = $browserName1, report: $report")
        // The callback only records its argument; if it runs more than once, the last value wins.
        process(url, report) {
            Log.d(TAG, "Blocking vpn navigation event: url = $url")
            block = it
        }

        return block
    }
}
