/*
 * Base for onboarding activities: navigation starts at the onboarding graph, and three
 * destinations count as top level.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps

import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseNavToolbarActivity

abstract class OnBoardingBaseActivity : BaseNavToolbarActivity() {

    override val startDestinationId = R.navigation.onboarding_navigation

    /**
     * Built lazily on first access rather than during construction, when navGraphResId is read.
     */
    override val topLevelDestinations: Set<Int> by lazy {
        setOf(navGraphResId, R.id.parentKidSelectorFragment, R.id.startActivatePermissionsFragment)
    }
}
