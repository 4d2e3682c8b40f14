package activateaccessibilitygeneric

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextButtonBinding
import app.ui.dialog.ConfirmDialog
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericViewModel
import ui.permissions.AccessibilityPermissionFragment
import uiutil.fromHtml

/**
 * Guides turning on the accessibility service on devices without a manufacturer-specific guide.
 */
class ActivateAccessibilityGenericFragment : AccessibilityPermissionFragment<ActivateAccessibilityGenericViewModel>() {

    private lateinit var viewDataBinding: ImageTextButtonBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.activate_accessibility_generic_fragment, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.setViewModel(viewModel)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        viewDataBinding.imageTextButton.setTextTitle(getString(R.string.activate_accessibility_permission_services_title))
        viewDataBinding.imageTextButton.setTextDescription(
            getString(R.string.activate_accessibility_permission_services_description, getString(R.string.brand_name)).fromHtml()
        )
        viewDataBinding.imageTextButton.setOnButtonClickListener { viewModel.onContinue() }
        val permissionDeniedDialog = ConfirmDialog(requireContext())
        viewDataBinding.imageTextButton.setOnActionClickListener { showDenyDialog(permissionDeniedDialog) }
        return viewDataBinding.root
    }
}
