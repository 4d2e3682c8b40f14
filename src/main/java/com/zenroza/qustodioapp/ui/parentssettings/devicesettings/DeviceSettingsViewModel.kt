package com.zenroza.qustodioapp.ui.parentssettings.devicesettings

import androidx.lifecycle.MutableLiveData
import app.account3.DeviceSettingsSync
import com.zenroza.qustodioapp.ui.BaseViewModel

/**
 * The two locks the parent sets on this device: protect Android's settings, and ask for the
 * parent's password before this app's configuration opens. The switches show the stored values;
 * a change is sent to the server, and stored once the server accepts it.
 */
class DeviceSettingsViewModel(private val syncDeviceSettings: DeviceSettingsSync) : BaseViewModel() {

    val protected = MutableLiveData<Boolean>(syncDeviceSettings.isLockAndroidSettings)

    val passwordProtected = MutableLiveData<Boolean>(syncDeviceSettings.isLockZenrozaConfiguration)

    fun setProtected(value: Boolean) {
        // The switch reports its own changes too, including the one made by binding the stored
        // value; only a real change is sent.
        if (protected.value != value) {
            protected.value = value
            syncDeviceSettings.setLockAndroidSettings(value)
        }
    }

    fun setPasswordProtected(value: Boolean) {
        if (passwordProtected.value != value) {
            passwordProtected.value = value
            syncDeviceSettings.setLockZenrozaConfiguration(value)
        }
    }
}
