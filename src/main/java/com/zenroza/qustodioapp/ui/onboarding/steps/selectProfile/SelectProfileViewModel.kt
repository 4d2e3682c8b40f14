/*
 * Backs the profile selection screen. loadProfiles publishes the account's profiles, and
 * linkDevice fetches a chosen profile's devices before marking that profile as selected in
 * AccountSetupRepository. Both run in viewModelScope, set the shared isLoading flag around the
 * repository call, and report failure as a one-shot error_try_again event. A successful link is
 * signalled once through linkResult.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account.repository.AccountSetupRepository
import app.factory.RequestResult
import app.ui.UiEvent
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseViewModel
import kotlinx.coroutines.launch
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import java.util.regex.Pattern

class SelectProfileViewModel(
    private val accountSetupRepository: AccountSetupRepository
) : BaseViewModel() {

    override var screenName: String = "Viewed Onboarding Select Kid Profile Screen"

    private val profilesLiveData = MutableLiveData<List<AccountProfile>>()
    val profiles: LiveData<List<AccountProfile>> get() = profilesLiveData

    private val linkResultLiveData = MutableLiveData<UiEvent<Boolean>>()
    val linkResult: LiveData<UiEvent<Boolean>> get() = linkResultLiveData

    /**
     * When offline, it returns before isLoading is touched, so no request is made and only the
     * no-internet error is shown.
     */
    fun linkDevice(accountProfile: AccountProfile) {
        if (!isConnected()) {
            showNoInternetError()
            return
        }
        viewModelScope.launch {
            isLoading.value = true
            when (val response = accountSetupRepository.fetchProfileDevices(accountProfile)) {
                is RequestResult.Success -> {
                    // The profile is stored as selected only after its devices were fetched
                    // successfully, and before the success event goes out.
                    accountSetupRepository.selectProfile(accountProfile)
                    linkResultLiveData.value = UiEvent(true)
                }
                is RequestResult.Error -> errorMessageEvent.value = UiEvent(R.string.error_try_again)
            }
            // Runs after either branch, so the loading state is cleared whether the fetch
            // succeeded or failed.
            isLoading.value = false
        }
    }

    /**
     * Turns an avatar path into a drawable name. For example, "images/boy_3.png" matches with
     * group 2 "boy_3", which becomes "avatar_3". A blank string, or one with no dot and extension,
     * gives null.
     */
    fun getAvatarFileName(avatarName: String): String? {
        if (avatarName.isNotBlank()) {
            val matcher = filenamePattern.matcher(avatarName)
            if (matcher.find()) {
                val name = matcher.group(2)
                return name?.replace("boy", "avatar")?.replace("girl", "avatar")
            }
        }
        return null
    }

    fun loadProfiles() {
        viewModelScope.launch {
            isLoading.value = true
            val profiles = accountSetupRepository.fetchProfiles()
            // Loading is cleared before the result is published, whereas linkDevice clears it
            // after handling the result.
            isLoading.value = false
            when (profiles) {
                is RequestResult.Success -> profilesLiveData.value = profiles.data
                is RequestResult.Error -> errorMessageEvent.value = UiEvent(R.string.error_try_again)
            }
        }
    }

    companion object {
        // Captures the file name without its directory and extension
        private val filenamePattern = Pattern.compile("(.+[\\\\/])*(.+)(\\.)(.+)$")
    }
}
