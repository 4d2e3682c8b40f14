package app.di;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;

import wd.b_2;

/**
 * Subcomponent bound to InstallCertificateGenericActivity; its Builder targets the same activity.
 */
public interface InstallCertificateGenericActivitySubcomponent extends b_2<InstallCertificateGenericActivity> {

  interface Builder extends b_2.a_2<InstallCertificateGenericActivity> { }
}
