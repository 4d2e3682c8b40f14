package app.device

import android.content.Context
import android.os.Build
import android.util.Log

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zenroza.flags.Flags
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.crashreporter.CrashlyticsReporter
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter
import com.zenroza.qustodioapp.reporter.DeviceOptionsReporter
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.utils.AppPreferences
import com.zenroza.qustodioapp.utils.DateParser
import com.zenroza.qustodioapp.utils.TrustedTime
import com.zenroza.qustodioapp.utils.TrustedTimeLocal
import com.zenroza.qustodioapp.workers.FeaturesStateReportWorker

import io.rollout.client.FetcherResults
import io.rollout.client.FetcherStatus

import java.text.ParseException
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlin.random.Random

import kotlinx.coroutines.launch

import app.account2.Account
import app.analytics.AnalyticsTracker
import app.crypto.CryptoManager
import app.diagnostics.Diagnostics
import app.factory.CoroutineLauncher
import app.periodic.ServiceHelper

import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice

class Setup(
    private val zenrozaApp: ZenrozaApp,
    private val preferences: AppPreferences,
    private val serviceHelper: ServiceHelper,
    private val segmentAnalytics: AnalyticsTracker,
    private val cryptoManager: CryptoManager,
    private val status: ZenrozaStatus,
    private val context: Context,
    private val ioScope: CoroutineLauncher,
    private val deviceOptionsReporter: DeviceOptionsReporter
) {

    companion object {
        private val TAG = Setup::class.java.simpleName
        private val reportDelayRange = IntRange(0, 30)
    }

    private fun sendAccountAttributes(account: Account) {
        val attributes = HashMap<String, Any>()
        attributes["accountId"] = account.effectiveId.toString()
        attributes["accountUid"] = account.effectiveUid ?: ""
        attributes["actorId"] = account.accountId.toString()
        attributes["actorUid"] = account.uid
        attributes["accountEmail"] = account.accountEmail
        attributes["accountLocale"] = account.locale
        val modelName = Build.MODEL
        attributes["deviceModelName"] = modelName
        val manufacturer = Build.MANUFACTURER
        attributes["deviceManufacturer"] = manufacturer
        attributes["deviceVersionSDK"] = Build.VERSION.SDK_INT.toString()
        attributes["tenantName"] = "business"
        attributes["track"] = "production"
        try {
            // Creation time goes out as whole seconds in an Int, e.g. 1_700_000_000_123 ms becomes
            // 1_700_000_000; an empty or unparseable value becomes 0.
            val created =
                if (account.created.isNotEmpty())
                    (TimeUnit.MILLISECONDS.toSeconds(DateParser.parseToMillis(account.created))).toInt()
                else 0
            attributes["accountCreated"] = created
        } catch (e: ParseException) {
            attributes["accountCreated"] = 0
        }
        attributes["marketName"] = "googleplay"
        // Truncated to whole seconds before widening, so 1500 ms is sent as 1.0.
        attributes["authTimestamp"] =
            (TimeUnit.MILLISECONDS.toSeconds(account.authTimestamp)).toDouble()
        Flags.setCustomProperties(attributes)
    }

    private fun onFlagsFetched(results: FetcherResults) {
        // Only values freshly applied from the network are copied to the crash keys and trigger a
        // report; any other fetch result does nothing here.
        if (results.fetcherStatus === FetcherStatus.AppliedFromNetwork) {
            for ((key, value) in Flags.currentValues().entries) {
                (Diagnostics.getInstance() as CrashlyticsReporter).crashlytics.setCustomKey(key, value)
            }

            if (preferences.isAccountConfigured) {
                val constraints =
                    Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                // The range includes both ends, so the delay is a whole number of minutes from 0
                // to 30, spreading reports out instead of sending them right after every fetch.
                val delay = reportDelayRange.random(Random)
                val workRequest =
                    OneTimeWorkRequest.Builder(FeaturesStateReportWorker::class.java)
                        .setConstraints(constraints)
                        .setInitialDelay(delay.toLong(), TimeUnit.MINUTES)
                        .build()
                // KEEP drops this request if a report with the same name is still pending, so the
                // earlier delay stands and reports never pile up.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("FEATURES_STATE_REPORT_WORK", ExistingWorkPolicy.KEEP, workRequest)
                Log.d(
                    TAG,
                    "Device options report Work enqueued to run after $delay minutes (if there is no existing work pending).",
                )
            }
        }
    }

    private fun prepareAccount(account: Account, device: AccountDevice?) {
        // Crypto setup runs at most once, and always before any account initialisation.
        if (!cryptoManager.getAlreadySetup()) {
            cryptoManager.setup()
        }

        // An account that is not configured, or has no device, is left uninitialised, but services
        // still start.
        if (preferences.isAccountConfigured && device != null) {
            initAccount(account, device)
        }
    }

    private fun startServices(
        reporter: ConfigDeviceReporter,
        networks: IxdeLia,
    ) {
        if (preferences.isServiceActive) {
            Diagnostics.debug(TAG, "setupState -> startZenrozaService")
            serviceHelper.startZenrozaService()
        }

        status.updateStatus()
        TrustedTimeLocal.init()
        TrustedTime.startSync()
        reporter.setupAutoReporting()
        networks.startListeners()
    }

    fun setupAccount(
        accountData: Account,
        device: AccountDevice?,
        configDeviceReporter: ConfigDeviceReporter,
        ixdeLia: IxdeLia,
    ) {
        prepareAccount(accountData, device)
        startServices(configDeviceReporter, ixdeLia)
    }

    fun setupDevice(masterId: String, deviceUid: String) {
        segmentAnalytics.setDeviceUid(deviceUid)
        // Runs on the IO scope, so this returns before the report finishes; the analytics uid is
        // set first.
        ioScope.launch { deviceOptionsReporter.reportFeatureStates(masterId, deviceUid) }
    }

    fun initAccount(account: Account, device: AccountDevice? = null) {
        // Without both effective ids nothing is identified, no attributes are sent and flags are
        // never set up.
        if (account.effectiveId == null)
            return
        if (account.effectiveUid == null)
            return

        val uid = account.effectiveUid
        if (uid != null) {
            segmentAnalytics.identify(uid, device?.uid)
            Diagnostics.getInstance()?.logMessage(uid)
        }
        sendAccountAttributes(account)

        // Attributes are handed to Flags before setup starts the fetch whose results reach
        // onFlagsFetched.
        Flags.setup(zenrozaApp) { onFlagsFetched(it) }
    }
}
