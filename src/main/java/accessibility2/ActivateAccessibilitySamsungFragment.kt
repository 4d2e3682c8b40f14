package accessibility2

import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungViewModel
import ui.permissions2.AccessibilityPermissionFragment
import uiutil.fromHtml

class ActivateAccessibilitySamsungFragment : AccessibilityPermissionFragment<ActivateAccessibilitySamsungViewModel>() {

    override val descriptionViewId: Int = R.id.activateAccessSamsungRootFragment

    override fun setManufacturerDescription(parent: NumericBulletLayout) {
        parent.addItem(getString(R.string.activate_accessibility_permission_installed_apps_step1).fromHtml())
        parent.addItem(
            getString(R.string.activate_accessibility_permission_services_step2, getString(R.string.app_name)).fromHtml()
        )
    }
}
