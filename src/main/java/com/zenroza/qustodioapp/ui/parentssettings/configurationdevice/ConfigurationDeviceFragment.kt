package com.zenroza.qustodioapp.ui.parentssettings.configurationdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.BaseConfigurationDeviceBinding
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R

class ConfigurationDeviceFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView runs, because the binding reads it there.
     */
    lateinit var viewModel: ConfigurationDeviceViewModel

    private lateinit var binding: BaseConfigurationDeviceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.configuration_device_fragment,
            container,
            false
        )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        bindTexts()
        setupClickListeners()
        observeViewModel()

        return binding.root
    }

    private fun bindTexts() {
        val brandName = getString(R.string.brand_name)
        binding.titleText.text = getString(R.string.configuration_device_title, brandName)
        binding.viewActivityButton.setText(R.string.configuration_device_online)
        binding.configureDeviceButton.setText(R.string.configuration_device_settings)
        binding.closeButton.text = getString(R.string.close)
    }

    private fun setupClickListeners() {
        binding.viewActivityButton.setOnClickListener { viewModel.configureOnline() }
        binding.configureDeviceButton.setOnClickListener {
            findNavController().navigate(R.id.deviceSettingsFragment)
        }
        binding.closeButton.setOnClickListener { externalScreenNavigation.openHomeScreen() }
    }

    private fun observeViewModel() {
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(binding.root, getString(it), Snackbar.LENGTH_LONG).style(resources).show()
        })
    }
}
