/*
 * Shows the device-setup step by binding its layout to DeviceSetupViewModel. It turns that model's
 * events into navigation, field errors, snackbars and dialogs. viewModel is lateinit and must be
 * assigned before onCreateView, which reads it for the binding and registers it as an observer of
 * the view lifecycle. Next calls createDevice, and once the device list has loaded, hasDevices
 * decides between profile selection and new-kid creation. One ConfirmDialog instance is reused for
 * both the too-many-devices prompt and the replace-device prompt.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import app.databinding.DeviceSetupBaseBinding as DeviceSetupFragmentBinding
import com.zenroza.qustodioapp.ui.BaseActivity
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.dialog.ConfirmDialog
import app.ui.snackbar.style

class DeviceSetupFragment : BaseFragment() {

    /**
     * This must be set from outside before onCreateView runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeviceSetupViewModel
    private lateinit var binding: DeviceSetupFragmentBinding
    private var confirmDialog: ConfirmDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<DeviceSetupFragmentBinding>(inflater, R.layout.device_setup_fragment, container, false).apply {
            setViewModel(this@DeviceSetupFragment.viewModel)
            // Using the view lifecycle stops binding updates once the view is destroyed, even
            // while the fragment instance lives on.
            lifecycleOwner = viewLifecycleOwner
        }
        // The view model receives the view's lifecycle callbacks, so it follows view creation and
        // destruction rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        confirmDialog = ConfirmDialog(requireContext())

        observeViewModel()
        setupNextButton()

        return binding.root
    }

    private fun setupNextButton() {
        binding.nextButton.setOnClickListener {
            viewModel.createDevice()
        }
    }

    private fun observeViewModel() {
        viewModel.deviceListLoaded.observe(viewLifecycleOwner, EventObserver { loaded ->
            if (loaded) {
                // If hasDevices holds no value yet, nothing navigates even though loading reported
                // true.
                viewModel.hasDevices.value?.let { hasDevices ->
                    if (hasDevices) {
                        findNavController().navigate(R.id.selectProfileFragment)
                    } else {
                        findNavController().navigate(R.id.newKidFragment)
                    }
                }
            }
        })
        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver { showSnackbar(it) } )
        // The event carries a string resource id, which is shown as the input field's error text.
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver { binding.inputLayout.setError(getString(it)) } )
        viewModel.maxDevicesEvent.observe(viewLifecycleOwner, EventObserver { if(it) showTooManyDevicesDialog()})
        viewModel.alreadyRegisteredEvent.observe(viewLifecycleOwner, EventObserver { if(it) showReplaceDeviceDialog()})
        // This is a plain observer rather than EventObserver, so every loading change toggles the
        // activity's content, disabling it while loading.
        viewModel.loadingState.observe(viewLifecycleOwner, { isLoading ->
            (activity as BaseActivity).contentEnabled = !isLoading
        })

    }

    private fun showTooManyDevicesDialog() {
        confirmDialog?.let {
            val title = getString(R.string.error_too_many_device_registered_title)
            val description = getString(R.string.error_too_many_device_registered)
            // The dialog has only a close button with an empty action, so it serves purely as
            // information.
            it.showConfirm(title, description, R.string.close, { ->
                // no-op
            })
        }
        // show sits outside let, but the safe call still skips it when confirmDialog is null.
        confirmDialog?.show()
    }

    private fun showReplaceDeviceDialog() {
        confirmDialog?.let {
            val title = getString(R.string.error_replace_device_title)
            val description = getString(R.string.error_replace_device_description)
            it.showConfirm(
                title,
                description,
                R.string.replace,
                { viewModel.replaceDevice() },
                R.string.error_replace_device_cancel,
                { Unit }
            )
        }
        confirmDialog?.show()
    }

    private fun showSnackbar(message: Int) {
        val snackbar = Snackbar.make(binding.root, getString(message), Snackbar.LENGTH_LONG)
        // style applies the app's snackbar look using the fragment's resources before the snackbar
        // is shown.
        snackbar.style(resources).show()
    }

}
