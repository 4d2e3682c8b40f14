package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
    /**
     * Only an initializer whose class equals modelClass exactly is used; one registered for a
     * superclass or subclass is not.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // When several initializers match the class, the last one wins
        initializers.forEach {
            if (it.viewModelClass == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = it.initializerFunction.invoke(extras) as? T
            }
        }
        // Throws when no initializer matched.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
