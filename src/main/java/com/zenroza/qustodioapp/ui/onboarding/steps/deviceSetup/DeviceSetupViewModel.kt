/*
 * Drives the onboarding step that registers this device under an editable name, prefilled with the
 * hardware model. createDevice checks connectivity, trims and validates the name, registers it
 * through the repository and, on success, fetches profiles to publish whether any exist;
 * registration failures map to distinct one-shot UiEvents. replaceDevice finds an existing device
 * whose name matches the current one, ignoring case and surrounding spaces, deletes it and then
 * re-runs createDevice. Both flows share loadingState and clear it on every exit from their
 * coroutines.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup

import android.os.Build
import account.repository.AccountSetupRepository
import app.factory.RequestResult
import app.ui.UiEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseViewModel
import com.zenroza.qustodioapp.utils.TrustedTimeLocal
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * <b>ViewModel for the onboarding device registration step.</b>
 */
class DeviceSetupViewModel(
    private val accountSetupRepository: AccountSetupRepository
) : BaseViewModel() {

    override val screenName = "Viewed Onboarding New Device Name Form"

    // Live Data
    private val _deviceName = MutableLiveData<String>()
    /**
     * Exposed as the mutable LiveData itself, so callers can write edits into it; createDevice and
     * replaceDevice read whatever value it holds at call time.
     */
    val deviceName = _deviceName

    private val _errorEvent = MutableLiveData<UiEvent<Int>>()
    val errorEvent: LiveData<UiEvent<Int>> = _errorEvent

    private val _maxDevicesEvent = MutableLiveData<UiEvent<Boolean>>()
    val maxDevicesEvent: LiveData<UiEvent<Boolean>> = _maxDevicesEvent

    private val _alreadyRegisteredEvent = MutableLiveData<UiEvent<Boolean>>()
    val alreadyRegisteredEvent: LiveData<UiEvent<Boolean>> = _alreadyRegisteredEvent

    // Fired once the list has been fetched after a successful registration
    private val _deviceListLoaded = MutableLiveData<UiEvent<Boolean>>()
    val deviceListLoaded: LiveData<UiEvent<Boolean>> = _deviceListLoaded

    /** Whether the list fetched after registration is non-empty */
    private val _hasDevices = MutableLiveData<Boolean>()
    val hasDevices: LiveData<Boolean> = _hasDevices

    init {
        _deviceName.value = Build.MODEL
    }

    /**
     * Posts a string-resource error on errorEvent and returns false on failure. Blank covers both
     * empty and whitespace-only input. The limit is inclusive: a 95-character name passes, a
     * 96-character one is rejected.
     */
    private fun validateDeviceName(name: String): Boolean {
        return when {
            name.isBlank() -> {
                _errorEvent.value = UiEvent(R.string.error_field_required)
                false
            }

            name.length > 95 -> {
                _errorEvent.value = UiEvent(R.string.error_name_too_long)
                false
            }

            else -> true
        }
    }

    /**
     * Register the device and load the device/profile list.
     */
    fun createDevice() {
        if (!isConnected()) {
            showNoInternetError()
        } else {
            // A null value becomes an empty string, which then fails the blank check instead of
            // reaching the repository.
            val name = _deviceName.value?.trim() ?: ""
            if (!validateDeviceName(name)) return

            viewModelScope.launch {
                loadingState.value = true

                TrustedTimeLocal.onUpdate()

                when (val result = accountSetupRepository.registerDevice(name)) {
                    is RequestResult.Success -> {
                        // loadingState stays true through the profile fetch, so the spinner covers
                        // both network calls.
                        val profilesResult = accountSetupRepository.fetchProfiles()
                        loadingState.value = false

                        when (profilesResult) {
                            is RequestResult.Success -> {
                                val devices = profilesResult.data
                                // Set before the deviceListLoaded event, so an observer of that
                                // event already sees the current hasDevices value.
                                _hasDevices.value = devices.isNotEmpty()
                                _deviceListLoaded.value = UiEvent(true)
                            }

                            is RequestResult.Error -> {
                                errorMessageEvent.value = UiEvent(R.string.error_try_again)
                            }
                        }
                    }

                    is RequestResult.Error -> {
                        loadingState.value = false

                        // An error of any other type only hides the loading state and posts no
                        // event.
                        if (result.error is AccountSetupRepository.DeviceRegisterError) {
                            when (result.error as AccountSetupRepository.DeviceRegisterError) {
                                AccountSetupRepository.DeviceRegisterError.MAX_DEVICES -> {
                                    _maxDevicesEvent.value = UiEvent(true)
                                }

                                AccountSetupRepository.DeviceRegisterError.DEVICE_ALREADY_REGISTERED -> {
                                    _alreadyRegisteredEvent.value = UiEvent(true)
                                }

                                AccountSetupRepository.DeviceRegisterError.UNKNOWN -> {
                                    errorMessageEvent.value = UiEvent(R.string.error_try_again)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replace existing device with same name.
     */
    fun replaceDevice() {
        viewModelScope.launch {
            loadingState.value = true

            when (val result = accountSetupRepository.fetchDevices()) {
                is RequestResult.Success -> {
                    // Example: a stored name " Pixel 7 " matches a current name "pixel 7". If the
                    // current name is null the right side is null, nothing matches, and the method
                    // returns quietly.
                    val deviceToReplace = result.data.firstOrNull {
                        // Both names are lowercased with the default locale. Both names are
                        // trimmed before comparing.
                        it.name.lowercase(Locale.getDefault()).trim() == _deviceName.value?.trim()?.lowercase(Locale.getDefault())
                    }

                    if (deviceToReplace == null) {
                        loadingState.value = false
                        return@launch
                    }

                    when (accountSetupRepository.deleteDevice(deviceToReplace)) {
                        is RequestResult.Success -> {
                            loadingState.value = false
                            // createDevice starts its own coroutine and sets loading again. The
                            // return skips the final reset below, which would otherwise clear the
                            // flag the new registration just set.
                            createDevice()
                            return@launch
                        }

                        is RequestResult.Error -> {
                            errorMessageEvent.value = UiEvent(R.string.error_try_again)
                        }
                    }
                }

                is RequestResult.Error -> {
                    errorMessageEvent.value = UiEvent(R.string.error_try_again)
                }
            }

            // Reached only after a fetch or delete error, since the other branches return earlier.
            loadingState.value = false
        }
    }

    companion object
}
