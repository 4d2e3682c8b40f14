/*
 * Shows the same blocker screen as an overlay. The layout is inflated directly into the inherited
 * interceptor layout using the extras given at construction. The two close buttons add hideOverlay
 * or setTimeout to the controller's navigation.
 */
package calendar

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import databinding.AppBlockerBinding
import blocker.BlockerReason
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.blocker.overlay.OverlayBlocker

class AppBlockerOverlay(reason: BlockerReason, private val extras: Bundle?) : OverlayBlocker(reason) {

    override val layoutRes = R.layout.app_blocker_layout

    private lateinit var binding: AppBlockerBinding
    private lateinit var appBlockerBinding: AppBlockerController

    override fun createOverlayView(): View {
        // The attach flag is true here, unlike in the fragment, because the overlay owns its
        // interceptor container and no one else adds the view.
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, interceptorLayout, true)
        appBlockerBinding = AppBlockerController(binding, context, extras)
        appBlockerBinding.show()
        // Close now also hides the overlay after going home; the timeout button calls setTimeout
        // after opening login or settings.
        appBlockerBinding.setOnCloseNow { hideOverlay() }
        appBlockerBinding.setOnCloseWithTimeout { setTimeout() }
        return binding.root
    }
}
