package app.blocker2

import android.os.Bundle
import androidx.fragment.app.Fragment
import blocker.BlockerReason

abstract class BaseBlockerFragment : Fragment() {
    lateinit var reason: BlockerReason

    /**
     * Returns the fragment itself, so creation and argument setup chain in one expression. The
     * arguments are left unchanged when the setter throws.
     */
    fun applyExtras(extras: Bundle) = this.apply {
        try {
            arguments = extras
        } catch (e: IllegalStateException) {
            // Arguments can no longer be set once the fragment state is saved
        }
    }
}
