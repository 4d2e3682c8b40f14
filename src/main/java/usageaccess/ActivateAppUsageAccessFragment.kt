package usageaccess

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextButtonLayoutBinding2
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessViewModel
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters
import uiutil.fromHtml

/**
 * Asks the user to give the app access to the usage data in the system settings.
 */
class ActivateAppUsageAccessFragment : PermissionViewModelFragment<ActivateAppUsageAccessViewModel>() {

    private lateinit var viewDataBinding: ImageTextButtonLayoutBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activate_app_usage_access_fragment, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewDataBinding.imageTextButton.setTextDescription(
            getString(R.string.activate_app_usage_access_permission_description, getString(R.string.brand_name)).fromHtml()
        )
        viewDataBinding.imageTextButton.setOnButtonClickListener { viewModel.resetState() }
        return viewDataBinding.root
    }

    override fun renderPermissions(parameter: PermissionsParameters) {
        // Opens the usage access page of this app where the system offers one.
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS, Uri.parse("package:" + requireContext().packageName))
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        } else {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }
}
