/*
 * Hosts the app usage access fragment, inflating the layout through data binding and placing the
 * fragment in the binding's frameLayout.
 */
package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment
import app.databinding.FrameOnlyBaseBinding
import usageaccess.ActivateAppUsageAccessFragment

class ActivateAppUsageAccessActivity :
        ActivatePermissionActivity<ActivateAppUsageAccessFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<FrameOnlyBaseBinding>(this, R.layout.activate_appusage_access_activity)
        // The container id is read from the binding, so the lookup and the add target the same
        // view; the add is skipped if a restored fragment is already there.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            val fragment = this.fragment.get()
            addFragment(fragment, binding.frameLayout.id)
        }
    }
}
