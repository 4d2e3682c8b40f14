package com.zenroza.qustodioapp.app.usagestats

/**
 * Chooses where UsageProviderFactory reads device usage from.
 */
class UsageProviderConfig(val type: Type) {

    enum class Type {
        /** The system's usage statistics (UsageStatsManager), readable once usage access is granted. */
        USAGE_STATS
    }
}
