package com.zenroza.qustodioapp.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NavHostBinding
import com.zenroza.professional.R

/**
 * A screen that hosts a navigation graph (activity_base_nav): subclasses name the graph, the
 * destinations that count as top level (no up arrow there) and their container id.
 */
abstract class BaseNavToolbarActivity : BaseToolbarActivity() {

    /** The graph resource, e.g. R.navigation.onboarding_navigation. */
    abstract val startDestinationId: Int

    abstract val topLevelDestinations: Set<Int>

    abstract val containerId: Int

    /** The id of the inflated graph. */
    val navGraphResId: Int
        get() = navHostFragment.navController.graph.id

    private lateinit var binding: NavHostBinding

    private val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_nav)
        val navController = navHostFragment.navController
        if (savedInstanceState == null) {
            navController.setGraph(startDestinationId)
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            supportActionBar?.setDisplayHomeAsUpEnabled(destination.id !in topLevelDestinations)
        }
    }

    override fun onSupportNavigateUp(): Boolean =
        navHostFragment.navController.navigateUp() || super.onSupportNavigateUp()
}
