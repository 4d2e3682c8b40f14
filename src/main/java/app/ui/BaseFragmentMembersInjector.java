package app.ui;

/**
 * Sets BaseFragment's two navigation helpers; the fragment factories call it after building a
 * fragment and before handing it out.
 */
public final class BaseFragmentMembersInjector {
  public static void injectAppScreenNavigation(BaseFragment instance,
      AppScreenNavigation appScreenNavigation) {
    instance.appScreenNavigation = appScreenNavigation;
  }

  public static void injectExternalScreenNavigation(BaseFragment instance,
      ExternalScreenNavigation externalScreenNavigation) {
    instance.externalScreenNavigation = externalScreenNavigation;
  }
}
