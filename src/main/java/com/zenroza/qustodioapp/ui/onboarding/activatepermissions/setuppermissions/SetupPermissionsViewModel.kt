/*
 * Base view model that toggles the shared enforcer with the host lifecycle. Resume turns it on and
 * marks the app as in the foreground. Pause turns it off unless beginManualSetup ran first, which
 * sets a flag and emits a Unit event. These callbacks fire only if the owner registers this object
 * as an observer.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.upgrade.UpgradeManager
import com.zenroza.qustodioapp.ui.BaseViewModel
import app.ui.UiEvent
import javax.inject.Inject
import app.permissions.SetupPermissions

abstract class SetupPermissionsViewModel : BaseViewModel() {
  @Inject
  protected lateinit var upgrade: UpgradeManager

  @Inject
  protected lateinit var setupPermissions: SetupPermissions
  /**
   * Set only between beginManualSetup and the next resume, it keeps the enforcer on while the user
   * sets permissions by hand.
   */
  private var paused: Boolean = false
  private val events = MutableLiveData<UiEvent<Unit>>()

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    // Disable the enforcer on pause, unless the user left to set up
    // permissions manually
    if (!paused) {
      setupPermissions.enforcerActive.set(false)
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    paused = false
    setupPermissions.enforcerActive.set(true)
    setupPermissions.setInForeground(true)
  }

  fun beginManualSetup() {
    paused = true
    events.value = UiEvent(Unit)
  }

  fun getEvents(): LiveData<UiEvent<Unit>> = events

  /**
   * With the upgrade marked not done, the next fresh SetupPermissionsActivity shows the tampering
   * fragment.
   */
  fun disableUpgrade() = upgrade.setUpgradeDone(false)
}
