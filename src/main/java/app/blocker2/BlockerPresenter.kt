/*
 * Decides when the blocker screen may be shown for a reason, and closes an open BlockerActivity
 * whose reason should no longer keep it up. handleActivity checks the priority class of the
 * activity's current reason: a CriticalPriority reason always sends the user home and finishes the
 * activity, while a BackgroundPriority reason does so only when the presenter state is not active.
 * BlockerRules holds the priority comparison, and isAllowedFor exposes it to callers that hold the
 * presenter.
 */
package app.blocker2

import android.app.Activity
import app.ui.ExternalScreenNavigation
import blocker.BackgroundPriority
import blocker.BlockerReason
import blocker.CriticalPriority
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity
import com.zenroza.qustodioapp.ui.panicbutton.livedata.QPresenter

class BlockerPresenter(
        private val externalScreenNavigation: ExternalScreenNavigation
) : QPresenter() {

    override fun handleActivity(activity: Activity) {
        when (activity) {
            is BlockerActivity -> {
                when (BlockerActivity.getCurrentReason()) {
                    is BackgroundPriority -> {
                        // A background blocker stays open while the state is active and is
                        // dismissed only once that state has ended.
                        if (!getState().isActive()) {
                            externalScreenNavigation.openHomeScreen()
                            activity.finish()
                        }
                    }
                    is CriticalPriority -> {
                        externalScreenNavigation.openHomeScreen()
                        activity.finish()
                    }
                }
            }
        }
    }

    fun isAllowedFor(
            currBlockerReason: BlockerReason,
            blockerReason: BlockerReason?
    ) = BlockerRules.isAllowed(currBlockerReason, blockerReason)

    companion object BlockerRules {
        fun isAllowed(
                currBlockerReason: BlockerReason,
                blockerReason: BlockerReason?
        ): Boolean {
            return when {
                // Example: current reason A and incoming A give true only if no blocker is
                // showing, so a reason already on screen is not allowed again; an incoming null
                // falls through to false.
                currBlockerReason == blockerReason -> !BlockerActivity.isShowing()
                blockerReason != null -> blockerReason.isHigherPriorityThan(currBlockerReason)
                else -> false
            }
        }
    }
}
