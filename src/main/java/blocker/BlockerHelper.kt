package blocker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import app.blocker.AppBlocker
import app.periodic.ServiceHelper
import app.permissions.SetupPermissions
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import overlay.blocker.OverlayBlockerHelper

/**
 * Puts a blocker over the screen for a reason: a blocked app, a time limit, a locked device. The
 * blocker is an overlay, drawn over other apps, so it needs the display-over-other-apps permission;
 * without it nothing can be drawn and the request is only logged.
 */
class BlockerHelper(
    private val context: Context,
    private val setupPermissions: SetupPermissions,
    private val overlayBlockerHelper: OverlayBlockerHelper,
    private val mainDispatcher: CoroutineDispatcher
) {

    companion object {
        private val TAG = BlockerHelper::class.java.simpleName
        private const val ASK_AGAIN_MILLIS = 5_000L
    }

    /** When the password screen was last asked for, so the rounds before it shows ask once. */
    @Volatile
    private var askedAt = -ASK_AGAIN_MILLIS

    /**
     * Blocks the app named in the bundle ("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE"). Android's
     * settings ask for the parent's password instead, which lets the parent in.
     */
    suspend fun blockApp(bundle: Bundle, blockType: Long) {
        if (AppBlocker.settingsPackages.contains(bundle.getString("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE"))) {
            askSettingsPassword()
            return
        }
        showBlocker(CriticalPriority.INSTANCE, bundle, blockType)
    }

    /**
     * Puts the parent-password screen over Android's settings; the right password opens them
     * (REQUEST_SETTINGS_UNLOCK) and leaves them unlocked for a while (ServiceHelper.scheduleNextMinute).
     */
    fun askSettingsPassword() {
        if (ServiceHelper.isSettingsUnlocked() || SettingsPasswordRequestActivity.isShowing()) return
        if (SystemClock.elapsedRealtime() - askedAt < ASK_AGAIN_MILLIS) return
        askedAt = SystemClock.elapsedRealtime()
        Log.d(TAG, "Asking for the parent password over the settings")
        context.startActivity(
            Intent(context, SettingsPasswordRequestActivity::class.java)
                .putExtra("REQUEST_SETTINGS_UNLOCK", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Shows the blocker for the reason; one already showing for a higher reason stays.
     */
    suspend fun showBlocker(reason: BlockerReason, bundle: Bundle? = null, blockType: Long) {
        if (setupPermissions.isOverlayPermissionMissing) {
            Log.w(TAG, "Blocker type $blockType not shown: overlay permission missing")
            return
        }
        Log.d(TAG, "Showing blocker type $blockType for ${reason.javaClass.simpleName}")
        withContext(mainDispatcher) {
            overlayBlockerHelper.show(reason, bundle)
        }
    }
}
