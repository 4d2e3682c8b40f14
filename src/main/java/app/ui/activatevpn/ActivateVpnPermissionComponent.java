package app.ui.activatevpn;

import wd.b_2;

/**
 * Declares nothing of its own; all members come from b_2 for this fragment.
 */
public interface ActivateVpnPermissionComponent extends b_2<ActivateVpnPermissionFragment> {

  interface Builder extends b_2.a_2<ActivateVpnPermissionFragment> {
  }
}
