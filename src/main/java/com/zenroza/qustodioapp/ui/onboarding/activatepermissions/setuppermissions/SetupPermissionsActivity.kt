/*
 * Hosts permission setup in one fragment container. It picks the upgrade setup fragment when the
 * upgrade manager reports the upgrade done, and the tampering fragment otherwise. Dependencies are
 * lazily injected, so only the chosen fragment is created.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions

import android.os.Bundle
import app.upgrade.UpgradeManager
import com.zenroza.professional.R
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import app.upgrade.setup.UpgradeSetupPermissionsFragment
import tampering.TamperingFragment
import uiutil.addFragment

class SetupPermissionsActivity : DaggerAppCompatActivity() {
  @Inject
  lateinit var tamperingFragment: dagger.Lazy<TamperingFragment>

  @Inject
  lateinit var upgradeFragment: dagger.Lazy<UpgradeSetupPermissionsFragment>

  @Inject
  lateinit var upgrade: dagger.Lazy<UpgradeManager>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.setup_permissions_activity)

    // On recreation the restored fragment is kept and the upgrade check is skipped. So a changed
    // upgrade state only takes effect on a fresh start.
    if (supportFragmentManager.findFragmentById(R.id.setupPermissionsFragmentHolder) == null) {
      val fragment = if (upgrade.get().isUpgradeDone()) {
        upgradeFragment.get()
      } else {
        tamperingFragment.get()
      }
      addFragment(this, fragment, R.id.setupPermissionsFragmentHolder)
    }
  }
}
