package com.zenroza.qustodioapp.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.device.DeviceControl
import app.ui.UiEvent
import com.zenroza.professional.R

/**
 * Base of the screens' view models. BaseViewModelMembersInjector sets the two services. Screens
 * register their view model as a lifecycle observer, and a view model that names itself in
 * screenName reports that it was viewed each time its screen starts.
 */
abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    lateinit var segmentAnalytics: AnalyticsTracker

    lateinit var appService: DeviceControl

    open val screenName: String? = null

    /** A string resource id for the screen to show once, e.g. in a snackbar (see EventObserver). */
    val errorMessageEvent = MutableLiveData<UiEvent<Int>>()

    /** True while a request runs; screens disable their content meanwhile. */
    val loadingState = MutableLiveData<Boolean>()

    /** The same value as loadingState, under the name some screens use. */
    val isLoading: MutableLiveData<Boolean>
        get() = loadingState

    fun isConnected(): Boolean = appService.isNetworkConnected()

    fun showNoInternetError() {
        errorMessageEvent.value = UiEvent(R.string.no_internet)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        screenName?.let { segmentAnalytics.trackEvent(it) }
    }
}
