package com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account3.DeviceSettingsSync
import app.account3.SsoLoginHelper
import app.factory.Timer2
import app.periodic.ServiceHelper
import app.ui.UiEvent
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.model.ZenrozaStatus.eZenrozaStatus
import com.zenroza.qustodioapp.ui.OnStatusChangedViewModel
import com.zenroza.qustodioapp.utils.AppPreferences
import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The parents' main settings screen: the protection status, turning protection on, and the link
 * to the child's activity on the parents' web dashboard.
 */
class MainParentsSettingsViewModel(
    private val ssoLoginHelper: SsoLoginHelper,
    private val protectionStatus: ZenrozaStatus,
    private val preferences: AppPreferences,
    private val syncDeviceSettings: DeviceSettingsSync,
    serviceHelper: ServiceHelper,
    ixdeLia: IxdeLia,
    ioDispatcher: CoroutineDispatcher,
    mainDispatcher: CoroutineDispatcher,
) : OnStatusChangedViewModel(
    protectionStatus, serviceHelper,
    ixdeLia,
    ioDispatcher, mainDispatcher, Timer2(),
) {

    private val _status = MutableLiveData<UiEvent<eZenrozaStatus>>()
    val status: LiveData<UiEvent<eZenrozaStatus>> get() = _status

    /** Hours and minutes left until a temporarily disabled protection turns on again. */
    private val _remainingTime = MutableLiveData<UiEvent<Pair<Int, Int>>>()
    val remainingTime: LiveData<UiEvent<Pair<Int, Int>>> get() = _remainingTime

    /**
     * Each time the screen starts the status is read anew, so a protection that was turned off or
     * back on meanwhile shows at once.
     */
    override fun onStart() {
        super.onStart()
        protectionStatus.updateStatus()
        _status.value = UiEvent(getCurrentStatus())
        if (isPaused()) {
            postRemainingTime()
        }
    }

    /** True while protection is off until a scheduled time (see ServiceHelper.scheduleAlarm). */
    fun isPaused(): Boolean = preferences.reenableSchedule > 0

    /**
     * The schedule is kept in trusted time. A started minute counts as a whole one, so 90 seconds
     * left show as 2 minutes.
     */
    private fun postRemainingTime() {
        val left = (preferences.reenableSchedule - TrustedTime.getTimeMillis()).coerceAtLeast(0)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(left + TimeUnit.MINUTES.toMillis(1) - 1)
        _remainingTime.value = UiEvent(Pair((minutes / 60).toInt(), (minutes % 60).toInt()))
    }

    /**
     * A device without rules first asks for the parent's settings, then starts protection, which
     * downloads the rules. Needs a connection.
     */
    fun syncDevice() {
        if (!isConnected()) {
            showNoInternetError()
            return
        }
        syncDeviceSettings.fetchSettings()
        onEnableProtection()
    }

    /** Opens the child's activity on the parents' dashboard, signed in through SSO. */
    fun onViewActivityClick() {
        if (!isConnected()) {
            showNoInternetError()
            return
        }
        ssoLoginHelper.openDashboard()
    }
}
