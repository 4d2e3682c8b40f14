package app.di

import com.zenroza.qustodioapp.ZenrozaApp
import app.periodic.ServiceHelper
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.utils.AppPreferences

class StatusModule {
    fun createStatusTracker(
        application: ZenrozaApp,
        preferences: AppPreferences,
        zenrozaStatus: ZenrozaStatus
    ): ServiceHelper {
        // Builds a new ServiceHelper on every call; nothing here keeps or reuses it.
        return ServiceHelper(application, preferences, zenrozaStatus)
    }
}
