package apps.launcher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeAppFilterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun installHomeApp(packageName: String) {
        val component = ComponentName(packageName, "$packageName.Home")
        val pm = shadowOf(context.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_HOME)
            addCategory(Intent.CATEGORY_DEFAULT)
        })
    }

    @Test
    fun launchersTheAppItselfAndSystemPackagesPassOthersAreBlocked() {
        installHomeApp("com.example.launcher")
        installHomeApp("com.android.settings")
        val filter = HomeAppFilter(context)

        assertTrue(filter.shouldBlock("com.example.game"))
        assertFalse(filter.shouldBlock("com.example.launcher"))
        assertTrue("settings never counts as a launcher", filter.shouldBlock("com.android.settings"))
        assertFalse(filter.shouldBlock(context.packageName))
        assertFalse(filter.shouldBlock("com.android.systemui"))
        assertFalse(filter.shouldBlock("org.chromium.arc.applauncher"))
        assertFalse(filter.shouldBlock(""))
    }
}
