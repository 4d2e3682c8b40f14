package pelvezo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsViewModel
import app.databinding.DisplayOverOtherAppsBinding
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters

class PelveZoFragment : PermissionViewModelFragment<ActivateDisplayOverOtherAppsViewModel>() {


    private lateinit var viewDataBinding: DisplayOverOtherAppsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.display_over_other_apps_fragment, container, false)
        viewDataBinding = DisplayOverOtherAppsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // The view model follows the view lifecycle, not the fragment's own lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // The description string takes the brand name as its format argument.
        viewDataBinding.buttonLayout.binding.description.descriptionText.text = getString(R.string.activate_display_over_apps_permission_description1 , getString(R.string.brand_name))
        viewDataBinding.buttonLayout.setOnButtonClickListener { viewModel.resetState() }
        return view
    }


    override fun renderPermissions(parameter: PermissionsParameters) {
        // Opens the overlay-permission settings page for the fixed package named in the URI.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.zenroza.professional"))
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for any other request code go to super.
        if (requestCode == REQUEST_CODE) {
            // checkPermission runs only for RESULT_OK; other result codes leave the view model
            // state unchanged.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.checkPermission()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Ties the settings launch in renderPermissions to its result in onActivityResult.
         */
        const val REQUEST_CODE = 2
    }
}
