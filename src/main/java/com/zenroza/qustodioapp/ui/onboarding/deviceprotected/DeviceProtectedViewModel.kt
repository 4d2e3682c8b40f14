/*
 * Gives the device-protected screen the profile name and a protection flag, both read once at
 * construction.
 */
package com.zenroza.qustodioapp.ui.onboarding.deviceprotected

import app.device.check.BuildFlags
import com.zenroza.qustodioapp.ui.BaseViewModel
import account.repository.AccountSetupRepository

class DeviceProtectedViewModel(accountSetupRepository: AccountSetupRepository) : BaseViewModel() {

    /**
     * A null profile name becomes an empty string, so views always get a non-null value.
     */
    val accountName: String = accountSetupRepository.profileName ?: ""
    val isProtected: Boolean = BuildFlags.isDeviceProtected()

    override var screenName = "Viewed Onboarding Device Protected Screen"
        /**
         * Only this class can reassign the name.
         */
        private set
}
