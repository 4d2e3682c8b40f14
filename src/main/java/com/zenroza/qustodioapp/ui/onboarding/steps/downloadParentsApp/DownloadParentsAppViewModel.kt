/*
 * Supplies the wrong-app screen's analytics name, logs which button was used under one fixed event
 * name, and reads the store link from the loaded common config.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp

import com.zenroza.qustodioapp.ui.BaseViewModel
import app.config.QInitManager

class DownloadParentsAppViewModel(
    private val qInitLoader: QInitManager
) : BaseViewModel() {
    override val screenName: String = "Viewed Wrong App"

    fun trackWrongAppClick(optionEvent: String) {
        segmentAnalytics.trackOptionEvent("Clicked Wrong App Button", optionEvent)
    }

    fun getStoreUrl(): String = qInitLoader.commonConfig.getAdjustTrackRedirect()
}
