/*
 * Makes sure an FCM token gets registered. Once AppPreferences marks FCM registration as done, it
 * does nothing. A saved token from the current app version is re-registered directly. Otherwise a
 * new token is requested from Firebase, and that token is saved and registered asynchronously.
 */
package app.push

import android.content.Context
import app.di.AppComponentHolder
import com.zenroza.qustodioapp.utils.AppPreferences
import javax.inject.Inject

class PushTokenSync(private val context: Context) {

    private val tokenManager = FcmTokenManager()

    private val pushRegistrar = PushRegistrar()

    @Inject
    lateinit var preferences: AppPreferences

    init {
        AppComponentHolder.component.inject(this)
    }

    fun syncToken() {
        if (preferences.isRegisteredForMessagingFcm) return
        val token = tokenManager.getSavedToken(context)
        if (token.isEmpty()) {
            tokenManager.requestToken(context)
        } else {
            pushRegistrar.register(token, tokenManager.providerName)
        }
    }
}
