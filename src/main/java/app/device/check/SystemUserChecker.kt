package app.device.check

import android.content.Context
import android.os.UserManager

class SystemUserChecker(private val context: Context) {

    /**
     * A missing service, or one that is not a UserManager, becomes null here.
     */
    private val userManager: UserManager? by lazy {
        context.getSystemService(Context.USER_SERVICE) as? UserManager
    }

    fun isSystemUser(): Boolean {
        // Reports false whenever no UserManager is available.
        return userManager?.isSystemUser ?: false
    }
}
