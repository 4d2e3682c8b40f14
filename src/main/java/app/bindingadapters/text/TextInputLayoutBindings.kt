/*
 * Data binding adapters that pass a custom text input layout's LiveData, for its text and for its
 * disabled state, on to that layout's inner binding.
 */
package app.bindingadapters.text

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.zenroza.qustodioapp.ui.component.textinputlayout.CustomTextInputLayout

@BindingAdapter("custom_textinput_text")
fun CustomTextInputLayout.bindText(data: MutableLiveData<String?>) {
    binding.setTextValue(data)
}

@BindingAdapter("custom_textinput_disabled")
fun CustomTextInputLayout.bindTextInputDisabled(textInputDisabled: MutableLiveData<Boolean>) {
    binding.setDisabledState(textInputDisabled)
}
