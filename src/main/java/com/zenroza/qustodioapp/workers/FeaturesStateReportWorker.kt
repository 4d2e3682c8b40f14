/*
 * Reports the device's feature states to the backend as a coroutine job. Injection runs in init,
 * so the repositories and reporter are set before WorkManager calls doWork. The whole job runs on
 * the IO dispatcher: it reads the effective account id and the saved device uid, stops early if
 * either is missing, and otherwise maps the reporter's outcome to a work result.
 */
package com.zenroza.qustodioapp.workers

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.diagnostics.Diagnostics
import app.di.AppComponentHolder
import app.factory.RequestResult
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import com.zenroza.qustodioapp.reporter.DeviceOptionsReporter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeaturesStateReportWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var accountSetupRepository: AccountSetupRepository

    @Inject
    lateinit var accountAuthenticationRepository: AccountAuthRepository

    @Inject
    lateinit var deviceOptionsReporter: DeviceOptionsReporter

    companion object {
        private val TAG = FeaturesStateReportWorker::class.java.simpleName
    }

    init {
        AppComponentHolder.component.inject(this)
    }

    override suspend fun doWork(): Result {
        val resultUploadApps = withContext(Dispatchers.IO) {
            val masterId = accountAuthenticationRepository.getAccount().effectiveId
            val deviceUid = accountSetupRepository.savedAccount.device?.uid

            // Built before the check so the same text names whichever id is null, e.g. masterId =
            // 42, deviceUid = null.
            val errorMessage = "Status NOT reported to backend. masterId = $masterId, deviceUid = $deviceUid"

            if (masterId == null || deviceUid == null) {
                Diagnostics.getInstance()?.crashSink?.invoke(NullPointerException(errorMessage))
                Log.e(TAG, errorMessage)
                // Returning failure rather than retry means WorkManager will not rerun this job on
                // its own.
                return@withContext Result.failure()
            }

            when (deviceOptionsReporter.reportFeatureStates(
                accountId = masterId,
                deviceId = deviceUid
            )) {
                is RequestResult.Success -> {
                    Log.d(TAG, "Status reported to backend.")
                    Result.success()
                }
                else -> {
                    Log.e(TAG, errorMessage)
                    Result.failure()
                }
            }
        }

        return resultUploadApps
    }
}
