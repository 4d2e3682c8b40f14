/*
 * Fetches the Firebase messaging token asynchronously and passes a successful, non-null result to
 * the base class, which saves it and registers it under provider name "FCM".
 */
package app.push

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class FcmTokenManager : PushRegistrationBase() {

    override val providerName: String = "FCM"
    override val preferenceKey: String = "PREFERENCE_FCM_REG_ID_KEY"

    /**
     * Ask for the firebase messaging token
     */
    fun requestToken(context: Context) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { onTokenTask(context, it) }
    }

    fun onTokenTask(context: Context, task: Task<String>) {
        // A failed task is dropped without logging, so nothing is saved or registered.
        if (!task.isSuccessful) return

        task.result?.let {
            onTokenReceived(context, it)
        }
    }

    companion object
}
