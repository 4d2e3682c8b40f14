/*
 * Provides the analytics screen name and the account email for the selector screen; the email is
 * read from the auth repository once, when the view model is created.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector

import com.zenroza.qustodioapp.ui.BaseViewModel
import account.repository.AccountAuthRepository

class ParentKidSelectorViewModel(accountAuthenticationRepository: AccountAuthRepository) : BaseViewModel() {
    override val screenName: String = "Viewed Onboarding Tunnel Kid Parent Screen"
    private val email: String = accountAuthenticationRepository.getAccount().accountEmail

    fun getUserEmail() : String {
        return email
    }
}
