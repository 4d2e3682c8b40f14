/*
 * Dagger Android injector for ActivateDeviceAdminFragment, with Builder as its factory type.
 */
package app.deviceadmin;

public interface ActivateDeviceAdminSubcomponent extends dagger.android.AndroidInjector<ActivateDeviceAdminFragment> {
  interface Builder extends dagger.android.AndroidInjector.Factory<ActivateDeviceAdminFragment> {}
}
