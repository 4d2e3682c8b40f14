package app.ui

import android.view.View
import app.base.CoreFragment

abstract class BaseFragment : CoreFragment() {
    val viewsById = mutableMapOf<Int, View>()
    
    lateinit var appScreenNavigation: AppScreenNavigation
    lateinit var externalScreenNavigation: ExternalScreenNavigation

    /**
     * Empties the view cache after the superclass G0 runs.
     */
    override fun G0() {
        super.G0()
        clearViews()
    }

    open fun clearViews() {
        viewsById.clear()
    }
}
