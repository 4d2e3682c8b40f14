package blocker

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.permissions.SetupPermissions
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
    }

    /**
     * Blocks the app named in the bundle ("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE").
     */
    suspend fun blockApp(bundle: Bundle, blockType: Long) {
        showBlocker(CriticalPriority.INSTANCE, bundle, blockType)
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
