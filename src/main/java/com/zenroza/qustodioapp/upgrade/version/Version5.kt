package com.zenroza.qustodioapp.upgrade.version

import account.repository.AccountSetupRepository
import android.content.Context
import app.di.AppComponentHolder
import javax.inject.Inject
import storage.PreferencesStore

/**
 * Upgrade step that writes the device setup (device and profile) again through the setup store,
 * so a record kept by an older release is stored in the current format.
 */
class Version5: Version {

    @Inject
    lateinit var accountSetupRepository: AccountSetupRepository

    @Inject
    lateinit var sharedPreferencesRepository: PreferencesStore

    init {
        AppComponentHolder.component.inject(this)
    }

    override fun run(context: Context) {
        accountSetupRepository.saveAccount(accountSetupRepository.savedAccount)
    }
}
