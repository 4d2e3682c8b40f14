package com.zenroza.qustodioapp.upgrade.version

import android.content.Context
import app.di.AppComponentHolder
import app.state.AppStateManager
import javax.inject.Inject

/**
 * Upgrade step for installs from before the full onboarding had its own flag: an install that
 * finished the basic onboarding then had finished all of it.
 */
class Version7: Version {

    @Inject
    lateinit var appStateRepository: AppStateManager

    init {
        AppComponentHolder.component.inject(this)
    }

    override fun run(context: Context) {
        if (appStateRepository.isBasicOnboardingCompleted) {
            appStateRepository.isFullOnboardingCompleted = true
        }
    }
}
