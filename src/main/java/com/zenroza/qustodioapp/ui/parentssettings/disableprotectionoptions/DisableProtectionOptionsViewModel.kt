package com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions

import androidx.lifecycle.viewModelScope
import com.zenroza.qustodioapp.ui.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.periodic.ServiceHelper
import app.account3.DeviceSettingsSync

class DisableProtectionOptionsViewModel(
    private val serviceHelper: ServiceHelper,
    private val syncDeviceSettings: DeviceSettingsSync,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    fun disableProtection() {
        serviceHelper.stopZenrozaService(true)
    }

    fun removeProtection(navigateToNextView: () -> Unit) {
        // Runs on the injected dispatcher in viewModelScope, so the sync is cancelled if the view
        // model is cleared.
        viewModelScope.launch(dispatcher) {
            syncDeviceSettings.syncAndNavigate(navigateToNextView)
        }
    }
}
