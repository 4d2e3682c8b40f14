package com.zenroza.qustodioapp.ui.parentssettings

import app.account3.DeviceSettingsSync
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseNavToolbarActivity

/**
 * The parents' settings: hosts parents_settings_navigation, from the protection status screen to
 * the device configuration and the ways to disable protection. Reached straight from the start
 * screen, or through the password request when the configuration is locked.
 */
class ParentsSettingsActivity : BaseNavToolbarActivity() {

    /** Set by ParentsSettingsMembersInjector. */
    lateinit var settingsSync: DeviceSettingsSync

    override val startDestinationId: Int = R.navigation.parents_settings_navigation

    override val topLevelDestinations: Set<Int> = setOf(R.id.mainParentsSettingsFragment)

    override val containerId: Int = R.id.nav_host_fragment_container

    /**
     * Asks for the parent's device settings each time the screen comes back, so the locks shown
     * here follow what was changed from the parent's side.
     */
    override fun onResume() {
        super.onResume()
        settingsSync.fetchSettings()
    }
}
