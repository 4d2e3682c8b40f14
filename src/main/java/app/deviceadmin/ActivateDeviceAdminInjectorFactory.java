package app.deviceadmin;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminViewModel;

import app.basefragment.BaseFragmentInjector;
import app.basefragment.ViewModelFragmentInjector;
import app.periodic.ServiceHelper;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.NavigationFragmentInjector;
import vpn.VpnSetupManager;

/**
 * Builds a fresh ActivateDeviceAdminFragment on every get(). It resolves each provider exactly
 * once per call and writes the results straight into fields, so nothing is passed through the
 * constructor.
 */
public final class ActivateDeviceAdminInjectorFactory implements yd.d_2<ActivateDeviceAdminFragment> {
  private final be.a_2<wd.c_2<Object>> androidInjectorProvider;

  private final be.a_2<AppScreenNavigation> settingsProvider;

  private final be.a_2<ExternalScreenNavigation> navigatorProvider;

  private final be.a_2<SetupPermissions> analyticsProvider;

  private final be.a_2<ServiceHelper> eventBusProvider;

  private final be.a_2<AppStateManager> preferencesProvider;

  private final be.a_2<VpnSetupManager> schedulerProvider;

  private final be.a_2<ActivateDeviceAdminViewModel> viewModelProvider;

  public ActivateDeviceAdminInjectorFactory(be.a_2<wd.c_2<Object>> androidInjectorProvider,
      be.a_2<AppScreenNavigation> settingsProvider,
      be.a_2<ExternalScreenNavigation> navigatorProvider,
      be.a_2<SetupPermissions> analyticsProvider, be.a_2<ServiceHelper> eventBusProvider,
      be.a_2<AppStateManager> preferencesProvider, be.a_2<VpnSetupManager> schedulerProvider,
      be.a_2<ActivateDeviceAdminViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.settingsProvider = settingsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivateDeviceAdminFragment get() {
    // The fragment is created with its no-arg constructor first. The injections that follow run in
    // a fixed order: navigation fields, then the base fragment fields, then the view model last.
    ActivateDeviceAdminFragment instance = newInstance();
    xd.c_2.a(instance, androidInjectorProvider.get());
    NavigationFragmentInjector.injectAppScreenNavigation(instance, settingsProvider.get());
    NavigationFragmentInjector.injectExternalScreenNavigation(instance, navigatorProvider.get());
    BaseFragmentInjector.injectSetupPermissions(instance, analyticsProvider.get());
    BaseFragmentInjector.injectServiceHelper(instance, eventBusProvider.get());
    BaseFragmentInjector.injectAppStateManager(instance, preferencesProvider.get());
    BaseFragmentInjector.injectVpnSetupManager(instance, schedulerProvider.get());
    ViewModelFragmentInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  /**
   * Arguments are positional and must stay in the same order as the constructor's. Swapping two
   * providers of different types will not compile, but the injected values are matched only by
   * their position here.
   */
  public static ActivateDeviceAdminInjectorFactory create(
      be.a_2<wd.c_2<Object>> androidInjectorProvider,
      be.a_2<AppScreenNavigation> settingsProvider,
      be.a_2<ExternalScreenNavigation> navigatorProvider,
      be.a_2<SetupPermissions> analyticsProvider, be.a_2<ServiceHelper> eventBusProvider,
      be.a_2<AppStateManager> preferencesProvider, be.a_2<VpnSetupManager> schedulerProvider,
      be.a_2<ActivateDeviceAdminViewModel> viewModelProvider) {
    return new ActivateDeviceAdminInjectorFactory(androidInjectorProvider, settingsProvider, navigatorProvider, analyticsProvider, eventBusProvider, preferencesProvider, schedulerProvider, viewModelProvider);
  }

  /**
   * The no-arg constructor leaves every injected field unset until get() fills it.
   */
  public static ActivateDeviceAdminFragment newInstance() {
    return new ActivateDeviceAdminFragment();
  }
}
