package com.zenroza.qustodioapp.upgrade.version

import android.content.Context

/**
 * Upgrade step that empties the legacy preference file that Version3 and Version4 read from, once
 * their values have moved to the current stores.
 */
class Version6: Version {

    override fun run(context: Context) {
        context.getSharedPreferences(LEGACY_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    companion object {
        private const val LEGACY_PREFERENCES = "com.zenroza.qustodioapp"
    }
}
