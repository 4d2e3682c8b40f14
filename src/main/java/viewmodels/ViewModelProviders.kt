package viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Gives the ViewModelProvider scoped to an activity or a fragment, built with the default factory.
 */
object ViewModelProviders {

    fun of(activity: FragmentActivity): ViewModelProvider = ViewModelProvider(activity)

    fun of(fragment: Fragment): ViewModelProvider = ViewModelProvider(fragment)
}
