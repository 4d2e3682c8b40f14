package com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic

import android.os.Bundle
import certificate.fragment.InstallCertificateFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionActivity
import uiutil.addFragment

/** Hosts the certificate screen of later Android versions, where the user installs it in the settings. */
class InstallCertificateGenericActivity : ActivatePermissionActivity<InstallCertificateFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.install_certificate_activity)
        // A restored fragment is already in the container after recreation.
        if (supportFragmentManager.findFragmentById(R.id.installCertificateFragment) == null) {
            addFragment(this, fragment.get(), R.id.installCertificateFragment)
        }
    }
}
