/*
 * Handles tokens for push providers. A received token is saved in the "GDM_PREFERENCES" shared
 * preferences under the subclass's preferenceKey, and the current version code is stored in
 * AppPreferences. The token is then registered through PushRegistrar. Dependencies are injected in
 * the base init, before any subclass initializer runs.
 */
package app.push

import android.content.Context
import android.util.Log
import app.device.PackageQuery
import app.di.AppComponentHolder
import com.zenroza.qustodioapp.utils.AppPreferences
import javax.inject.Inject

abstract class PushRegistrationBase {

	@Inject
	lateinit var applicationInfo: PackageQuery

	@Inject
	lateinit var preferences: AppPreferences

	private val pushProxy: PushRegistrar = PushRegistrar()

	abstract val providerName: String
	abstract val preferenceKey: String

	init {
		AppComponentHolder.component.inject(this)
	}

	fun saveToken(context: Context, regId: String) {
		val appVersion = applicationInfo.getVersionCode()

		// This is one app-wide value rather than one per preferenceKey, so a save by any provider
		// updates the version that every provider's check compares against.
		preferences.appVersion = appVersion

		val editor = context.getSharedPreferences(
			"GDM_PREFERENCES",
			Context.MODE_PRIVATE
		).edit()
		editor.putString(preferenceKey, regId)
		editor.apply()
	}

	// The saved token is only valid if it was stored by the current app version
	fun getSavedToken(context: Context): String {

		val string = context.getSharedPreferences(
			"GDM_PREFERENCES",
			Context.MODE_PRIVATE
		).getString(preferenceKey, "") ?: ""

		// For example, a token saved under version code 42 is returned as empty after an update to
		// 43, which makes the caller request a fresh token.
		return when (preferences.appVersion == applicationInfo.getVersionCode()) {
			true -> string
			false -> ""
		}
	}

	fun onTokenReceived(context: Context, token: String) {
		Log.i(PushRegistrationBase::class.java.toString(), "Push token received")

		saveToken(context, token)
		pushProxy.register(token, providerName)
	}

	companion object
}
