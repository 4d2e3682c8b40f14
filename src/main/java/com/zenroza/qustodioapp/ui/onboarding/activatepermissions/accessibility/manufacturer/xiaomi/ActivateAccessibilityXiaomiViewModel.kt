/*
 * Xiaomi variant of the accessibility view model; apart from its analytics screen name, it relies
 * entirely on the shared accessibility base.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.ActivateAccessibilityViewModel
import kotlinx.coroutines.CoroutineDispatcher

class ActivateAccessibilityXiaomiViewModel(private val dispatcher: CoroutineDispatcher) : ActivateAccessibilityViewModel(dispatcher) {
    override val screenName = "Viewed Onboarding Activate Accessibility Xiaomi Screen"
}
