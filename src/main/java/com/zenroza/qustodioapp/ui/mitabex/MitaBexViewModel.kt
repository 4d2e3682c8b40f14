/*
 * Supplies the panic screen with phone-type trusted contacts and forwards dialing actions to the
 * call manager. Contacts come from the holder's storage and are exposed only when panic-button
 * navigation reports that it is available.
 */
package com.zenroza.qustodioapp.ui.mitabex

import app.account3.ComponentHolder
import app.lanlevik.CallManager
import app.ui.AppScreenNavigation
import com.zenroza.qustodioapp.ui.BaseViewModel
import zenroza.qustodioapp.api.network.model.rules.TrustedContact

class MitaBexViewModel(
    private val managerRegistry: ComponentHolder,
    private val appScreenNavigation: AppScreenNavigation,
    private val callManager: CallManager
) : BaseViewModel() {

    fun getPhoneContacts(): List<TrustedContact> {
        val panicManager = managerRegistry.storage
        val filteredList = mutableListOf<TrustedContact>()
        // When the panic button is unavailable, the caller gets an empty list rather than null.
        if (appScreenNavigation.isPanicButtonAvailable()) {
            panicManager.trustedContacts.forEach {
                // This is an exact, case-sensitive match. Other contact types are dropped, and the
                // order from storage is kept.
                if (it.type == "PHONE") {
                    filteredList.add(it)
                }
            }
        }
        return filteredList
    }

    fun callNumber(number: String) {
        callManager.callNumber(number)
    }

    fun stopCalls() {
        callManager.openEmergencyDialer()
    }
}
