/*
 * Gives the permission onboarding screen its analytics screen name and the profile name to show.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions

import com.zenroza.qustodioapp.ui.BaseViewModel
import account.repository.AccountSetupRepository

class StartActivatePermissionsViewModel(
    accountSetupRepository: AccountSetupRepository
) : BaseViewModel() {

    override val screenName = "Viewed Onboarding Start Activate Permissions Screen"

    /**
     * Read once when the view model is built; a missing name becomes an empty string rather than
     * null in the formatted text.
     */
    private val kidName = accountSetupRepository.profileName ?: ""

    fun getKidName() = kidName

}
