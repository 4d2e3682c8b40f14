/*
 * Returns the first rule whose isEnabled is true, or null if there is none. The rule list holds
 * only a CallAndSmsObserverProvider.
 */
package app.status

import app.base.ChangeObserverBase
import calllog.CallAndSmsObserverProvider

class ActiveRuleLocator : AppDependencies() {

    fun findActiveRule(): ChangeObserverBase? {
        return rules.find { it.isEnabled() }
    }

    val rules: List<ChangeObserverBase> by lazy {
        listOf(
            CallAndSmsObserverProvider()
        )
    }
}
