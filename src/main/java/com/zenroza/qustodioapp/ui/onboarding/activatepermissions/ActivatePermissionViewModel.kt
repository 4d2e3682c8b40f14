package com.zenroza.qustodioapp.ui.onboarding.activatepermissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Unit
import app.permissions.SetupPermissions
import app.ui.UiEvent
import com.zenroza.qustodioapp.ui.BaseViewModel
import onboarding.PermissionsParameters

/**
 * A base class to create a view model that handles a permission in the onboarding
 *
 * @property state emits the updates when the permission state changes
 * @property events emits events during the activation of the permission
 * @property setupPermissions exposes helpers to query the status of the permissions and launch the processes of activating them
 */
abstract class ActivatePermissionViewModel : BaseViewModel() {

    /**
     * Must be set before checking or activating permissions; reading it uninitialised throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var permissionSetup: SetupPermissions

    private val state: MutableLiveData<UiEvent<PermissionsParameters>> = MutableLiveData()
    /**
     * Read-only for observers; subclasses emit through mutableEvents.
     */
    val events: LiveData<UiEvent<Unit>> get() = _events
    private val _events = MutableLiveData<UiEvent<Unit>>()

    abstract fun isPermissionRequired(): Boolean

    /**
     * Emits an event when the process required to activate the permission has to be started
     */
    open fun checkPermission() {
        // When the permission is not required no event is emitted, so observers of events receive
        // nothing.
        if (isPermissionRequired()) {
            _events.value = UiEvent(Unit)
        }
    }

    open fun resetState() {
        // Wraps default PermissionsParameters in a fresh UiEvent.
        state.value = UiEvent(PermissionsParameters())
    }

    /**
     * Retries handling the permission; does nothing by default
     */
    open fun onRetry() {
        // Subclasses may override to implement custom behaviour
    }

    fun getState(): LiveData<UiEvent<PermissionsParameters>> = state

    /**
     * Give subclasses write access to the same holders that events and getState expose.
     */
    protected val mutableEvents: MutableLiveData<UiEvent<Unit>> get() = _events

    protected val mutableState: MutableLiveData<UiEvent<PermissionsParameters>> get() = state
}
