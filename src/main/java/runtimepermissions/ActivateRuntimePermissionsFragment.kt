/*
 * Onboarding screen that sends the user to the app's system settings page to grant runtime
 * permissions. onCreateView inflates and binds the layout, registers the view model as a
 * view-lifecycle observer and sets the button text, and a button press resets the view model's
 * state. The renderPermissions override ignores its parameters and opens the app details settings.
 */
package runtimepermissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsViewModel
import app.databinding.ActivateRuntimePermissionsBinding2 as ActivateRuntimePermissionsBinding
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters
import uiutil.fromHtml

/**
 * Asks the user to grant the runtime permissions from the app's system settings page.
 */
class ActivateRuntimePermissionsFragment : PermissionViewModelFragment<ActivateRuntimePermissionsFromSettingsViewModel>() {

    private lateinit var binding: ActivateRuntimePermissionsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activate_runtime_permissions_from_settings_fragment, container, false)

        binding = ActivateRuntimePermissionsBinding.inflate(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.imageTextButton.setTextDescription(getString(R.string.activate_runtime_from_settings_permission_description, getString(R.string.brand_name)).fromHtml())

        binding.imageTextButton.setOnButtonClickListener {
            viewModel.resetState()
        }

        return view
    }

    override fun renderPermissions(parameter: PermissionsParameters) {
        // When the fragment has no context, nothing is launched.
        context?.let {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // With NEW_TASK, CLEAR_TASK clears any existing task for the settings activity before
            // it starts.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The package: URI picks which app's details page opens, here this app's own page.
            val uri: Uri = Uri.parse("package:" + it.packageName)
            intent.data = uri
            startActivity(intent)
        }
    }
}
