/*
 * Hosts the onboarding step for runtime permissions, inflating its layout with a data binding and
 * registering the view model as an observer of the view lifecycle. The description text gets the
 * app name, and the button only calls `resetState()` on the view model. When the base class calls
 * `renderPermissions`, the host activity requests those permissions with code 3840. Each
 * `permissionEvents` emission opens the battery-optimization exemption screen with code 3841. Both
 * requests go through the activity, so their results reach the activity's callbacks, not this
 * fragment's.
 */
package app.onboarding.permissions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.ActivateRuntimePermissionsBinding

import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppViewModel

import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters

/**
 * A simple [Fragment] subclass.
 */
class ActivateRuntimePermissionsFromAppFragment :
    PermissionViewModelFragment<ActivateRuntimePermissionsFromAppViewModel>() {

    /**
     * Assigned in `onCreateView`; reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var viewDataBinding: ActivateRuntimePermissionsBinding

    private fun openBatterySettings() {
        // If the fragment is detached, `activity` is null and nothing opens. Inside `run`,
        // `packageName` is the activity's own package.
        activity?.run {
            startActivityForResult(
                Intent().apply {
                    action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    // The `package:` URI names the app that the system dialog asks to exempt from
                    // battery optimization.
                    data = Uri.parse("package:$packageName")
                },
                3841
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.activate_runtime_permissions_fragment, container, false)

        viewDataBinding = ActivateRuntimePermissionsBinding.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // Tying the view model to the view lifecycle keeps its callbacks in step with this view,
        // not the whole fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Fills the string's placeholder with the app's display name.
        viewDataBinding.imageTextButton.binding.description.descriptionText.text = getString(
            R.string.activate_runtime_app_permission_description,
            getString(R.string.app_name)
        )

        viewDataBinding.imageTextButton.setOnButtonClickListener {
            viewModel.resetState()
        }
        return view
    }

    override fun renderPermissions(parameter: PermissionsParameters) {
        // Code 3840 differs from the battery request's 3841, so the activity can tell the two
        // results apart.
        activity?.requestPermissions(parameter.permissions.toTypedArray(), 3840)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as owner, so the observer outlives view recreation. The
        // event's value is ignored, and every emission opens the settings screen.
        viewModel.permissionEvents.observe(this) {
            openBatterySettings()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
