/*
 * Holds the sign-up form state and runs the sign-up request. The public name, email, password and
 * termsAccepted LiveData are the inputs read by signUp(). signUp() checks terms first, then
 * connectivity, then validates every field, posting a UiEvent that carries a string resource id
 * for each field that fails. Only when all checks pass does it launch a coroutine that clears the
 * stored account, calls the repository's signUp, and reports either a success event or a message
 * through the inherited errorMessageEvent, switching loadingState on and off around the call.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.repository.AccountAuthRepository
import app.account2.ApiException
import app.factory.RequestResult
import app.ui.UiEvent
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.AuthViewModel
import kotlinx.coroutines.launch

class SignUpViewModel(
    accountAuthenticationRepository: AccountAuthRepository
) : AuthViewModel(accountAuthenticationRepository) {

    val name = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    private val _nameError = MutableLiveData<UiEvent<Int>>()
    val nameError: LiveData<UiEvent<Int>> get() = _nameError
    private val _emailError = MutableLiveData<UiEvent<Int>>()
    val emailError: LiveData<UiEvent<Int>> get() = _emailError
    private val _passwordError = MutableLiveData<UiEvent<Int>>()
    val passwordError: LiveData<UiEvent<Int>> get() = _passwordError
    val termsAccepted = MutableLiveData<Boolean>()

    private val _signUpSuccess = MutableLiveData<UiEvent<Boolean>>()
    val signUpSuccess: LiveData<UiEvent<Boolean>> get() = _signUpSuccess

    /**
     * Starting at false means signUp refuses until something sets it to true.
     */
    init {
        termsAccepted.value = false
    }

    /**
     * Compares against true, so a null value also counts as not accepted.
     */
    private fun isTermsAccepted(): Boolean = termsAccepted.value == true

    /**
     * Only the first failing check sets the error, checked in order: blank, then longer than 235
     * characters, then a mismatch with the platform email pattern.
     */
    private fun validateEmail(email: String): Boolean {
        return when {
            email.isBlank() -> {
                _emailError.value = UiEvent(R.string.error_field_required)
                false
            }

            email.length > 235 -> {
                _emailError.value = UiEvent(R.string.error_name_too_long)
                false
            }

            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                _emailError.value = UiEvent(R.string.enter_valid_email)
                false
            }

            else -> true
        }
    }

    /**
     * The limit is inclusive: 40 characters pass and 41 fail.
     */
    private fun validateName(name: String): Boolean {
        return when {
            name.isBlank() -> {
                _nameError.value = UiEvent(R.string.error_field_required)
                false
            }

            name.length > 40 -> {
                _nameError.value = UiEvent(R.string.error_name_too_long)
                false
            }

            else -> true
        }
    }

    /**
     * For example, "   " is blank and gets the required error, while " ab cd " is not blank but
     * trims to 5 characters and gets the minimum-length error; trimming applies only to this
     * check.
     */
    private fun validatePassword(password: String): Boolean {
        return when {
            password.isBlank() -> {
                _passwordError.value = UiEvent(R.string.error_field_required)
                false
            }

            password.trim().length < 6 -> {
                _passwordError.value = UiEvent(R.string.error_password_minimum_length)
                false
            }

            else -> true
        }
    }

    /**
     * Each validator's result goes into its own val before they are combined, so all three run and
     * every invalid field shows its error on one tap; chaining the calls with && would stop at the
     * first failure.
     */
    private fun validateInputs(name: String, email: String, password: String): Boolean {
        val isNameValid = validateName(name)
        val isEmailValid = validateEmail(email)
        val isPasswordValid = validatePassword(password)
        return isNameValid && isEmailValid && isPasswordValid
    }

    /**
     * HTTP 409 maps to the email-already-exists message; any other code, or a null exception,
     * falls back to try-again.
     */
    private fun handleSignUpError(exception: ApiException?) {
        val errorMessage = when (exception?.statusCode()) {
            409 -> R.string.error_email_already_exists
            else -> R.string.error_try_again
        }
        errorMessageEvent.value = UiEvent(errorMessage)
    }

    fun signUp() {
        // Terms are checked before connectivity and field validation, so while terms are
        // unaccepted no field errors appear.
        if (!isTermsAccepted()) {
            errorMessageEvent.value = UiEvent(R.string.signup_must_accept_terms_privacy_policy)
            return
        }

        if (!isConnected()) {
            showNoInternetError()
            return
        } else {
            // Null fields become empty strings, so validation reports them as required; name and
            // email are trimmed, while the password is sent exactly as typed.
            val nameValue = name.value?.trim() ?: ""
            val emailValue = email.value?.trim() ?: ""
            val passwordValue = password.value ?: ""

            if (validateInputs(nameValue, emailValue, passwordValue)) {
                viewModelScope.launch {
                    loadingState.value = true
                    // The account is cleared before the request's outcome is known, so it is gone
                    // even if sign-up then fails.
                    accountAuthenticationRepository.clearAccount()
                    val result = accountAuthenticationRepository.signUp(
                        name = nameValue,
                        email = emailValue,
                        password = passwordValue,
                    )

                    // Loading is reset before branching, so the screen is re-enabled on both
                    // success and error.
                    loadingState.value = false
                    when (result) {
                        is RequestResult.Success -> {
                            _signUpSuccess.value = UiEvent(true)
                        }

                        is RequestResult.Error -> {
                            // The as? cast turns any exception that is not an ApiException into
                            // null, which then gets the generic message.
                            handleSignUpError(result.exception as? ApiException)
                        }
                    }
                }
            }
        }
    }
}
