package blocker2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DeviceBlockerBinding
import blocker.BlockerReason
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.blocker.overlay.OverlayBlocker

/**
 * Full-screen blocker for a device locked by its time rules. The screen id tells a time schedule
 * from a used-up daily time limit.
 */
class DeviceBlockerOverlay(reason: BlockerReason, private val screenId: Int?) : OverlayBlocker(reason) {

    override val layoutRes = R.layout.device_blocker_layout

    private lateinit var binding: DeviceBlockerBinding

    override fun createOverlayView(): View {
        binding = DataBindingUtil.inflate(layoutInflater, layoutRes, interceptorLayout, true)
        binding.deviceLockedCard.deviceLockedSubtitle.text = context.getString(
            if (screenId == R.id.timeScheduleDeviceBlock) R.string.blocker_device_time_schedule
            else R.string.blocker_device_daily_time_limit
        )
        return binding.root
    }
}
