package com.zenroza.qustodioapp.ixdelia

import android.content.Context
import androidx.work.WorkerParameters
import app.di.AppComponentHolder
import app.di.StatusModule
import app.state.AppStateManager
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.workers.base.QWorker
import javax.inject.Inject

/**
 * The daily FETCH_SAFE_NETWORK_SETTINGS_WORK that IxdeLia schedules: fetches the safe network
 * settings again and checks the current network against them.
 */
class IxdeLiaWorker(context: Context, params: WorkerParameters) : QWorker(context, params) {

    @Inject
    lateinit var ixdeLia: IxdeLia

    @Inject
    lateinit var appStateRepository: AppStateManager

    @Inject
    lateinit var zenrozaStatus: ZenrozaStatus

    override val tag get() = "IxdeLiaWorker"

    init {
        AppComponentHolder.component.plus(StatusModule()).inject(this)
    }

    /**
     * Nothing is fetched before onboarding is done or while protection is off.
     */
    override fun doWork(): Result {
        super.doWork()
        if (appStateRepository.isBasicOnboardingCompleted && zenrozaStatus.isProtectionActive()) {
            ixdeLia.setup("Daily settings fetch")
        }
        return Result.success()
    }
}
