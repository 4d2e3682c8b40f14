/*
 * Shows one app-usage detail fragment below a transparent toolbar with an up arrow and the
 * games-and-apps title. The fragment comes from a lazy provider and is added only when its
 * container is empty, so a recreated activity keeps the one the fragment manager restored.
 */
package com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.ui.usage.PrinoMexDetailFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseToolbarActivity
import uiutil.addFragment
import dagger.Lazy

class PrinoMexInfoDetailActivity : BaseToolbarActivity() {

    lateinit var fragment: Lazy<PrinoMexDetailFragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.apps_usage_info_detail_activity)

        val toolbar: Toolbar = this.findViewById(R.id.app_usage_info_detail_toolbar)
        setupToolbar(toolbar, this.resources.getString(R.string.kid_dashboard_games_and_apps), withUpNavigation = true, transparent = true)

        val fragmentManager = supportFragmentManager
        // Skipping when a fragment is already present avoids stacking a duplicate after
        // recreation, and get() is then never called.
        if (fragmentManager.findFragmentById(R.id.prinoMexInfoDetailFragment) == null) {
            val fragment = fragment.get()
            addFragment(this, fragment, R.id.prinoMexInfoDetailFragment)
        }
    }
}
