/*
 * Holds the shared state of the new-kid form: the entered name, a one-shot error message id and a
 * one-shot creation result, plus blank-name validation for subclasses.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.newKid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseViewModel
import app.ui.UiEvent

abstract class NewKidBaseViewModel : BaseViewModel() {
    override val screenName: String = "Viewed Onboarding New Kid Profile Form"

    private val nameData = MutableLiveData<String>()
    private val errorData = MutableLiveData<UiEvent<Int>>()
    private val createResultData = MutableLiveData<UiEvent<Boolean>>()

    /**
     * Sets the required-field error on a blank name but never clears it when the name is valid.
     */
    fun validateName(name: String): Boolean {
        return if (name.isBlank()) {
            errorData.value = UiEvent(R.string.error_field_required)
            false
        } else true
    }

    /**
     * Name and result are exposed writable; errors are only readable from outside.
     */
    fun getCreateResultData(): MutableLiveData<UiEvent<Boolean>> = createResultData
    fun getNameData(): MutableLiveData<String> = nameData
    fun getErrorData(): LiveData<UiEvent<Int>> = errorData
}
