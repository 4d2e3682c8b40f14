/*
 * Base class for synchronous workers. Its init injects shared dependencies, doWork resolves the
 * worker's input, and a companion map keeps a running flag per worker tag; subclasses must call
 * super.doWork before reading workInputData.
 */
package com.zenroza.qustodioapp.workers.base

import android.content.Context
import androidx.annotation.CallSuper
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.di.AppComponentHolder
import app.di.StatusModule
import app.usage2.DeviceInfo
import blocker.BlockerHelper
import androidx.work.Data as WorkerConfig
import javax.inject.Inject
import workerdata.WorkerDataUtils

abstract class QWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        private val emptyData = WorkerConfig.Builder()
            .build()
        /**
         * Shared by every worker in the process and keyed by tag, so workers with the same tag
         * overwrite each other's flag.
         */
        private var workerFlags = HashMap<String, Boolean>()

        fun getEmptyData(): WorkerConfig {
            return emptyData
        }

        // cb: the workers report to the backend, so they wait for a network.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    abstract val tag: String

    @Inject
    lateinit var dependency: BlockerHelper

    @Inject
    protected lateinit var subject: dagger.Lazy<DeviceInfo>

    private var running = false

    /**
     * Stays Data.EMPTY until doWork runs.
     */
    var workInputData: Data = Data.EMPTY
        private set

    init {
        AppComponentHolder.component
            .plus(StatusModule())
            .inject(this)
    }

    override fun onStopped() {
        super.onStopped()
        // Marks this tag as not running when WorkManager stops the work.
        setWorkerState(false)
    }

    @CallSuper
    public override fun doWork(): Result {
        val input = inputData

        // Data stored under a worker data id takes precedence over the raw input
        workInputData = input.getString("worker_data_id")?.let {
            WorkerDataUtils.getData(it)
        } ?: input

        return Result.success()
    }

    fun setWorkerState(state: Boolean) {
        workerFlags[tag] = state
        running = false
    }
}
