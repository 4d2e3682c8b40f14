/*
 * Shows the upgrade screen for missing permissions: a description made from two strings with the
 * brand name, and a button that starts manual setup through the view model. The view model must be
 * assigned before onCreateView runs. It is registered on the view lifecycle and passed to the base
 * class's bindViewModel.
 */
package app.upgrade.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextButtonAltBinding as UpgradeSetupPermissionsFragmentBinding
import app.permissions.BaseFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade.UpgradeSetupPermissionsViewModel
import uiutil.appendLineBreaks
import uiutil.fromHtml

class UpgradeSetupPermissionsFragment : BaseFragment() {

    lateinit var viewModel: UpgradeSetupPermissionsViewModel
    private lateinit var viewDataBinding: UpgradeSetupPermissionsFragmentBinding
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.upgrade_setup_permissions_fragment, container, false)

        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // Registers the view model as an observer of the view lifecycle rather than the
        // fragment's, so it receives the view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        bindViewModel(viewModel)

        val brandName = getString(R.string.brand_name)
        // The first description with the brand name, then appendLineBreaks(true), then the second
        // description are concatenated and parsed as HTML.
        viewDataBinding.buttonLayout.setTextDescription(
            (getString(R.string.upgrade_permission_missing_description1, brandName).appendLineBreaks(true) + getString(R.string.upgrade_permission_missing_description2)).fromHtml()
        )

        viewDataBinding.buttonLayout.setOnButtonClickListener {
            viewModel.beginManualSetup()
        }

        return viewDataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Called from onDestroyView, so cached views do not outlive the destroyed view.
     */
    override fun clearViewCache() {
        viewCache.clear()
    }
}
