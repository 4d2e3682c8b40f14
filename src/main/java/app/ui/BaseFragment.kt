/*
 * Base fragment that caches views by int id and holds navigation helpers, which are lateinit and
 * must be assigned before use.
 */
package app.ui

import android.view.View
import dagger.android.support.DaggerFragment

abstract class BaseFragment : DaggerFragment() {
    val viewsById = mutableMapOf<Int, View>()
    
    lateinit var appScreenNavigation: AppScreenNavigation
    lateinit var externalScreenNavigation: ExternalScreenNavigation

    /**
     * Empties the view cache after the superclass onDestroyView runs.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Overrides should call super so the cache is still emptied when the view is destroyed.
     */
    open fun clearViews() {
        viewsById.clear()
    }
}
