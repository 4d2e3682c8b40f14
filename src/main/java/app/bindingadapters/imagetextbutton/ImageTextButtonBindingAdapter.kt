@file:JvmName("ImageTextButtonBindingAdapter")

package app.bindingadapters.imagetextbutton

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.zenroza.qustodioapp.ui.component.imagetextbuttonlayout.ImageTextButtonLayout

/**
 * Enables the layout's main button while the state is true; a null LiveData or value disables it.
 */
@BindingAdapter("buttonEnabled")
fun bindState(view: ImageTextButtonLayout, enabled: MutableLiveData<Boolean>?) {
    view.binding.button1.isEnabled = enabled?.value == true
}
