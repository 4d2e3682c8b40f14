/*
 * Builds the overlay view for a safety block: it inflates overlay_blocker into the inherited
 * interceptor layout, sets the label to the brand-named safety message and calls setTimeout.
 */
package app.overlay

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressIndicatorBaseBinding
import blocker.BlockerReason
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.blocker.overlay.OverlayBlocker

/**
 * Safety blocker screen
 */
class SafetyOverlayBlocker(reason: BlockerReason): OverlayBlocker(reason) {
    private lateinit var binding: ProgressIndicatorBaseBinding
    override val layoutRes: Int
        get() = R.layout.overlay_blocker

    override fun createOverlayView(): View {
        // attachToParent is true, so the view is already inside interceptorLayout when it is
        // returned.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            layoutRes,
            interceptorLayout,
            true
        )
        binding.labelView.text = context.getString(R.string.action_blocked_safety, context.getString(R.string.brand_name))
        setTimeout()
        return binding.root
    }
}
