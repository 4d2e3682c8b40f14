package com.zenroza.qustodioapp.ui.onboarding.activatepermissions

import dagger.android.support.DaggerAppCompatActivity
import onboarding.PermissionViewModelFragment
import dagger.Lazy

/**
 * A generic activity that manages a single fragment [T]
 *
 * Derived classes only need to provide an implementation of [T]
 *
 * @property fragment A provider to instantiate [T]
 */
abstract class ActivatePermissionActivity<T : PermissionViewModelFragment<*>> : DaggerAppCompatActivity() {

    /**
     * Must be injected before use; reading it uninitialised throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: Lazy<T>
}
