package app.ui.activatevpn;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own; all members come from AndroidInjector for this fragment.
 */
public interface ActivateVpnPermissionComponent extends AndroidInjector<ActivateVpnPermissionFragment> {

  interface Builder extends AndroidInjector.Factory<ActivateVpnPermissionFragment> {
  }
}
