package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextButtonFragmentBinding
import com.zenroza.professional.R
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters
import uiutil.fromHtml

/**
 * Asks the user to give the app access to the notifications in the system settings.
 */
class ActivateNotificationAccessFragment : PermissionViewModelFragment<ActivateNotificationAccessViewModel>() {

    private lateinit var viewDataBinding: ImageTextButtonFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activate_notification_access_fragment, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewDataBinding.imageTextButton.setTextDescription(
            getString(R.string.activate_notification_access_permission_description, getString(R.string.brand_name)).fromHtml()
        )
        viewDataBinding.imageTextButton.setOnButtonClickListener { viewModel.resetState() }
        return viewDataBinding.root
    }

    override fun renderPermissions(parameter: PermissionsParameters) {
        startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
