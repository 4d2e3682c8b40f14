package com.zenroza.qustodioapp.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.device.DeviceControl

/**
 * Base of the screens' view models. BaseViewModelMembersInjector sets the two services. Screens
 * register their view model as a lifecycle observer, and a view model that names itself in
 * screenName reports that it was viewed each time its screen starts.
 */
abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    lateinit var segmentAnalytics: AnalyticsTracker

    lateinit var appService: DeviceControl

    open val screenName: String? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        screenName?.let { segmentAnalytics.trackEvent(it) }
    }
}
