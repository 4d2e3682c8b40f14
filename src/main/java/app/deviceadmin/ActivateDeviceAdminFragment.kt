/*
 * Shows the screen that asks the user to make the app a device administrator, then opens the
 * system dialog that grants it. onCreateView inflates and binds the layout, puts the brand name
 * into the description text, and ties the view model to the view's lifecycle. The button only
 * resets the view model state. renderPermissions, the base class hook, builds an
 * ACTION_ADD_DEVICE_ADMIN intent that names the receiver component and adds explanation text, then
 * starts it for a result.
 */
package app.deviceadmin

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenroza.professional.R
import app.databinding.ActivateDeviceAdminFragmentBinding
import com.zenroza.qustodioapp.receiver.ZenrozaDeviceAdminReceiver
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminViewModel

class ActivateDeviceAdminFragment :
        PermissionViewModelFragment<ActivateDeviceAdminViewModel>() {

    private lateinit var viewDataBinding: ActivateDeviceAdminFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        val view = inflater.inflate(
                R.layout.activate_device_admin_fragment,
                container,
                false
        )
        viewDataBinding = ActivateDeviceAdminFragmentBinding.bind(view).apply {
            // Giving the binding the view's lifecycle owner lets LiveData expressions in the
            // layout update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        // The observer follows the view lifecycle, not the fragment's, so it is dropped when the
        // view is destroyed and added again when the view is recreated.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        viewDataBinding.imageTextButton.binding.description.descriptionText
                .setText(getString(R.string.activate_device_admin_permission_description, getString(R.string.brand_name)))

        viewDataBinding.imageTextButton.setOnButtonClickListener {
            viewModel.resetState()
        }

        return view
    }

    override fun renderPermissions(
            parameter: PermissionsParameters
    ) {
        // The label lets this@activity name the hosting activity inside the Intent apply block.
        // When the fragment is detached, activity is null and nothing is launched.
        activity?.apply activity@{
            val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN).apply {
                putExtra(
                        DevicePolicyManager.EXTRA_DEVICE_ADMIN,
                        ComponentName(this@activity, ZenrozaDeviceAdminReceiver::class.java)
                )
                putExtra(
                        DevicePolicyManager.EXTRA_ADD_EXPLANATION,
                        getString(R.string.device_admin_message, getString(R.string.brand_name))
                )
            }
            // The activity is the innermost receiver here, so this is the Activity's
            // startActivityForResult and the result, with request code 0, goes to the activity,
            // not the fragment.
            startActivityForResult(intent, 0)
        }
    }
}
