/*
 * Shows the ways to turn protection off. One button opens the period picker. Another hands the
 * action to the view model's disableProtection and goes back. The remove button asks for
 * confirmation and, if confirmed, shows a loader and starts removal through the view model. The
 * view model is given a callback that opens the home screen and finishes the activity. The close
 * button goes straight to the home screen.
 */
package com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import com.zenroza.professional.R
import app.databinding.BaseSettingsBinding
import app.ui.dialog.ConfirmDialog

class DisableProtectionOptionsFragment : BaseFragment() {

    private var dialogHelper: ConfirmDialog? = null
    private lateinit var binding: BaseSettingsBinding

    lateinit var viewModel: DisableProtectionOptionsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.disable_protection_options_fragment,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // A new dialog is created each time the view is built, so it uses the current context.
        dialogHelper = ConfirmDialog(requireContext())

        bindUninstallButton()
        setupClickListeners()
        bindTitle()

        return binding.root
    }

    private fun setupClickListeners() {
        binding.periodTimeButton.setOnClickListener {
            findNavController().navigate(R.id.disablePeriodFragment)
        }
        binding.untilTurnOnButton.setOnClickListener {
            viewModel.disableProtection()
            findNavController().navigateUp()
        }
        binding.removeButton.setOnClickListener { showRemoveDialog() }
        binding.closeButton.setOnClickListener { externalScreenNavigation.openHomeScreen() }
    }

    private fun showRemoveDialog() {
        val brandName = getString(R.string.brand_name)
        val title = getString(
            R.string.remove_title, brandName
        )
        val message = getString(
            R.string.remove_dialog_message, brandName
        )

        // The negative action is empty, so declining only closes the dialog.
        dialogHelper?.showConfirm(
            title = title,
            message = message,
            onPositiveClicked = {
                removeProtection()
            },
            onNegativeClicked = {})

        dialogHelper?.show()
    }

    private fun removeProtection() {
        // The loader stays visible until the callback opens the home screen and ends the activity.
        binding.loaderLayout.visibility = View.VISIBLE

        viewModel.removeProtection {
            externalScreenNavigation.openHomeScreen()
            activity?.finish()
        }
    }

    private fun bindUninstallButton() {
        binding.removeButton.apply {
            setText(
                getString(R.string.configuration_uninstall, getString(R.string.brand_name)))
            setColorText(R.color.colorError)
        }
    }

    private fun bindTitle() {
        binding.disableProtectionTitle.text =
            getString(R.string.disable_protection_title, getString(R.string.brand_name))
    }
}
