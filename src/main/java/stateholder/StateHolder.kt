package stateholder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model that keeps a screen's state across configuration changes; T is the type of the
 * values its State carries.
 */
abstract class StateHolder<T> : ViewModel() {

    /**
     * The observable state: observers registered with a lifecycle owner get each value set or
     * posted to it, on the main thread.
     */
    class State<T> : MutableLiveData<T>()
}
