/*
 * Validates the entered email and password, runs the login through the account repository in
 * viewModelScope, and reports the outcome as UiEvents that LoginFragment turns into navigation or
 * messages. email and password are MutableLiveData exposed so the view can write them.
 * loadingState and errorMessageEvent come from AuthViewModel.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.auth.login

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenroza.professional.R
import account.repository.AccountAuthRepository
import account.repository.LoginResult
import app.config.QInitManager
import app.device.check.BuildFlags
import app.ui.UiEvent
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.AuthViewModel
import app.tracking.PanicTracker
import kotlinx.coroutines.launch

class LoginViewModel(
    accountAuthenticationRepository: AccountAuthRepository,
    private val qInitLoader: QInitManager,
    private val urlOpener: PanicTracker
) : AuthViewModel(accountAuthenticationRepository) {

    val email: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()

    private val _emailError: MutableLiveData<UiEvent<Int>> = MutableLiveData()
    val emailError: LiveData<UiEvent<Int>> get() = _emailError

    private val _passwordError: MutableLiveData<UiEvent<Int>> = MutableLiveData()
    val passwordError: LiveData<UiEvent<Int>> get() = _passwordError

    private val _loginResult: MutableLiveData<UiEvent<Boolean>> = MutableLiveData()
    val loginResult: LiveData<UiEvent<Boolean>> get() = _loginResult

    private val _signupVisible = MutableLiveData<Boolean>()
    val signupVisible: LiveData<Boolean> get() = _signupVisible

    init {
        // This value is read once when the view model is constructed and is not updated
        // afterwards.
        _signupVisible.value = BuildFlags.isSignupVisible()
    }

    fun logIn() {
        if (!isConnected()) {
            showNoInternetError()
            return
        }

        val emailInput = (email.value ?: "").trim()
        val passwordInput = password.value ?: ""

        when {
            emailInput.isBlank() -> {
                _emailError.value = UiEvent(R.string.error_field_required)
                return
            }
            !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches() -> {
                _emailError.value = UiEvent(R.string.enter_valid_email)
                return
            }
            passwordInput.isBlank() -> {
                _passwordError.value = UiEvent(R.string.error_field_required)
                return
            }
        }

        viewModelScope.launch {
            loadingState.value = true

            // The stored account is cleared before every attempt, before the result is known.
            accountAuthenticationRepository.clearAccount()
            val loginResult = accountAuthenticationRepository.login(emailInput, passwordInput)
            // Loading is switched off before the result is dispatched, so the content comes back
            // whatever the outcome.
            loadingState.value = false

            when (loginResult) {
                LoginResult.VALID_CREDENTIALS -> _loginResult.value = UiEvent(true)
                LoginResult.INVALID_CREDENTIALS -> errorMessageEvent.value = UiEvent(R.string.error_login)
                LoginResult.NETWORK_UNAVAILABLE -> showNoInternetError()
                else -> errorMessageEvent.value = UiEvent(R.string.error_try_again)
            }
        }
    }

    fun openForgotPassword() {
        urlOpener.openUrl(qInitLoader.sso.getForgotPasswordLink(), true)
    }
}
