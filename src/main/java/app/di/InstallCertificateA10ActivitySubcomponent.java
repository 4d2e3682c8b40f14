/*
 * Dagger Android injector for InstallCertificateA10Activity; its nested Builder creates the
 * injector from a given activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;

import dagger.android.AndroidInjector;

public interface InstallCertificateA10ActivitySubcomponent extends AndroidInjector<InstallCertificateA10Activity> {

  interface Builder extends AndroidInjector.Factory<InstallCertificateA10Activity> { }
}
