/*
 * Declares an AndroidInjector for InstallCertificateFragment, with a nested factory interface for
 * creating it.
 */
package app.onboarding;

import dagger.android.AndroidInjector;

public interface InstallCertificateSubcomponent extends AndroidInjector<InstallCertificateFragment> {

  interface InjectorFactory extends AndroidInjector.Factory<InstallCertificateFragment> {

  }

}
