/*
 * Upgrade step that rebuilds the stored account from the cached AccountMe response and the
 * password hash kept in older preferences. When the cache holds no AccountMe, nothing is stored.
 * Each null field is reported to the diagnostics crash sink as a NullPointerException instead of
 * stopping the step, and that field keeps the new Account's default. The built Account and hash
 * then go to the auth repository.
 */
package com.zenroza.qustodioapp.upgrade.version

import android.content.Context
import android.content.SharedPreferences
import app.account2.Account
import account.repository.AccountAuthRepository
import storage.cache.CacheManager
import storage.cache.DataStore
import storage.cache.StorageManagerHolder
import app.diagnostics.Diagnostics
import app.di.AppComponentHolder
import javax.inject.Inject
import zenroza.qustodioapp.api.network.model.AccountMe

class Version4: Version {

    @Inject
    lateinit var accountAuthenticationRepository: AccountAuthRepository

    init {
        AppComponentHolder.component.inject(this)
    }

    private fun getAccountMe(context: Context): AccountMe? {
        val dataStore = DataStore(context, HashMap())
        val cacheManager = CacheManager(dataStore)
        // A cache stack over the device data store is built here only to read the one cached
        // entry.
        val storehouseManager = StorageManagerHolder(cacheManager).storageManager

        // The key and class must match how the response was cached, or the read finds nothing and
        // the step does nothing.
        return storehouseManager.readData(
            key = "CACHE_KEY_GET_ACCOUNT_ME",
            returnClass = AccountMe::class.java
        )
    }

    private fun getPasswordHash(context: Context): String? {
        val preferences: SharedPreferences = context.getSharedPreferences(
            PACKAGE_NAME,
            Context.MODE_PRIVATE
        )
        // A missing hash comes back as an empty string, not null.
        return preferences.getString(PASSWORD_HASH, "")
    }

    override fun run(context: Context) {
        val passwordHash: String? = getPasswordHash(context)
        getAccountMe(context)?.let {
            Account().apply {
                accountId = it.id
                // The same pattern repeats for every field: copy it when present, otherwise report
                // the null and leave the Account default.
                if(it.uid != null) {
                    uid = it.uid
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe UID is null"))
                    }
                }
                if (it.name != null) {
                    accountName = it.name
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe name is null"))
                    }
                }
                if (it.email != null) {
                    accountEmail = it.email
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe email is null"))
                    }
                }
                if (it.timezone != null) {
                    timezone = it.timezone
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe timezone is null"))
                    }
                }
                if (it.locale != null) {
                    locale = it.locale
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe locale is null"))
                    }
                }
                if (it.created != null) {
                    created = it.created
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe created is null"))
                    }
                }
                // The safe call covers a null tokenKey as well as a null key inside it; both are
                // reported the same way.
                if (it.tokenKey?.key != null) {
                    tokenKey = it.tokenKey.key
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe token key is null"))
                    }
                }
                if (it.tokenKey?.initVector != null) {
                    tokenInitVector = it.tokenKey.initVector
                } else {
                    Diagnostics.getInstance()?.run {
                        crashSink?.invoke(NullPointerException("AccountMe token init vector is null"))
                    }
                }
            }.run {
                // A null hash is stored as an empty string, so the repository always gets a
                // non-null value.
                accountAuthenticationRepository.storeAccount(passwordHash ?: "", this)
            }
        }
    }

    companion object {
        private const val PACKAGE_NAME = "com.zenroza.qustodioapp"
        private const val PASSWORD_HASH = "com.zenroza.qustodioapp.utils.PASSWORD_HASH"
    }
}
