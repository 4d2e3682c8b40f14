/*
 * Hosts the settings password fragment in a blocker screen. It reads an optional unlock flag from
 * the launching intent, which other code can query through isUnlockRequested.
 */
package com.zenroza.qustodioapp.ui.passwordrequest.blocker

import android.os.Bundle
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.blocker.regular.BaseBlockerActivity
import javax.inject.Inject
import dagger.Lazy
import app.passwordrequest.inject.SettingsPasswordRequestFragment
import uiutil.addFragment

class SettingsPasswordRequestActivity : BaseBlockerActivity() {

    @Inject
    lateinit var settingsPasswordFragment: Lazy<SettingsPasswordRequestFragment>
    lateinit var settingsPasswordViewModel: SettingsPasswordRequestViewModel

    companion object : BaseBlockerActivity.ForegroundAccess()
    /**
     * Stays false unless the intent carries REQUEST_SETTINGS_UNLOCK. It is re-read from the intent
     * in every onCreate.
     */
    private var isUnlockRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_password_request_activity)

        val extras = this.intent.extras
        if (extras != null && extras.containsKey("REQUEST_SETTINGS_UNLOCK")) {
            isUnlockRequested = extras.getBoolean("REQUEST_SETTINGS_UNLOCK")
        }

        // The fragment is added only when the container is empty, so after recreation the restored
        // fragment is kept. Lazy delays building the injected one until get().
        if (supportFragmentManager.findFragmentById(R.id.settingsPasswordRequestFragment) == null) {
            val fragment = settingsPasswordFragment.get()
            this.addFragment(fragment, R.id.settingsPasswordRequestFragment)
        }
    }

    fun isUnlockRequested(): Boolean = isUnlockRequested
}
