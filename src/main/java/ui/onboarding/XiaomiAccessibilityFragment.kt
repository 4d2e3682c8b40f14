/*
 * Supplies two numbered instruction steps for an accessibility permission screen. Each step is a
 * string resource parsed from HTML; the second has the app name substituted into it.
 */
package ui.onboarding

import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.component.numericbullet.NumericBulletLayout
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiViewModel
import ui.permissions2.AccessibilityPermissionFragment as BaseFragment
import uiutil.fromHtml

class XiaomiAccessibilityFragment : BaseFragment<ActivateAccessibilityXiaomiViewModel>() {
    /**
     * The base fragment uses this id to find the view that holds the manufacturer description.
     */
    override val descriptionViewId: Int = R.id.activateAccessXiaomiRootFragment

    override fun setManufacturerDescription(bulletLayout: NumericBulletLayout) {
        bulletLayout.addItem(
            getString(
                R.string.activate_accessibility_permission_downloaded_apps_services_step1).fromHtml()
        )
        // Items are added in order, so this call must follow the first one for the numbering to
        // read step 1 then step 2.
        bulletLayout.addItem(
            getString(
                R.string.activate_accessibility_permission_services_step2, getString(R.string.app_name)).fromHtml()
        )
    }
}
