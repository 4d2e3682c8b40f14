/*
 * Shows the VPN permission step of onboarding and drives the system VPN consent flow. onCreateView
 * binds the layout to the view model, makes the view model observe the view lifecycle, wires the
 * main button to resetState and wires the secondary action to a confirm dialog. renderPermissions
 * asks VpnService whether consent is still needed and sends both outcomes through
 * onActivityResult, where an OK result leads to checkPermission. Choosing to set up later records
 * this on the view model and moves on with navigateNext.
 */
package app.ui.activatevpn

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BaseActivateVpnBinding
import app.ui.dialog.ConfirmDialog
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionViewModel
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters
import uiutil.appendLineBreaks
import uiutil.fromHtml

class ActivateVpnPermissionFragment : PermissionViewModelFragment<ActivateVpnPermissionViewModel>() {

    private lateinit var viewDataBinding: BaseActivateVpnBinding

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activate_vpn_permission_fragment, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.setViewModel(viewModel)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // The two description strings are joined with line breaks and then parsed as HTML, so
        // markup in either resource is rendered rather than shown as text.
        val description1String = getString(R.string.activate_vpn_description1).appendLineBreaks(true) +
            getString(R.string.activate_vpn_description2)
        viewDataBinding.buttonLayout.binding.description.descriptionText.text = description1String.fromHtml()
        viewDataBinding.buttonLayout.setOnButtonClickListener {
            viewModel.resetState()
        }
        // One dialog is created per view and reused by every click of the action.
        val dialog = ConfirmDialog(requireContext())
        viewDataBinding.buttonLayout.setOnActionClickListener {
            showSetUpLaterDialog(dialog)
        }
        return viewDataBinding.root
    }

    private fun showSetUpLaterDialog(dialog: ConfirmDialog) {
        viewModel.trackButtonClick("Set up later")
        dialog.showConfirm(getString(R.string.set_up_later_question),
            getString(R.string.set_up_vpn_later_description),
            R.string.set_up_later,
            { skipSetup() },
            R.string.set_up_vpn_later_cancel,
            { viewModel.trackButtonClick("Set up later dialog", "Cancel") },
            { viewModel.trackButtonClick("Set up later dialog", "Dismiss") })
        dialog.show()
    }

    private fun skipSetup() {
        viewModel.setUpLater()
        navigateNext()
    }

    override fun renderPermissions(parameter: PermissionsParameters) {
        // prepare returns an intent only while the user has not yet granted VPN consent; null
        // means consent is already in place.
        val intent = VpnService.prepare(context)
        if (intent != null) {
            startActivityForResult(intent, 1)
        } else {
            // With consent already given, an OK result is passed in directly, so both paths reach
            // checkPermission the same way.
            onActivityResult(1, Activity.RESULT_OK, null)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the VPN permission request
        when (requestCode) {
            1 -> {
                // A refused consent dialog calls nothing on the view model.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkPermission()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
