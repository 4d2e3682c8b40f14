package provider

import android.content.Context
import android.util.Log
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import app.api.auth.ZenrozaApiClient
import app.device.DeviceControl
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.reporter.data.smscall.SocialEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import sms.Sms
import smsmonitor.SmsPayloadBuilder
import zenroza.qustodioapp.api.network.model.SocialEventRequest
import zenroza.qustodioapp.api.network.requests.accepted

/**
 * Reports the device's calls and SMS to the server as social events. Each event is queued in the
 * database first (SocialDao), then the whole queue is posted: what the server took leaves the
 * queue, and on a failure (no network, no linked device, an error) the queue stays for the next
 * report, trimmed to its newest MAX_QUEUED events.
 */
class SocialPrinoMexReporter(
    context: Context,
    smsManager: SmsPayloadBuilder,
    private val service: DeviceControl,
    private val dispatcher: CoroutineDispatcher,
    private val apiClient: ZenrozaApiClient,
    private val accountAuthenticationRepository: AccountAuthRepository,
    private val accountSetupRepository: AccountSetupRepository,
    database: ZenrozaRoomDatabase
) {

    companion object {
        private val TAG = SocialPrinoMexReporter::class.java.simpleName

        const val SOCIAL_NETWORK_CALL = 1
        const val SOCIAL_NETWORK_SMS = 2

        const val MESSAGE_INCOMING = 1
        const val MESSAGE_OUTGOING = 2
        const val MESSAGE_INCOMING_BLOCKED = 3
        const val MESSAGE_OUTGOING_BLOCKED = 4

        const val MAX_QUEUED = 500
    }

    private val dao = database.socialDao()
    private val mutex = Mutex()

    /** A call with the number, incoming or outgoing, and whether the rules blocked it. */
    fun reportCall(number: String, incoming: Boolean, blocked: Boolean) {
        report(event(SOCIAL_NETWORK_CALL, number, incoming, blocked, ""))
    }

    /** A received SMS; its text goes only when the rules monitor SMS content. */
    fun reportSms(sms: Sms, blocked: Boolean, withText: Boolean) {
        report(event(SOCIAL_NETWORK_SMS, sms.number, true, blocked, if (withText) sms.message else ""))
    }

    private fun event(network: Int, number: String, incoming: Boolean, blocked: Boolean, text: String): SocialEvent {
        val type = when {
            incoming && blocked -> MESSAGE_INCOMING_BLOCKED
            incoming -> MESSAGE_INCOMING
            blocked -> MESSAGE_OUTGOING_BLOCKED
            else -> MESSAGE_OUTGOING
        }
        return SocialEvent(
            social_network = network,
            social_message_type = type,
            sender_id = if (incoming) number else "",
            receiver_id = if (incoming) "" else number,
            social_friend_id = number,
            text = text
        )
    }

    private fun report(event: SocialEvent) {
        CoroutineScope(dispatcher).launch {
            dao.insertAll(event)
            sendEvents()
        }
    }

    /**
     * Posts the queued events; true when the queue was sent (or empty).
     */
    suspend fun sendEvents(): Boolean = mutex.withLock {
        val events = dao.getAll()
        if (events.isEmpty()) return true
        val accountId = accountAuthenticationRepository.getAccount().effectiveUid
        val deviceId = accountSetupRepository.savedAccount.device?.uid
        val sent = service.isNetworkConnected() && accountId != null && deviceId != null &&
            post(SocialEventRequest(events), accountId, deviceId)
        Log.d(TAG, "${events.size} social events sent: $sent")
        if (sent) {
            events.forEach { dao.deleteByPackageName(it.id) }
        } else {
            dao.deleteByType(MAX_QUEUED)
        }
        sent
    }

    private suspend fun post(request: SocialEventRequest, accountId: String, deviceId: String) =
        accepted<Void> { apiClient.postSocialEvents(request, accountId, deviceId, it) }
}
