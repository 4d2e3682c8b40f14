package browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import app.browser.Browser
import app.config.QInitManager
import app.database.AppDao
import app.navigation.NavigationProcessor
import app.policy.PolicyEvaluator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import parser.findById

/**
 * The addresses the accessibility service reads in a browser's address bar: each new one is
 * checked against the web rules, and a blocked one is replaced by the block page in that browser.
 */
class BrowserWebEventHandler(
    private val context: Context,
    navigationPolicyEngine: PolicyEvaluator,
    sitesRepository: AppDao,
    qInitLoader: QInitManager,
    private val scope: CoroutineScope
) : NavigationProcessor(navigationPolicyEngine, sitesRepository, qInitLoader) {

    companion object {
        /** Each browser's address bar, by the browser's package. */
        private val urlBars = mapOf(
            "com.android.chrome" to (Browser.CHROME to "com.android.chrome:id/url_bar"),
            "org.mozilla.firefox" to (Browser.FIREFOX to "org.mozilla.firefox:id/mozac_browser_toolbar_url_view"),
            "com.sec.android.app.sbrowser" to (Browser.SAMSUNG to "com.sec.android.app.sbrowser:id/location_bar_edit_text")
        )
    }

    /** The last address checked per browser, so the bar's repeated events check it once. */
    private val lastUrls = mutableMapOf<String, String>()

    /**
     * Checks the address in the bar of the browser the event comes from, if any; text with spaces
     * is a search being typed, not an address.
     */
    fun processEvent(packageName: String, source: AccessibilityNodeInfo?) {
        val (browser, urlBarId) = urlBars[packageName] ?: return
        val text = source?.findById(urlBarId)?.text?.toString()?.trim()
        if (text.isNullOrEmpty() || text.contains(' ') || lastUrls[packageName] == text) return
        lastUrls[packageName] = text
        val url = if (text.contains("://")) text else "http://$text"
        scope.launch {
            process(url, makeReport(url, browser)) { blockPage ->
                Log.d(TAG, "Blocking browser navigation: url = $url")
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(blockPage)).setPackage(packageName)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
