package blocker2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.blocker2.BaseBlockerFragment
import app.databinding.DeviceBlockerBinding
import com.zenroza.professional.R

/**
 * The locked-device screen inside the blocker activity; its argument "TIME_BLOCK_DEVICE_SCREEN_ID"
 * tells a time schedule from a used-up daily time limit, as in DeviceBlockerOverlay.
 */
class DeviceBlockerFragment : BaseBlockerFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: DeviceBlockerBinding = DataBindingUtil.inflate(inflater, R.layout.device_blocker_layout, container, false)
        binding.deviceLockedCard.deviceLockedSubtitle.text = getString(
            if (arguments?.getInt("TIME_BLOCK_DEVICE_SCREEN_ID") == R.id.timeScheduleDeviceBlock) R.string.blocker_device_time_schedule
            else R.string.blocker_device_daily_time_limit
        )
        return binding.root
    }
}
