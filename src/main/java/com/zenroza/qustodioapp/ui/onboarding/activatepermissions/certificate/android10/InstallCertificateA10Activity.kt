package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10

import android.os.Bundle
import app.onboarding.InstallCertificateFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

/** Hosts the certificate screen of Android 10 and earlier, where the app installs it. */
class InstallCertificateA10Activity : ActivatePermissionActivity<InstallCertificateFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.install_certificate_activity)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.installCertificateFragment) == null) {
            addFragment(this, fragment.get(), R.id.installCertificateFragment)
        }
    }
}
