@file:JvmName("ProgressButtonBindings")

package app.bindingadapters.progressbutton

import android.graphics.Color
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.zenroza.qustodioapp.ui.component.progressbutton.CustomProgressButton

/**
 * While loading is true the button is disabled, its label hidden and the progress indicator shown
 * over it; afterwards the label gets back the colour the button read at init. A null LiveData or
 * value counts as not loading.
 */
@BindingAdapter("loading")
fun bindLoading(view: CustomProgressButton, loading: MutableLiveData<Boolean>?) {
    val isLoading = loading?.value == true
    view.binding.button.isEnabled = !isLoading
    view.binding.button.setTextColor(if (isLoading) Color.TRANSPARENT else view.textColor)
    view.binding.progressIndicator.visibility = if (isLoading) View.VISIBLE else View.GONE
}
