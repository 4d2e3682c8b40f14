package activateaccessibility

import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaViewModel
import ui.permissions2.AccessibilityPermissionFragment
import uiutil.fromHtml

class ActivateAccessibilityMotorolaFragment : AccessibilityPermissionFragment<ActivateAccessibilityMotorolaViewModel>() {

    override val descriptionViewId: Int = R.id.activateAccessMotorolaRootFragment

    override fun setManufacturerDescription(parent: NumericBulletLayout) {
        parent.addItem(getString(R.string.activate_accessibility_permission_downloaded_apps_services_step1).fromHtml())
        parent.addItem(
            getString(R.string.activate_accessibility_permission_services_step2, getString(R.string.app_name)).fromHtml()
        )
    }
}
