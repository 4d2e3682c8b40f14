/*
 * Dagger Android injector for InstallCertificateGenericActivity; its nested Builder creates the
 * injector from a given activity instance.
 */
package app.di;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;

import dagger.android.AndroidInjector;

public interface InstallCertificateGenericActivitySubcomponent extends AndroidInjector<InstallCertificateGenericActivity> {

  interface Builder extends AndroidInjector.Factory<InstallCertificateGenericActivity> { }
}
