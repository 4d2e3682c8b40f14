/*
 * A base class that fills its lateinit fields from the app's dependency component when it is
 * constructed, so subclasses can use them in their own initializers. Reading any field before
 * injection throws.
 */
package app.status

import android.content.Context
import app.account.AccountRequests
import app.account3.ComponentHolder
import app.di.AppComponentHolder
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.model.DeviceActivityMonitor
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.utils.AppPreferences
import javax.inject.Inject

open class AppDependencies {

    @Inject
    lateinit var registry: ComponentHolder

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var application: ZenrozaApp

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var network: AccountRequests

    @Inject
    lateinit var monitor: DeviceActivityMonitor

    init {
        AppComponentHolder.component.inject(this)
    }

    /**
     * Although declared after init, this field is still injected there, because a lateinit
     * property has no initializer that could overwrite the injected value.
     */
    @Inject
    lateinit var zenrozaStatus: ZenrozaStatus

}
