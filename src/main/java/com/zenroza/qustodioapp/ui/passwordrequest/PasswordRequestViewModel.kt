/*
 * Holds the email and password input, checks them in a fixed order and, only when every check
 * passes, runs a login through the account repository in viewModelScope. Each failure posts a
 * string resource id wrapped in a UiEvent on its own LiveData, and the login result goes to
 * loginResult. The loadingState flag inherited from the base view model brackets the request.
 */
package com.zenroza.qustodioapp.ui.passwordrequest

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.repository.AccountAuthRepository
import account.repository.LoginResult
import com.zenroza.professional.R
import com.zenroza.qustodioapp.di.DefaultDispatcher
import com.zenroza.qustodioapp.di.MainDispatcher
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.ui.OnStatusChangedViewModel
import app.ui.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.periodic.ServiceHelper
import app.config.QInitManager
import app.factory.Timer2

/**
 * Declared open so the settings and login screens can subclass it. Each construction passes a new
 * Timer2 to the base view model.
 */
open class PasswordRequestViewModel @Inject constructor(
    private val accountRepository: AccountAuthRepository,
    private val qInitLoader: QInitManager,
    protectionStatus: ZenrozaStatus,
    serviceHelper: ServiceHelper,
    ixdeLia: IxdeLia,
    @DefaultDispatcher defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher mainDispatcher: CoroutineDispatcher
) : OnStatusChangedViewModel(
    protectionStatus, serviceHelper,
    ixdeLia,
    defaultDispatcher, mainDispatcher, Timer2(),
) {

    /**
     * These hold raw input. validateCredentials reads their values when it is called and treats
     * null as an empty string.
     */
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    /**
     * The mutable backing field is private and the public view is read-only, so only this class
     * posts results.
     */
    private val _loginResult = MutableLiveData<UiEvent<LoginResult>>()
    val loginResult: LiveData<UiEvent<LoginResult>> get() = _loginResult

    private val _emailError = MutableLiveData<UiEvent<Int>>()
    val emailError: LiveData<UiEvent<Int>> get() = _emailError

    private val _passwordError = MutableLiveData<UiEvent<Int>>()
    val passwordError: LiveData<UiEvent<Int>> get() = _passwordError

    fun validateCredentials() {
        val safePassword: String = password.value ?: ""
        val safeEmail: String = email.value?.trim() ?: ""

        // Checks stop at the first failure. At most one error is posted per call, so an invalid
        // email hides a missing password.
        if (safeEmail.isBlank()) {
            _emailError.value = UiEvent(R.string.error_field_required)
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(safeEmail).matches()) {
            _emailError.value = UiEvent(R.string.enter_valid_email)
            return
        }

        // A password of only spaces is rejected as blank, but a valid one is sent with its
        // surrounding spaces kept.
        if (safePassword.isBlank()) {
            _passwordError.value = UiEvent(R.string.error_field_required)
            return
        }

        // The flag is cleared only after login returns and its result has been posted.
        viewModelScope.launch {
            loadingState.value = true
            val loginResult = accountRepository.login(safeEmail, safePassword, true)
            _loginResult.value = UiEvent(loginResult)
            loadingState.value = false
        }
    }

    /**
     * Read from the common config on every access, with false passed as the default.
     */
    val isRecoverPasswordHidden: Boolean
        get() = qInitLoader.commonConfig.getBoolean("login_rules", "hide_recover_password", false)
}
