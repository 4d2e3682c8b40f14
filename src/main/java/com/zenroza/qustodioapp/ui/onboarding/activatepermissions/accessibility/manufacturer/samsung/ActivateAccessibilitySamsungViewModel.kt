/*
 * Samsung variant of the accessibility view model; all behaviour comes from the base, and only the
 * screen name sent to analytics is specific.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateAccessibilitySamsungViewModel(private val dispatcher: CoroutineDispatcher) : ActivateAccessibilityViewModel(dispatcher) {
    override val screenName = "Viewed Onboarding Activate Accessibility Samsung Screen"
}
