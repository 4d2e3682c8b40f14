/*
 * Upgrade step that marks the account as not configured when an older boolean, kept in preferences
 * named after the package, says this is the parents app. When the value is absent it counts as
 * false and nothing changes.
 */
package com.zenroza.qustodioapp.upgrade.version

import android.content.Context
import android.content.SharedPreferences
import com.zenroza.qustodioapp.utils.AppPreferences
import app.di.AppComponentHolder
import javax.inject.Inject

class Version3: Version {

    @Inject lateinit var preferencesData: AppPreferences

    init {
        // Injection runs in the constructor so preferencesData is set before run uses it.
        AppComponentHolder.component.inject(this)
    }

    private fun isParentsApp(context: Context): Boolean {
        val preferences: SharedPreferences = context.getSharedPreferences(
            context.packageName, Context.MODE_PRIVATE
        )
        return preferences.getBoolean(IS_PARENT_APP, false)
    }

    override fun run(context: Context) {
        if(isParentsApp(context)) {
            preferencesData.isAccountConfigured = false
        }
    }

    companion object {
        private const val IS_PARENT_APP = "com.zenroza.qustodioapp.utils.IS_PARENT_APP"
    }
}
