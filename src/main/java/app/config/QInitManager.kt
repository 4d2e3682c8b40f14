package app.config

import android.content.Context

/**
 * Each config reads its asset only when its property is first read.
 */
class QInitManager(private val context: Context) {
    /**
     * A load failure shows up as a RuntimeException at that first read.
     */
    val qInitParentApp: QInitParentApp by lazy {
        QInitParentApp().apply {
            load(context)
        }
    }
    val qInitMobile: MobileConfig by lazy {
        MobileConfig().apply { loadMobileConfig(context) }
    }
    val webConfig: MarketingConfig by lazy {
        MarketingConfig().apply { loadMarketingConfig(context) }
    }
    val commonConfig: QInitCommon by lazy {
        QInitCommon().apply { load(context) }
    }
    val sso: QInitSso by lazy {
        QInitSso().apply { load(context) }
    }

    fun getAuthorizationCodeApplicationId(): String {
        return qInitMobile.getAsString("server", "authorization_code_application_id", "")
    }

    fun getParentsAppLink(): String {
        return qInitParentApp.getAsString("", "parents_app_link", "")
    }

    /** The parents' web dashboard that SsoLoginHelper opens signed in with an authorization code. */
    fun getBaseUrl(): String {
        return sso.getAsString("links", "base_url", "")
    }
}
