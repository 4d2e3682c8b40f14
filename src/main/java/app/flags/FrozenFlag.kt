/*
 * isEnabled returns a cached value, starting as the constructor flag and refreshed from the parent
 * flag's live state only when freeze is called.
 */
package app.flags

import io.rollout.client.Freeze
import io.rollout.flags.RoxFlag

class FrozenFlag(flag: Boolean, freeze: Freeze) : RoxFlag(flag, freeze), ToggleFlag<Boolean> {

    private var snapshot = flag

    override fun freeze() {
        snapshot = super.isEnabled()
    }

    override fun isEnabled(): Boolean {
        return snapshot
    }
}
