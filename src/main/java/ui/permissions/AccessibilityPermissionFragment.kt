/*
 * Base fragment for the accessibility permission step. Rendering opens the system accessibility
 * settings, and a return with RESULT_OK asks the view model to check the permission.
 * showDenyDialog reports a deny to the view model and shows a confirm dialog whose buttons report
 * further deny reasons. Choosing not to allow restarts the setup permissions screen.
 */
package ui.permissions

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity
import app.ui.dialog.ConfirmDialog
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters
import uiutil.appendLineBreaks
import uiutil.fromHtml

abstract class AccessibilityPermissionFragment<T : ActivateAccessibilityViewModel> :
    PermissionViewModelFragment<T>() {

    override fun renderPermissions(parameter: PermissionsParameters) {
        // Request code 1 is the one that onActivityResult matches.
        startActivityForResult(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), 1)
    }

    fun showDenyDialog(alertDialog: ConfirmDialog) {
        viewModel.onDenyClicked("no_monitor")
        val description1 = getString(
            R.string.activate_accessibility_permission_deny_dialog_description1,
            getString(R.string.brand_name)
        )
        val description2 = getString(
            R.string.activate_accessibility_permission_deny_dialog_description2,
            getString(R.string.brand_name)
        )
        // The two paragraphs containing the brand name are joined with appendLineBreaks, and the
        // result is parsed as HTML for the dialog message.
        val description = description1.appendLineBreaks(true) + description2

        val title = getString(R.string.activate_accessibility_permission_deny_dialog_title)
        val message = description.fromHtml()
        alertDialog.showConfirm(
            title = title,
            message = message,
            positiveButtonText = R.string.ok_button,
            onPositiveClicked = { viewModel.onDenyClicked("dialog_ok") },
            negativeButtonText = R.string.activate_accessibility_permission_deny_dialog_dont_allow,
            onNegativeClicked = { openSetupPermissions() },
            onCancelClicked = { viewModel.onDenyClicked("dialog_dismissed") }
        )
        alertDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                // Other result codes for this request are ignored.
                if (resultCode == Activity.RESULT_OK)
                    viewModel.checkPermission()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openSetupPermissions() {
        viewModel.onDenyClicked("dialog_no_allow")
        val intent = Intent(context, SetupPermissionsActivity::class.java)
        // These flags start the setup screen as the root of a new task and clear the existing one.
        // Nothing starts when the fragment has no context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context?.startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
