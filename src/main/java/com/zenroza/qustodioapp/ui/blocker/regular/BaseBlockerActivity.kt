package com.zenroza.qustodioapp.ui.blocker.regular

import dagger.android.support.DaggerAppCompatActivity
import java.util.concurrent.ConcurrentHashMap

/**
 * Base of the screens that block the device or an app. It records whether a screen of each
 * subclass is visible, which the subclass's companion answers through isShowing().
 */
abstract class BaseBlockerActivity : DaggerAppCompatActivity() {

    override fun onStart() {
        super.onStart()
        showing[javaClass] = true
    }

    override fun onStop() {
        super.onStop()
        showing[javaClass] = false
    }

    /**
     * For a blocker's companion object: answers for the activity class that declares it.
     */
    open class ForegroundAccess {
        fun isShowing(): Boolean = showing[javaClass.enclosingClass] == true
    }

    open class BlockerCompanion : ForegroundAccess()

    companion object {
        private val showing = ConcurrentHashMap<Class<*>, Boolean>()
    }
}
