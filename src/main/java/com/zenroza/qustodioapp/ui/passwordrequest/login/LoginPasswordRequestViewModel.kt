/*
 * Extends the shared password-request view model for the login flow. It adds a way to open the
 * forgot-password link from the SSO config through PanicTracker.
 */
package com.zenroza.qustodioapp.ui.passwordrequest.login

import account.repository.AccountAuthRepository
import com.zenroza.qustodioapp.di.DefaultDispatcher
import com.zenroza.qustodioapp.di.MainDispatcher
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.ui.passwordrequest.PasswordRequestViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.periodic.ServiceHelper
import app.config.QInitManager
import app.tracking.PanicTracker

/**
 * qInitLoader is kept as a property here because the parent's copy is private and this subclass
 * needs it for the SSO link.
 */
class LoginPasswordRequestViewModel @Inject constructor (
    accountAuthenticationRepository: AccountAuthRepository,
    private val qInitLoader: QInitManager,
    private val urlOpener: PanicTracker,
    protectionStatus: ZenrozaStatus,
    serviceHelper: ServiceHelper,
    ixdeLia: IxdeLia,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) : PasswordRequestViewModel(
    accountAuthenticationRepository,
    qInitLoader,
    protectionStatus,
    serviceHelper,
    ixdeLia,
    defaultDispatcher,
    mainDispatcher
) {
    /**
     * The link is read each time this method runs rather than cached at construction, and true is
     * passed as openUrl's second argument.
     */
    fun openRecoverPasswordPage() {
        urlOpener.openUrl(qInitLoader.sso.getForgotPasswordLink(), true)
    }
}
