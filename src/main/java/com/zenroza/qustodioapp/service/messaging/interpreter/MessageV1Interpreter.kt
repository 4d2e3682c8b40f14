package com.zenroza.qustodioapp.service.messaging.interpreter

import android.content.Intent
import android.os.Bundle
import android.util.Log
import app.account3.DeviceSettingsSync
import app.di.AppComponentHolder
import app.location.LocationTracker
import app.messaging.model.DeepLinkData
import app.messaging.model.ResponseData
import app.policy.PolicyRepository
import app.status.AppUpdateManager
import com.google.gson.Gson
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity
import com.zenroza.qustodioapp.utils.AppPreferences
import dagger.Lazy
import kotlinx.coroutines.runBlocking

/**
 * Version 1 of the push messages: the message's "data" is a JSON object whose "method" says what
 * the server asks for (the rules or the device settings changed, the device's location, an app
 * update to open). Messages reaching a device that is not set up are dropped.
 */
class MessageV1Interpreter : MessageInterpreter {

    lateinit var application: ZenrozaApp

    lateinit var locationTracker: Lazy<LocationTracker>

    lateinit var policyRepository: PolicyRepository

    lateinit var preferences: AppPreferences

    lateinit var syncDeviceSettings: DeviceSettingsSync

    init {
        AppComponentHolder.component.inject(this)
    }

    override fun handle(bundle: Bundle) {
        if (!preferences.isAccountConfigured) return
        val data = bundle.getString("data") ?: return
        val message = Gson().fromJson(data, ResponseData::class.java) ?: return
        Log.i(TAG, "Push message ${message["method"]}")
        when (message["method"]) {
            METHOD_RULES_CHANGED -> runBlocking { policyRepository.fetch() }
            METHOD_SETTINGS_CHANGED -> syncDeviceSettings.fetchSettings()
            METHOD_LOCATION -> locationTracker.get()?.requestLocation()
            METHOD_APP_UPDATE -> {
                AppUpdateManager().onMessage(Gson().fromJson(data, DeepLinkData::class.java))
                application.startActivity(
                    Intent(application, InAppUpdateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            else -> Log.e(TAG, "Unknown push message: $data")
        }
    }

    companion object {
        private val TAG = MessageV1Interpreter::class.java.simpleName

        const val METHOD_RULES_CHANGED = "rules_changed"
        const val METHOD_SETTINGS_CHANGED = "settings_changed"
        const val METHOD_LOCATION = "location_request"
        const val METHOD_APP_UPDATE = "app_update"
    }
}
