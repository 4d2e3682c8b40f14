package app.status

import android.util.Log
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import app.api.auth.ZenrozaApiClient
import app.device.DeviceControl
import app.policy.PolicyRepository
import app.usage.AppsDailyUsageManager
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.model.ScreenTimeInfo
import com.zenroza.qustodioapp.reporter.EventQueueKt
import java.util.TimeZone
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zenroza.qustodioapp.api.network.requests.UsageInfoRequest
import zenroza.qustodioapp.api.network.requests.UsageInfoResponse
import zenroza.qustodioapp.api.network.requests.accepted

/**
 * Sends the device's usage (screen time slices) to the server for the linked device. Nothing is
 * sent without a network or a linked account; the slice stays in the database ScreenTime wrote it
 * to.
 */
class UsageInfoInteractor(
    private val service: DeviceControl,
    private val policyRepository: PolicyRepository,
    private val appsDailyUsage: AppsDailyUsageManager,
    private val apiClient: ZenrozaApiClient,
    private val accountAuthenticationRepository: AccountAuthRepository,
    private val accountSetupRepository: AccountSetupRepository,
    private val database: ZenrozaRoomDatabase
) {

    companion object {
        private val TAG = UsageInfoInteractor::class.java.simpleName

        // One report of the app's queued events at a time, so none is sent twice.
        private val sending = Mutex()
    }

    /**
     * Returns whether the server accepted the report.
     */
    suspend fun sendScreenTime(usage: ScreenTimeInfo): Boolean {
        if (!service.isNetworkConnected()) return false
        val accountId = accountAuthenticationRepository.getAccount().effectiveUid ?: return false
        val deviceId = accountSetupRepository.savedAccount.device?.uid ?: return false
        val request = UsageInfoRequest(
            mScreenTimes = UsageInfoRequest.ScreenTimeRequest(
                listOf(UsageInfoRequest.ScreenTimeInfoRequest(usage.startTime, usage.duration))
            ),
            mTimezone = TimeZone.getDefault().id
        )
        val sent = postUsage(request, accountId, deviceId)
        Log.d(TAG, "Screen time $usage sent: $sent")
        return sent
    }

    /**
     * Sends the events waiting in the queue (at most PENDING_QUEUE_EVENTS_ONE_POST_LIMIT at a
     * time); they leave the queue once the server has them, else they wait for the next report.
     */
    suspend fun sendEvents(): Boolean = sending.withLock {
        val queue = EventQueueKt.getZenrozaEventQueue()
        val events = synchronized(queue) { queue.take(EventQueueKt.PENDING_QUEUE_EVENTS_ONE_POST_LIMIT) }
        if (events.isEmpty() || !service.isNetworkConnected()) return@withLock false
        val accountId = accountAuthenticationRepository.getAccount().effectiveUid ?: return@withLock false
        val deviceId = accountSetupRepository.savedAccount.device?.uid ?: return@withLock false
        val sent = postUsage(UsageInfoRequest(mEvents = events, mTimezone = TimeZone.getDefault().id), accountId, deviceId)
        if (sent) {
            synchronized(queue) { queue.removeAll(events) }
        }
        Log.d(TAG, "${events.size} events sent: $sent")
        sent
    }

    private suspend fun postUsage(request: UsageInfoRequest, accountId: String, deviceId: String) =
        accepted<UsageInfoResponse> { apiClient.postReportUsage(request, accountId, deviceId, it) }
}
