package com.zenroza.qustodioapp.service.messaging

import android.os.Bundle
import app.push.FcmTokenManager
import app.push.PushMessageScheduler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the push service's token and data messages: the token is registered with the server,
 * each message is queued for HandlePushDataMessageJob.
 */
class FCMMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        FcmTokenManager().onTokenReceived(this, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val extras = Bundle()
        message.data.forEach { (key, value) -> extras.putString(key, value) }
        PushMessageScheduler.schedule(extras)
    }
}
