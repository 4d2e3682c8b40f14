/*
 * Fetches this device's rules from the server and stores them locally. Work inside fetch runs one
 * call at a time under a mutex. requestDeviceRules turns the callback-based getRules call into a
 * suspend call through DeviceRulesCallback. On success the new rules are put into the store, and
 * the profile stored under users key "1" is compared with the logged-in profile. That comparison
 * chooses between restoring protection, doing nothing, or fetching the profile again, clearing
 * local usage, event and database data, and enabling protection. The rules are then committed and
 * both broadcasts are sent, and the status is updated after every attempt.
 */
package app.policy

import android.content.Context
import android.content.Intent
import android.util.Log
import app.api.auth.ZenrozaApiClient
import app.factory.RequestResult
import app.periodic.ServiceHelper
import app.storage.LocalDataStore
import app.usage.AppsDailyUsageManager
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.reporter.EventQueueKt.getZenrozaEventQueue
import com.zenroza.qustodioapp.utils.AppPreferences
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import zenroza.qustodioapp.api.network.model.rules.DeviceRules
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import storage.PreferencesStore
import retrofit2.Response

class PolicyRepository(
    private val context: Context,
    private val apiClient: ZenrozaApiClient,
    private val preferences: AppPreferences,
    private val status: ZenrozaStatus,
    private val appsDailyUsageManager: AppsDailyUsageManager,
    private val accountAuthenticationRepository: AccountAuthRepository,
    private val accountSetupRepository: AccountSetupRepository,
    private val database: ZenrozaRoomDatabase,
    private val serviceHelper: ServiceHelper,
    sharedPreferencesRepository: PreferencesStore,
    ){
    /**
     * Both sessions are custom getters, so each access reads the current account again instead of
     * a cached copy.
     */
    private val authSession
        get() = accountAuthenticationRepository.getAccount()
    private val setupSession
        get() = accountSetupRepository.savedAccount

    /**
     * Rules are kept in the preferences store under DEVICE_RULES_STORE_KEY and read back as
     * DeviceRules.
     */
    private val rulesStore =
        LocalDataStore(sharedPreferencesRepository, DEVICE_RULES_STORE_KEY, DeviceRules::class.java)

    /**
     * The mutex keeps two concurrent fetch calls from interleaving their put, profile handling and
     * commit steps.
     */
    private val mutex = Mutex()

    val rules: DeviceRules get() = rulesStore.get()

    /**
     * A null or empty timestamp gives false, and so does one equal to the stored rules timestamp;
     * for example "b" against a stored "a" gives true.
     */
    fun isNewDeviceId(timestamp: String?) = !timestamp.isNullOrEmpty() && timestamp != rules.timestamp

    suspend fun fetch() {
        mutex.withLock {
            val result = requestDeviceRules()
            if (result is RequestResult.Success) {
                val newRules = result.value
                // The new rules are put here but committed only after the profile handling below.
                rulesStore.put(newRules)
                val thisDeviceInProfileId = newRules.users["1"]?.profileId
                val loggedProfileId = setupSession.profile?.id
                // A missing "1" entry, or one with no profileId, counts as this device having no
                // profile.
                if (thisDeviceInProfileId == null) {
                    preferences.isPolicyStored = false
                    serviceHelper.restoreProtection()
                } else if (!preferences.isPolicyStored || thisDeviceInProfileId != loggedProfileId) {
                    accountSetupRepository.fetchDeviceProfile()
                    // The flag becomes true only when the new rules carry a non-empty user name.
                    preferences.isPolicyStored = !newRules.user?.name.isNullOrEmpty()
                    // Local data is cleared only when the profile actually changed, not when the
                    // flag alone was false.
                    if(thisDeviceInProfileId != loggedProfileId) {
                        appsDailyUsageManager.wipe()
                        getZenrozaEventQueue().clear()
                        database.clearTables()
                    }
                    serviceHelper.enableProtection()
                }
                rulesStore.commit()
                // Both broadcasts go out on every successful fetch, even when neither profile
                // branch ran.
                context.sendBroadcast(Intent(DEVICE_RULES_BROADCAST))
                // The call/SMS blocker and the panic button listen through the local broadcast manager.
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(Intent(DEVICE_RULES_BROADCAST))
                Log.d("FETCH_RULES", "Rules were updated.")
            } else if (result is RequestResult.Failure) {
                // A failure code of 304 logs false; the Unit failures from requestDeviceRules
                // never equal 304 and log true.
                Log.d(
                    "FETCH_RULES",
                    "Rules were not updated. API call failed?: ${result.value != 304}"
                )
            }
            // This runs after success and failure alike, while the lock is still held.
            status.updateStatus()
        }
    }

    /**
     * When either the account uid or the device uid is null, the call resumes at once with
     * Failure(Unit) and no request is made.
     */
    private suspend fun requestDeviceRules(): RequestResult<DeviceRules> {
        return suspendCoroutine { cont ->
            val timestamp = rulesStore.get().timestamp
            val uid = authSession.effectiveUid
            val deviceId = setupSession.device?.uid
            if (uid != null && deviceId != null) {
                apiClient.getRules(
                    accountUid = uid,
                    machineId = deviceId,
                    timestamp = timestamp,
                    callback = DeviceRulesCallback(cont)
                )
            } else {
                cont.resume(RequestResult.Failure(Unit))
            }
        }
    }

    /**
     * Each callback path resumes the continuation once: a body gives Success, while a null body or
     * an error gives Failure(Unit), since suspendCoroutine rejects a second resume.
     */
    class DeviceRulesCallback(private val cont: Continuation<RequestResult<DeviceRules>>) : ZenrozaRequestCallback<DeviceRules> {
        override fun onSuccess(response: Response<DeviceRules>) {
            val body = response.body()
            if (body != null) {
                cont.resume(RequestResult.Success(body))
            } else {
                cont.resume(RequestResult.Failure(Unit))
            }
        }

        override fun onError(t: Throwable) {
            cont.resume(RequestResult.Failure(Unit))
        }

        override fun onFailure(i: Int) {
            // The integer code is passed through, and fetch compares it with 304 when it logs.
            cont.resume(RequestResult.Failure(i))
        }
    }

    companion object {
        private const val DEVICE_RULES_STORE_KEY = "DEVICE_RULES_STORE"
        private const val DEVICE_RULES_BROADCAST = "com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED"
    }

}
