/*
 * Sends panic-mode alerts to trusted contacts by handing the work to the alerter and returning its
 * result.
 */
package com.zenroza.qustodioapp.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.di.AppComponentHolder
import app.di.ConstantsModule
import com.zenroza.qustodioapp.workers.base.QWorker
import javax.inject.Inject
import panic.alert.TrustedContactAlerter

class PanicModeAlertsWorker(context: Context, params: WorkerParameters) : QWorker(context, params) {

    @Inject
    lateinit var alertInteractor: TrustedContactAlerter

    private var logTag = "PanicModeAlertsWorker"

    override val tag get() = logTag

    init {
        AppComponentHolder.component.constantsComponent(ConstantsModule()).inject(this)
    }

    override fun doWork(): Result {
        // Runs the base step first so workInputData is resolved; its success result is discarded.
        super.doWork()
        return alertInteractor.startWork()
    }

}
