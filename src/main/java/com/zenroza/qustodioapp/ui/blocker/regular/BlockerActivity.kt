package com.zenroza.qustodioapp.ui.blocker.regular

import android.os.Bundle
import blocker.BackgroundPriority
import blocker.BlockerHelper
import blocker.BlockerReason
import blocker.CriticalPriority
import blocker2.DeviceBlockerFragment
import calendar.AppBlockerFragment
import dagger.Lazy

/**
 * The block screen as an activity: a locked device (its extras carry the lock screen id, as
 * AppBlocker.lockDevice puts it) shows the device blocker, anything else the app blocker, both
 * filled from the intent's extras.
 */
class BlockerActivity : BaseBlockerActivity() {

    lateinit var routerProvider: Lazy<DeviceBlockerFragment>

    lateinit var navigatorProvider: Lazy<AppBlockerFragment>

    lateinit var presenter: BlockerHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras ?: Bundle()
        val reason: BlockerReason =
            if (extras.containsKey("TIME_BLOCK_DEVICE_SCREEN_ID")) BackgroundPriority.INSTANCE else CriticalPriority.INSTANCE
        currentReason = reason
        val fragment = if (reason is BackgroundPriority) routerProvider.get() else navigatorProvider.get()
        fragment.reason = reason
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment.applyExtras(extras))
            .commit()
    }

    companion object : BaseBlockerActivity.BlockerCompanion() {
        private var currentReason: BlockerReason? = null

        fun getCurrentReason(): BlockerReason? = currentReason
    }
}
