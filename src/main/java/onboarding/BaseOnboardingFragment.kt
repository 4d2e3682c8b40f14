package onboarding

import android.content.Intent
import app.ui.BaseFragment

/**
 * A step of the onboarding that ends by handing over to whatever screen the app starts on now:
 * the permission setup while onboarding or a permission is still missing, else the kid's or the
 * parent's screens (AppScreenNavigation.getStartDestination decides).
 */
abstract class BaseOnboardingFragment : BaseFragment() {

    /**
     * Starts the next screen and closes this one's activity, so Back does not return to a step
     * that is done. Does nothing once the fragment is detached.
     */
    open fun navigateNext() {
        val activity = activity ?: return
        startActivity(Intent(activity, appScreenNavigation.getStartDestination()))
        activity.finish()
    }
}
