/*
 * Extends the shared password-request view model for the settings blocker screen. It adds
 * refreshService, which only forwards to ServiceHelper.scheduleNextMinute.
 */
package com.zenroza.qustodioapp.ui.passwordrequest.blocker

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

/**
 * The arguments go to the parent in the parent's parameter order, which differs from this
 * constructor's order: here serviceHelper comes before protectionStatus.
 */
class SettingsPasswordRequestViewModel @Inject constructor (
    accountAuthenticationRepository: AccountAuthRepository,
    qInitLoader: QInitManager,
    private val serviceHelper: ServiceHelper,
    protectionStatus: ZenrozaStatus,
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
     * Uses this class's own serviceHelper property, because the parent takes it only as a
     * constructor parameter and keeps no property for it.
     */
    fun refreshService(){
        serviceHelper.scheduleNextMinute()
    }
}
