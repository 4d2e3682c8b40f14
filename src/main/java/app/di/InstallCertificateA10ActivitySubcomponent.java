package app.di;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;

import wd.b_2;

/**
 * Subcomponent bound to InstallCertificateA10Activity; its Builder targets the same activity.
 */
public interface InstallCertificateA10ActivitySubcomponent extends b_2<InstallCertificateA10Activity> {

  interface Builder extends b_2.a_2<InstallCertificateA10Activity> { }
}
