package tampering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextButtonBinding3
import app.permissions.BaseFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.tampering.TamperingSetupPermissionsViewModel
import uiutil.fromHtml

/**
 * Shown when a permission protection needs was removed: tells the user and leads to the screens
 * that grant the missing permissions again.
 */
class TamperingFragment : BaseFragment() {

    lateinit var viewModel: TamperingSetupPermissionsViewModel
    private lateinit var viewDataBinding: ImageTextButtonBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.setup_permissions_fragment, container, false)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        bindViewModel(viewModel)

        viewDataBinding.imageTextButton.setTextDescription(
            getString(R.string.tampering_permission_missing_description, getString(R.string.brand_name)).fromHtml()
        )
        viewDataBinding.imageTextButton.setOnButtonClickListener {
            viewModel.beginManualSetup()
        }
        return viewDataBinding.root
    }
}
