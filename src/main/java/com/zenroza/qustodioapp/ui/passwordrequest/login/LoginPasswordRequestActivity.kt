/*
 * Shows the password request fragment under a toolbar with up navigation. Pressing the toolbar's
 * home button is handled like pressing back.
 */
package com.zenroza.qustodioapp.ui.passwordrequest.login

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseToolbarActivity
import javax.inject.Inject
import dagger.Lazy
import app.ui.passwordrequest.PasswordRequestFragment
import uiutil.addFragment

class LoginPasswordRequestActivity : BaseToolbarActivity() {

    @Inject
    lateinit var fragmentProvider: Lazy<PasswordRequestFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.password_request_activity)

        val toolbar: Toolbar = findViewById(R.id.password_request_toolbar)
        setupToolbar(toolbar, withUpNavigation = true)

        // Adding is skipped when the fragment manager already holds a fragment, for example after
        // a configuration change. The Lazy provider is asked for a fragment only on first
        // creation.
        if (supportFragmentManager.findFragmentById(R.id.passwordRequestFragment) == null) {

            val acDashboardFragment: PasswordRequestFragment = fragmentProvider.get()

            this.addFragment(acDashboardFragment, R.id.passwordRequestFragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // onBackPressed runs for home, but the method still falls through to super, and super's
        // return value is used in every case.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

}
