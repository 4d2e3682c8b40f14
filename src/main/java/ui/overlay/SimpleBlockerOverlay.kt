/*
 * The simplest overlay blocker: it inflates the overlay_blocker layout into the interceptor layout
 * and starts the timeout at once, with no buttons wired.
 */
package ui.overlay

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressIndicatorBaseBinding
import blocker.BlockerReason
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.blocker.overlay.OverlayBlocker

class SimpleBlockerOverlay(reason: BlockerReason) : OverlayBlocker(reason) {

    override val layoutRes = R.layout.overlay_blocker

    private lateinit var binding: ProgressIndicatorBaseBinding

    override fun createOverlayView(): View {
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, interceptorLayout, true)

        // Called during view creation rather than on a click, so the timeout starts as soon as the
        // overlay view is built.
        setTimeout()

        return binding.root
    }
}
