/*
 * Hosts the dashboard fragment under a transparent toolbar, adding it from a lazy provider only
 * when the container holds none, so a recreated activity reuses the restored fragment.
 */
package com.zenroza.qustodioapp.ui.kidexperience.dashboard

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseToolbarActivity
import dashboard.DashboardFragment
import uiutil.addFragment
import dagger.Lazy

class DashboardActivity : BaseToolbarActivity() {

    /**
     * Must be assigned before onCreate runs, because reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Lazy<DashboardFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_activity)

        val toolbar: Toolbar = this.findViewById(R.id.dashboard_toolbar)
        setupToolbar(toolbar, transparent = true)

        val fragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentById(R.id.dashboardFragment) == null) {
            val fragment = fragment.get()
            addFragment(this, fragment, R.id.dashboardFragment)
        }
    }
}
