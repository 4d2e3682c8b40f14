/*
 * Base for onboarding auth view models. isLoggedIn copies the repository's isChromeOrTablet value
 * once, at construction.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.auth

import com.zenroza.qustodioapp.ui.BaseViewModel
import account.repository.AccountAuthRepository

abstract class AuthViewModel(protected val accountAuthenticationRepository: AccountAuthRepository) : BaseViewModel() {
    val isLoggedIn = accountAuthenticationRepository.isChromeOrTablet
}
