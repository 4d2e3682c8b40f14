/*
 * View model for the generic accessibility screen; it adds only the analytics screen name and
 * inherits the permission check, liveState and click handling from the base.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateAccessibilityGenericViewModel(
        private val dispatcher: CoroutineDispatcher
) : ActivateAccessibilityViewModel(dispatcher) {

    override val screenName = "Viewed Onboarding Activate Accessibility Screen"
}
