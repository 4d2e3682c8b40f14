package onboarding

import android.os.Bundle
import android.view.View
import app.ui.EventObserver
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModel

/**
 * A permission screen driven by its view model [T]: each new state starts the granting process
 * through [renderPermissions]. Each event of the view model, and each return to the screen, moves
 * on to the next missing permission once this one is granted.
 */
abstract class PermissionViewModelFragment<T : ActivatePermissionViewModel> : app.permissions.BaseFragment() {

    lateinit var viewModel: T

    abstract fun renderPermissions(parameter: PermissionsParameters)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getState().observe(viewLifecycleOwner, EventObserver { renderPermissions(it) })
        viewModel.events.observe(viewLifecycleOwner, EventObserver { navigateNext() })
    }

    override fun onResume() {
        super.onResume()
        navigateNext()
    }
}
