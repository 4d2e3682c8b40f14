/*
 * Keeps two device lock flags and their modified stamp in AppPreferences in step with the
 * account's platform settings on the server. Every read builds a fresh settings object from
 * preferences. fetchSettings pulls the server copy and applies it unless DateUtils.isUpToDate
 * judges the local stamp current. pushSettings sends a changed copy and writes it to preferences
 * only after the server accepts it. Each request kind has its own volatile in-flight flag, so a
 * call made while the same kind is pending is dropped rather than queued. syncAndNavigate
 * unregisters the device, then resets and clears the app.
 */
package app.account3

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.AccountRequests
import app.device.DeviceControl
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.utils.AppPreferences
import com.zenroza.qustodioapp.utils.DateUtils
import com.zenroza.qustodioapp.utils.TrustedTime
import zenroza.qustodioapp.api.network.model.AccountDeviceSettingsPlatform
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import retrofit2.Response

class DeviceSettingsSync(
    private val context: Context,
    private val network: AccountRequests,
    private val preferences: AppPreferences,
    private val service: DeviceControl
) {

    private val tag: String = this::class.java.simpleName

    // Runs the action once the request finishes, or at once when offline or the request could not be sent.
    private fun syncThen(action: () -> Unit) {

        if (service.isNetworkConnected()) {
            // When connected but an unregister call is already pending, the action is dropped, not
            // queued. ensureInFlight stays set until the action itself clears it, as
            // syncAndNavigate's action does.
            if (!ensureInFlight) {
                ensureInFlight = true
                if (!network.unregisterDevice(
                        callback = NavigationCallback(action)
                    )
                ) {
                    // A false return is treated as not sent, so the action runs here instead of
                    // from a callback.
                    action()
                }
            }
        } else {
            action()
        }
    }

    /**
     * Guards the unregister call in syncThen; only the action passed from syncAndNavigate clears
     * it.
     */
    @Volatile
    private var ensureInFlight = false

    /**
     * Guards fetchSettings; cleared in all three callbacks and when the request is treated as not
     * sent.
     */
    @Volatile
    private var getInFlight = false

    /**
     * Guards pushSettings; cleared in all three callbacks and when the request is treated as not
     * sent.
     */
    @Volatile
    private var putInFlight = false

    /**
     * Builds a new object on each call, so callers can change the result without touching
     * preferences; modified is the stored stamp formatted by DateUtils.
     */
    private fun buildPlatformSettings() = AccountDeviceSettingsPlatform().also {
        it.lock_zenroza_configuration = preferences.isRequireZenrozaPassword
        it.lock_android_settings = preferences.isProtectAndroidSettings
        it.modified = DateUtils.formatTimestamp(preferences.lastInternalSettingsModified)
    }

    /**
     * Reverses buildPlatformSettings: writes both flags back and parses modified into the stored
     * stamp.
     */
    private fun applyPlatformSettings(settings: AccountDeviceSettingsPlatform) {
        preferences.isProtectAndroidSettings = settings.lock_android_settings
        preferences.setRequireZenrozaPassword(settings.lock_zenroza_configuration)
        preferences.lastInternalSettingsModified = DateUtils.parseTimestamp(settings.modified)
    }

    /**
     * Runs the same action on success, error and failure, so navigation continues whatever the
     * unregister call returns.
     */
    class NavigationCallback(private val action: () -> Unit) : ZenrozaRequestCallback<Void> {

        override fun onSuccess(response: Response<Void>?) {
            action()
        }

        override fun onError(t: Throwable?) {
            action()
        }

        override fun onFailure(errorCode: Int) {
            action()
        }
    }

    fun fetchSettings() {
        if (!getInFlight) {
            getInFlight = true
            if (!network.getAccountDeviceSettings(
                    object : ZenrozaRequestCallback<AccountDeviceSettingsPlatform> {
                        override fun onSuccess(response: Response<AccountDeviceSettingsPlatform>) {
                            Log.d(tag, "get account device settings platform success")
                            val settings = response.body()
                            // Nothing is applied when the body or its modified stamp is null, or
                            // when the local stamp is judged current against the server's. The
                            // null check also lets settings be used as non-null in the else
                            // branch.
                            if (settings?.modified == null || DateUtils.isUpToDate(
                                    this@DeviceSettingsSync.settings.modified,
                                    settings.modified
                                )
                            ) {
                                Log.d(tag, "update account device settings platform")
                            } else {
                                // The broadcast is sent before applySettings writes the new values
                                // to preferences.
                                val intent =
                                    Intent("com.zenroza.qustodioapp.managers.SyncDeviceSettings.ACTION_SETTINGS_SYNCED")
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                                applySettings(settings)
                            }
                            getInFlight = false
                        }

                        override fun onError(t: Throwable) {
                            Log.d(tag, "get account device settings platform failed")
                            getInFlight = false
                        }

                        override fun onFailure(errorCode: Int) {
                            Log.d(tag, "get account device settings platform failed")
                            getInFlight = false
                        }
                    }
                )
            ) {
                // A false return is treated as not sent, so the flag is cleared here and later
                // fetches are not blocked.
                getInFlight = false
            }
        }
    }

    /**
     * The order is resetApp, removeDeviceAdmin, the optional callback and clearAppData last, so
     * navigation runs before app data is cleared; a null callback skips only the navigation step.
     */
    fun restart(navigateToNextView: (() -> Unit)?) {
        // The cast throws ClassCastException if the application object is not a ZenrozaApp.
        with(context.applicationContext) {

            (this as ZenrozaApp).resetApp()

            service.removeDeviceAdmin()

            navigateToNextView?.invoke()

            service.clearAppData()
        }
    }

    /**
     * A push made while another is pending is dropped, not queued; preferences keep their old
     * values until the pending push succeeds.
     */
    fun pushSettings(settings: AccountDeviceSettingsPlatform) {
        if (!putInFlight) {
            putInFlight = true
            if (!network.updateAccountDeviceSettings(
                    settings,
                    object : ZenrozaRequestCallback<AccountDeviceSettingsPlatform> {
                        override fun onSuccess(response: Response<AccountDeviceSettingsPlatform>) {
                            Log.d(tag, "put account device settings platform succeeded")
                            // Writes the object that was sent, not the response body, so
                            // preferences take the local values once the server accepts them.
                            applyPlatformSettings(settings)
                            putInFlight = false
                        }

                        override fun onError(t: Throwable) {
                            Log.d(tag, "put account device settings platform failed")
                            putInFlight = false
                        }

                        override fun onFailure(errorCode: Int) {
                            Log.d(tag, "put account device settings platform failed")
                            putInFlight = false
                        }
                    }
                )
            ) {
                putInFlight = false
            }

        }
    }

    /**
     * Changes one flag on a fresh copy and pushes it. Preferences, and so isLockAndroidSettings,
     * change only after the push succeeds, and modified keeps the stamp already stored.
     */
    fun setLockAndroidSettings(value: Boolean) {
        settings.also {
            it.lock_android_settings = value
            pushSettings(it)
        }
    }

    fun setLockZenrozaConfiguration(value: Boolean) {
        settings.also {
            it.lock_zenroza_configuration = value
            pushSettings(it)
        }
    }

    /**
     * Returns null and does nothing for null input. Otherwise it fills a missing modified with the
     * current TrustedTime, changing the passed object, writes it to preferences and returns the
     * same instance.
     */
    fun applySettings(settings: AccountDeviceSettingsPlatform?): AccountDeviceSettingsPlatform? = settings?.also {
        if (it.modified == null) {
            it.modified = DateUtils.formatTimestamp(TrustedTime.getTimeMillis())
        }
        applyPlatformSettings(it)
    }

    /**
     * Rebuilt from preferences on every read, so two reads return distinct objects.
     */
    val settings: AccountDeviceSettingsPlatform
        get() = buildPlatformSettings()

    val isLockAndroidSettings: Boolean
        get() = settings.lock_android_settings

    val isLockZenrozaConfiguration: Boolean
        get() = settings.lock_zenroza_configuration

    /**
     * ensureInFlight is cleared inside the action so the next call can send again; when offline it
     * was never set and clearing it changes nothing.
     */
    fun syncAndNavigate(navigateToNextView: () -> Unit) {
        syncThen {
            ensureInFlight = false
            restart {
                navigateToNextView()
            }
        }
    }

    companion object {
    }
}
