/*
 * Motorola variant of the accessibility view model; only the reported screen name differs, so
 * analytics can tell this screen apart from the generic and other manufacturer screens.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateAccessibilityMotorolaViewModel(private val dispatcher: CoroutineDispatcher) : ActivateAccessibilityViewModel(dispatcher) {
    override val screenName = "Viewed Onboarding Activate Accessibility Motorola Screen"
}
