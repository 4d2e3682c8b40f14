package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp

import androidx.lifecycle.MutableLiveData
import app.permissions.PermissionInfo
import app.ui.UiEvent
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModel
import onboarding.PermissionsParameters

/**
 * The runtime permissions the manifest requests, asked for from the app itself, followed by the
 * exemption from battery optimisation.
 *
 * @property permissionEvents emits when the runtime permissions are held and the battery
 * optimisation exemption is still missing
 */
class ActivateRuntimePermissionsFromAppViewModel : ActivatePermissionViewModel() {

    val permissionEvents = MutableLiveData<UiEvent<Unit>>()

    override fun isPermissionRequired() =
        permissionSetup.hasMissingPermissions() || permissionSetup.isBatteryOptimizationMissing

    /**
     * Starts the request of the runtime permissions not held yet, or of the battery exemption when
     * all of them are held.
     */
    override fun resetState() {
        val missing = permissionSetup.allPermissions
            .filter { it.status != PermissionInfo.Status.granted }
            .map { it.name }
        if (missing.isEmpty()) {
            onPermissionsResult()
        } else {
            mutableState.value = UiEvent(PermissionsParameters(missing))
        }
    }

    fun onPermissionsResult() {
        if (!permissionSetup.hasMissingPermissions() && permissionSetup.isBatteryOptimizationMissing) {
            permissionEvents.value = UiEvent(Unit)
        } else {
            checkPermission()
        }
    }
}
