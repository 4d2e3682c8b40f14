package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactoryBuilder {
    private val factories = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Initializers keep the order of addInitializer calls, so a later one for the same class wins.
     */
    fun build(): ViewModelProvider.Factory = ViewModelFactory(*factories.toTypedArray())

    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) {
        factories.add(ViewModelInitializer(clazz.java, initializer))
    }
}
