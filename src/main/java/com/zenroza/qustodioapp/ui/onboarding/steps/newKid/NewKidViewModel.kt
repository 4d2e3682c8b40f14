/*
 * Checks the entered kid name and, if it is valid, fills the pending account setup with it plus a
 * default birth year and gender from the config, then signals success.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.newKid

import app.ui.UiEvent
import app.config.QInitManager
import account.repository.AccountSetupRepository

class NewKidViewModel(
    private val accountSetupRepository: AccountSetupRepository,
    private val qInitLoader: QInitManager
) : NewKidBaseViewModel() {

    fun saveNewKid() {
        // Trimming keeps surrounding spaces out of the stored name; a null name becomes empty and
        // fails validation.
        val kidName = getNameData().value?.trim() ?: ""

        if (validateName(kidName)) {
            accountSetupRepository.pendingSetup.kidName = kidName
            accountSetupRepository.pendingSetup.kidBirthYear = qInitLoader.commonConfig.getInt(
                "tenant",
                "new_child_default_birth_year",
                1980
            )
            // Falls back to "male" and is uppercased, so the stored value is, for example, "MALE".
            accountSetupRepository.pendingSetup.kidGender = qInitLoader.commonConfig.getString(
                "tenant",
                "new_child_default_gender",
                "male"
            )
                .uppercase()
            getCreateResultData().value = UiEvent(true)
        }
    }
}
