/*
 * Drives the onboarding step where a kid's avatar is picked, then creates the kid profile on the
 * backend and links the current device to it. The screen calls selectAvatar to record the chosen
 * avatar name. createProfileAndLinkDevice then checks connectivity and writes that choice into the
 * repository's shared pending setup. In a coroutine it runs createProfile and then linkDevice, in
 * that order. Progress is reported through loadingState, and outcomes through linkSucceeded,
 * maxProfilesEvent or errorMessageEvent.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenroza.professional.R
import account.repository.AccountSetupRepository
import account.repository.AccountSetupRepository.ProfileCreateError
import app.factory.RequestResult
import com.zenroza.qustodioapp.ui.BaseViewModel
import app.ui.UiEvent
import kotlinx.coroutines.launch
import zenroza.qustodioapp.api.network.model.Profile
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile

class ChooseAvatarViewModel(
    private val accountSetupRepository: AccountSetupRepository
): BaseViewModel() {

    private var avatarScreenName: String = "Viewed Onboarding Select Kid Avatar Screen"

    /**
     * Each avatar LiveData carries only a Unit signal; selectAvatar emits on whichever one the
     * caller passes in.
     */
    val boy1Avatar = MutableLiveData<Unit>()
    val boy2Avatar = MutableLiveData<Unit>()
    val boy3Avatar = MutableLiveData<Unit>()
    val boy4Avatar = MutableLiveData<Unit>()
    val boy5Avatar = MutableLiveData<Unit>()
    val boy6Avatar = MutableLiveData<Unit>()

    private val linkSucceededData = MutableLiveData<Boolean>()
    val linkSucceeded: LiveData<Boolean>
        get() = linkSucceededData

    private val maxProfilesEventData = MutableLiveData<UiEvent<Boolean>>()
    val maxProfilesEvent: LiveData<UiEvent<Boolean>>
        get() = maxProfilesEventData

    private val nextEnabledData = MutableLiveData<Boolean>()
    val nextEnabled: LiveData<Boolean>
        get() = nextEnabledData

    private var selectedName: String = ""

    /**
     * Read once when the view model is built, so later changes to pendingSetup.kidName are not
     * reflected here.
     */
    val initialKidName = accountSetupRepository.pendingSetup.kidName
    init {
        // Starting linkSucceeded at false gives observers a defined value before any link attempt.
        linkSucceededData.value = false
        nextEnabledData.value = true
    }

    override val screenName: String? get() {
        return avatarScreenName
    }

    /**
     * Fetches the new profile's devices, and marks the profile as selected in the repository only
     * when that fetch succeeds, returning true; an error posts the generic retry message and
     * returns false.
     */
    private suspend fun linkDevice(id: Int, name: String): Boolean {

        val profile = AccountProfile(id, name)
        when (val result = accountSetupRepository.fetchProfileDevices(profile)) {
            is RequestResult.Success -> {
                accountSetupRepository.selectProfile(profile)
                return true
            }
            is RequestResult.Error -> errorMessageEvent.value = UiEvent(R.string.error_try_again)
        }
        return false
    }

    private suspend fun createProfile(name: String, gender: String, picture: String, birthYear: Int): Profile? {
        val newProfile = ProfileCreatePost().apply {
            this.name = name
            this.gender = gender
            this.picture = picture
            // The birth year becomes January 1st of that year, e.g. 2015 gives "2015-01-01".
            this.birth_date = String.format("%s-01-01", birthYear)
        }

        when (val result = accountSetupRepository.createProfile(newProfile)) {
            is RequestResult.Success -> return result.data
            is RequestResult.Error -> when(result.error as? ProfileCreateError) {
                ProfileCreateError.MAX_PROFILES -> maxProfilesEventData.value = UiEvent(true)
                ProfileCreateError.UNKNOWN -> errorMessageEvent.value = UiEvent(R.string.error_try_again)
                ProfileCreateError.NAME_EXIST -> errorMessageEvent.value = UiEvent(R.string.error_name_exist)
                else -> {}
            }
        }
        return null
    }

    /**
     * Setting nextEnabled back to true clears the disabled state that createProfileAndLinkDevice
     * sets when no avatar was chosen.
     */
    fun selectAvatar(avatar: MutableLiveData<Unit>, name: String) {
        avatar.value = Unit
        nextEnabledData.value = true
        selectedName = name
    }

    fun createProfileAndLinkDevice() {
        if(!isConnected()) {
            showNoInternetError()
            return
        }

        // A blank selection means no avatar was picked yet, so Next is disabled instead of
        // starting a request.
        if (selectedName.isNotBlank()) {

            // The avatar name is stored in pending setup first so that createProfile below reads
            // it as the profile picture.
            accountSetupRepository.pendingSetup.kidAvatarId = selectedName

            val pendingSetup = accountSetupRepository.pendingSetup
            viewModelScope.launch {
                loadingState.value = true

                // A null profile means createProfile has already emitted any error event; loading
                // is cleared and the coroutine stops before linking.
                val profile = createProfile(pendingSetup.kidName, pendingSetup.kidGender, pendingSetup.kidAvatarId, pendingSetup.kidBirthYear) ?: run {
                    loadingState.value = false
                    return@launch
                }
                // Linking needs the id returned by the create call, so it can only run after that
                // call has succeeded.
                val success = linkDevice(profile.id, pendingSetup.kidName)
                loadingState.value = false
                if (success) {
                    linkSucceededData.value = true
                }
            }
        } else {
            nextEnabledData.value = false
        }
    }
}
