package app.navigation

import app.config.QInitManager
import app.database.AppDao
import app.policy.PolicyEvaluator
import app.browser.Browser
import com.zenroza.qustodioapp.model.NavigationEvent
import com.zenroza.qustodioapp.utils.TrustedTime
import java.net.URI

/**
 * Decides on one navigation: classifies the site's host, checks the URL and its categories against
 * the web rules, and hands a block URL to the caller when the rules block it.
 */
open class NavigationProcessor(
    private val navigationPolicyEngine: PolicyEvaluator,
    private val sitesRepository: AppDao,
    private val qInitLoader: QInitManager
) {

    /**
     * The navigation event for url with the rules' verdict. An unknown host or a failed
     * classification checks the URL with no categories.
     */
    protected fun makeReport(url: String, browser: Browser?): NavigationEvent {
        val host = runCatching { URI(url).host }.getOrNull().orEmpty()
        val categories = host.takeIf { it.isNotEmpty() }
            ?.let { sitesRepository.getSite(it) }
            ?.classification?.categories?.toIntArray() ?: IntArray(0)
        val result = navigationPolicyEngine.checkAccess(categories, url)
        return NavigationEvent().also {
            it.url = url
            it.date = TrustedTime.getTimeMillis()
            it.timestamp = it.date
            it.action = result.action
            it.reason = result.reason
            it.alert = result.is_alert
            it.categories = categories
            it.offending_categories = result.categories_match
            it.isSafeSearch = navigationPolicyEngine.isWebEnabled()
        }
    }

    /**
     * Calls onBlock with the block page URL, carrying the blocked URL, when the report blocks.
     */
    protected fun process(url: String, report: NavigationEvent, onBlock: (String) -> Unit) {
        if (report.action == NavigationEvent.ACTION_BLOCK) {
            val blockPage = qInitLoader.commonConfig.getAsString("web_filter", "block_page", "")
            onBlock("$blockPage?url=${java.net.URLEncoder.encode(url, "UTF-8")}")
        }
    }

    companion object {
        const val TAG = "NavigationProcessor"
    }
}
