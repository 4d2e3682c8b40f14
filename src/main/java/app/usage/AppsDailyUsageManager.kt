package app.usage

import android.util.Base64
import android.util.Log
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import app.api.auth.ZenrozaApiClient
import app.device.DeviceControl
import app.device.PackageQuery
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.reporter.data.application.ApplicationDailyUsage
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zenroza.qustodioapp.api.network.model.ApplicationMetadata
import zenroza.qustodioapp.api.network.model.ApplicationMetadataRequest
import zenroza.qustodioapp.api.network.requests.accepted

/**
 * Seconds of use per application for the current day, kept in memory and in the database so a
 * restart continues the count. Each application is registered with the server (its metadata
 * posted) once per installed version.
 */
class AppsDailyUsageManager(
    database: ZenrozaRoomDatabase,
    private val applicationInfo: PackageQuery,
    private val service: DeviceControl,
    private val apiClient: ZenrozaApiClient,
    private val accountAuthenticationRepository: AccountAuthRepository,
    private val accountSetupRepository: AccountSetupRepository
) {

    companion object {
        private val TAG = AppsDailyUsageManager::class.java.simpleName
    }

    private val dao = database.getSecondDao()
    private val mutex = Mutex()

    /**
     * Loaded from the database on first use.
     */
    private val usages: MutableMap<String, ApplicationDailyUsage> by lazy {
        dao.getAll().associateByTo(HashMap()) { it.packageName }
    }

    /**
     * A copy, so callers can read it while usage is being added.
     */
    fun getDailyUsages(): Map<String, ApplicationDailyUsage> = synchronized(usages) {
        HashMap(usages)
    }

    /**
     * Posts the application's metadata unless this version is already registered. Nothing is
     * sent without a network or a linked device; the next report tries again.
     */
    suspend fun report(packageName: String) {
        mutex.withLock {
            val usage = getOrCreate(packageName)
            val version = applicationInfo.getVersionName(packageName)
            if (usage.isRegistered && usage.version == version) return
            if (!service.isNetworkConnected()) return
            val accountId = accountAuthenticationRepository.getAccount().effectiveUid ?: return
            val deviceId = accountSetupRepository.savedAccount.device?.uid ?: return
            val metadata = ApplicationMetadata(
                packageName,
                version,
                applicationInfo.getAppLabel(packageName),
                Base64.encodeToString(applicationInfo.getAppIconBytes(packageName), Base64.NO_WRAP)
            )
            val posted = postMetadata(ApplicationMetadataRequest(listOf(metadata)), accountId, deviceId)
            Log.d(TAG, "Application $packageName $version registered: $posted")
            if (posted) {
                synchronized(usages) {
                    usage.isRegistered = true
                    usage.version = version
                }
                dao.insert(usage)
            }
        }
    }

    suspend fun addUsage(packageName: String, usage: Int) {
        mutex.withLock {
            val dailyUsage = getOrCreate(packageName)
            synchronized(usages) {
                dailyUsage.totalUsage += usage
            }
            dao.insert(dailyUsage)
        }
    }

    /**
     * Forgets every application's usage and registration, in memory and in the database.
     */
    fun wipe() {
        synchronized(usages) {
            usages.clear()
        }
        dao.deleteAll()
    }

    private fun getOrCreate(packageName: String): ApplicationDailyUsage = synchronized(usages) {
        usages.getOrPut(packageName) { ApplicationDailyUsage(packageName) }
    }

    private suspend fun postMetadata(request: ApplicationMetadataRequest, accountId: String, deviceId: String) =
        accepted<Void> { apiClient.postApplicationMetadata(request, accountId, deviceId, it) }
}
