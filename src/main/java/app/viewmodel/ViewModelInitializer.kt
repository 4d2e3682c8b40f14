package app.viewmodel

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModel

/**
 * Pairs a ViewModel class with the function that builds it from CreationExtras.
 */
class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializerFunction: (CreationExtras) -> T
)
