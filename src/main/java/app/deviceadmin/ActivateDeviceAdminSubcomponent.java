package app.deviceadmin;

/**
 * Declares nothing beyond what it inherits, typed to ActivateDeviceAdminFragment.
 */
public interface ActivateDeviceAdminSubcomponent extends wd.b_2<ActivateDeviceAdminFragment> {
  interface Builder extends wd.b_2.a_2<ActivateDeviceAdminFragment> {}
}
