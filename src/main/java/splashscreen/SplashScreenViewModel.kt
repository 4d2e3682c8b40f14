package splashscreen

import android.app.Activity
import app.state.AppStateManager
import app.ui.AppScreenNavigation
import javax.inject.Inject

/**
 * Picks the first screen: SplashScreenActivity holds the first frame until isReadyToLaunch, then
 * starts getLaunchActivityClass, or onboarding while the basic onboarding is not done.
 */
class SplashScreenViewModel @Inject constructor(
    private val appScreenNavigation: AppScreenNavigation,
    private val appStateManager: AppStateManager
) {
    @Volatile
    private var launchActivityClass: Class<out Activity>? = null

    fun load() {
        launchActivityClass = appScreenNavigation.getStartDestination()
    }

    fun isReadyToLaunch(): Boolean = launchActivityClass != null

    fun isSetupComplete(): Boolean = appStateManager.isBasicOnboardingCompleted

    fun getLaunchActivityClass(): Class<out Activity> =
        launchActivityClass ?: appScreenNavigation.getStartDestination()
}
