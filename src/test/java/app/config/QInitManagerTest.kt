package app.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QInitManagerTest {

    private val manager = QInitManager(ApplicationProvider.getApplicationContext<Application>())

    @Test
    fun apiBaseUrlsComeFromCommonConfigAndPointAtThisMachine() {
        val common = manager.commonConfig
        assertEquals("http://localhost:8080/v1", common.getString("api", "base_url", ""))
        assertEquals("http://localhost:8080/v2", common.getString("api", "base_url_v2", ""))
        assertFalse(common.getBoolean("login_rules", "hide_recover_password", true))
        assertEquals("fallback", common.getString("api", "missing", "fallback"))
    }

    @Test
    fun everyQInitAssetLoads() {
        assertEquals("http://localhost:8080/parents-app", manager.getParentsAppLink())
        assertEquals("local-mobile-app", manager.getAuthorizationCodeApplicationId())
        assertEquals("local-mobile-client", manager.qInitMobile.getServerClientId())
        assertEquals("http://localhost:8080/forgot-password", manager.sso.getForgotPasswordLink())
        assertEquals("local-chromebook-client", manager.qInitParentApp.getClientId())
        assertEquals("http://localhost:8080/downloads/parents-app", manager.commonConfig.getAdjustTrackRedirect())
        manager.webConfig
    }
}
