/*
 * Fills the manufacturer-specific accessibility permission screen for a subclass. It binds the
 * view model, sets the shared image and texts, and then lets the subclass add its own numbered
 * steps. The continue button calls viewModel.onContinue. If liveState is true when the view is
 * created, tapping the specific description opens a deny dialog. The scroll view takes the
 * subclass's descriptionViewId.
 */
package ui.permissions2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActivateAccessibilityManufacturerFragmentBinding
import app.ui.dialog.ConfirmDialog
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel

abstract class AccessibilityPermissionFragment<T : ActivateAccessibilityViewModel> : ui.permissions.AccessibilityPermissionFragment<T>() {

    private lateinit var viewDataBinding: ActivateAccessibilityManufacturerFragmentBinding

    /**
     * Subclasses fill the numbered-bullet layout with their own steps. It is called after the
     * shared texts are set.
     */
    abstract fun setManufacturerDescription(
        parent: NumericBulletLayout
    )

    abstract val descriptionViewId: Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = R.layout.activate_accessibility_manufacturer_fragment
        val view = inflater.inflate(layout, container, false)
        viewDataBinding = ActivateAccessibilityManufacturerFragmentBinding.bind(view).apply {
            // Setting the lifecycle owner lets the binding observe LiveData from the view model.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AccessibilityPermissionFragment.viewModel)
        }
        // The view model receives this view's lifecycle events.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewDataBinding.imageTextLayout.apply {
            imageView.setImageResource(R.drawable.ic_accessibility_permission_switch)
            titleText.setText(R.string.activate_accessibility_permission_services_title)
            // The brand name is formatted into the description string.
            descriptionText.text = getString(
                R.string.activate_accessibility_permission_services_description,
                getString(R.string.brand_name)
            )
        }

        // Set the related manufacturer description
        setManufacturerDescription(viewDataBinding.numericBullet)

        viewDataBinding.manufacturerButton.setOnClickListener(::onContinueClicked)

        // liveState is read only once, at view creation. A later change to true, or a value of
        // null or false, leaves the description without a click listener.
        if (viewModel.liveState.value == true) {
            // One dialog is created per view and reused for every tap.
            val permissionDeniedDialog = ConfirmDialog(requireContext())
            val onAlertButtonClicked = { view: View -> showDenyDialog(permissionDeniedDialog) }
            viewDataBinding.specificDescription.setOnClickListener(onAlertButtonClicked)
        }

        // The scroll view's layout id is replaced, so lookups by the original id no longer find
        // it.
        viewDataBinding.scrollView.id = descriptionViewId
        return view
    }

    private fun onContinueClicked(view: View){
        viewModel.onContinue()
    }

}
