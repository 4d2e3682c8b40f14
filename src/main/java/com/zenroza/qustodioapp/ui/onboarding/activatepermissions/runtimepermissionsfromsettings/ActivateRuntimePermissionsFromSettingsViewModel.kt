/*
 * Drives the screen that sends the user to settings to grant missing permissions. A button click
 * emits a permissions-request event and then polls on the injected dispatcher. A polled change, or
 * a direct check finding nothing missing, switches off the battery-optimization preference and
 * emits a Unit event so the view moves on.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings

import androidx.lifecycle.viewModelScope
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePollingPermissionViewModel
import app.ui.UiEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboarding.PermissionsParameters

class ActivateRuntimePermissionsFromSettingsViewModel(
  private val dispatcher: CoroutineDispatcher
) : ActivatePollingPermissionViewModel(dispatcher) {

  override val screenName = "Viewed Onboarding Missing Required Permissions Screen"

  fun onButtonClick() {
    mutableState.value = UiEvent(PermissionsParameters())
    viewModelScope.launch(exceptionHandler + scope) {
      withContext(dispatcher) {
        // Each emission counts as a permission update. postValue is used because this runs on the
        // dispatcher, possibly off the main thread.
        startPermissionPolling().collect {
          // When the permission update is detected
          disableAutoCheck()
          mutableEvents.postValue(UiEvent(Unit))
        }
      }
    }
  }

  override fun checkPermission() {
    activatePolling()
    // This is true when no permissions are missing, so the screen finishes once everything is
    // granted.
    if (isPermissionRequired()) {
      disableAutoCheck()
      mutableEvents.value = UiEvent(Unit)
    }
  }

  override fun isPermissionRequired() = !permissionSetup.hasMissingPermissions()

  private fun disableAutoCheck() {
    permissionSetup.setBatteryOptimizationPref(false)
  }

}
