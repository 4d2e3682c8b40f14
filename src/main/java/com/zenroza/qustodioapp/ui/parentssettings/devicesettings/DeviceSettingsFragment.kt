package com.zenroza.qustodioapp.ui.parentssettings.devicesettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.DeviceSettingsBinding
import app.ui.BaseFragment
import com.zenroza.professional.R

class DeviceSettingsFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView runs, because the binding reads it there.
     */
    lateinit var viewModel: DeviceSettingsViewModel

    private lateinit var binding: DeviceSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.device_settings_fragment,
            container,
            false
        )
        // The two switches are bound to the view model both ways by the layout binding.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        bindTexts()
        binding.actionButton.setOnClickListener { externalScreenNavigation.openHomeScreen() }

        return binding.root
    }

    private fun bindTexts() {
        val brandName = getString(R.string.brand_name)
        binding.statusText.text = getString(R.string.device_settings_title)
        binding.subtitleText.text = getString(R.string.device_settings_android_title)
        binding.descriptionText.text = getString(R.string.device_settings_android_summary, brandName)
        binding.footerText.text = getString(R.string.device_settings_password_title, brandName)
        binding.labelText.text = getString(R.string.device_settings_password_summary, brandName)
        binding.actionButton.text = getString(R.string.close)
    }
}
