/*
 * Lets the user choose how long protection stays off and shows the time it will come back on. Each
 * time the screen resumes, the picker is reset to 0:30 and the view model stores a 30-minute
 * default. Each picker change is sent to the view model as an hour and minute offset, and the
 * wake-up label is then redrawn from getDisabledUntil. The finish button has the view model
 * schedule the alarm and then closes the activity. viewModel must be assigned before onCreateView,
 * because that method registers it as a lifecycle observer.
 */
package com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.zenroza.professional.R
import app.databinding.DisablePeriodBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DisablePeriodProtectionFragment : BaseFragment() {

    lateinit var viewModel: DisablePeriodProtectionViewModel

    private lateinit var binding: DisablePeriodBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.disable_period_protection_fragment,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        setupTimePicker()
        setupClickListeners()
        bindTexts()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resetting on every resume means that returning to the screen starts again from the
        // 30-minute default instead of an earlier choice.
        binding.timePicker.hour = 0
        binding.timePicker.minute = 30
        viewModel.setDefaultDuration()
        updateDisabledUntil()
    }

    private fun setupClickListeners() {
        binding.finishButton.setOnClickListener {
            viewModel.disable()

            activity?.finish()
        }
    }

    private fun bindTexts() {
        val brandName = getString(R.string.brand_name)
        binding.disablePeriodTitle.text =
            getString(R.string.disable_period_protection_title, brandName)
        binding.disablePeriodDescription.text = getString(R.string.select_time, brandName)
        binding.wakeUpMessageText.text = getString(R.string.disabled_until, brandName)
    }

    private fun setupTimePicker() {
        binding.timePicker.apply {
            setIs24HourView(true)
            // The picker's child views cannot take focus, so values change through the picker's
            // own controls.
            descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS
            setOnTimeChangedListener { _, hourOfDay, minute ->
                viewModel.setTimeOffset(hourOfDay, minute)
                updateDisabledUntil()
            }
        }
    }

    private fun updateDisabledUntil() {
        viewModel.getDisabledUntil()?.let {
            binding.txtWakeUpTime.text = formatDeadline(it)
        }
    }

    private fun formatDeadline(
        deadline: Calendar
    ): String {
        val today = getString(R.string.today)
        // Only the day of year is compared, so a deadline on another day shows just the "tomorrow"
        // text with no time. For example, 23:50 plus 30 minutes is 00:20 and shows "tomorrow".
        return if (deadline[Calendar.DAY_OF_YEAR] != Calendar.getInstance()[Calendar.DAY_OF_YEAR]) {
            getString(R.string.tomorrow)
        } else {
            "$today ${SimpleDateFormat(getString(R.string.time_format), Locale.getDefault()).format(deadline.time)}"
        }
    }
}
