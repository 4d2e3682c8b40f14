package com.zenroza.qustodioapp.app.usagestats

import android.content.Context
import app.usage2.DeviceInfo

object UsageProviderFactory {

    fun create(context: Context, config: UsageProviderConfig): DeviceInfo {
        return when (config.type) {
            UsageProviderConfig.Type.USAGE_STATS -> UsageStatsProvider(context.applicationContext)
        }
    }
}
