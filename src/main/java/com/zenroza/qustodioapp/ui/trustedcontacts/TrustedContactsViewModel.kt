/*
 * Exposes the stored trusted contacts for the emergency screen and forwards dial requests to the
 * call manager.
 */
package com.zenroza.qustodioapp.ui.trustedcontacts

import app.lanlevik.CallManager
import com.zenroza.qustodioapp.ui.BaseViewModel
import app.account3.ComponentHolder
import app.ui.AppScreenNavigation
import zenroza.qustodioapp.api.network.model.rules.TrustedContact

class TrustedContactsViewModel(
        private val managerRegistry: ComponentHolder,
        private val appScreenNavigation: AppScreenNavigation,
        private val callManager: CallManager
): BaseViewModel() {

    fun getEmergencyContacts(): List<TrustedContact> {
        val panicModeManager = managerRegistry.storage
        // When the panic button is unavailable an empty list comes back, so no stored contacts are
        // shown.
        return if (appScreenNavigation.isPanicButtonAvailable()) panicModeManager.trustedContacts else ArrayList()
    }

    fun dial(number: String) { callManager.callNumber(number) }

}
