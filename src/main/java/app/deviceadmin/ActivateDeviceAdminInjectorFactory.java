/*
 * Dagger factory that creates an ActivateDeviceAdminFragment and fills its fields from eight
 * providers. get() builds the fragment with newInstance, then passes each provider's value to a
 * static setter. It sets the Android injector first, then the two screen-navigation objects, then
 * the SetupPermissions, ServiceHelper, AppStateManager and VpnSetupManager fields, and the view
 * model last. create and the constructor take the same arguments and build the same factory. The
 * provider field names do not match the types they supply, so match providers by type when
 * editing.
 */
package app.deviceadmin;

import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminViewModel;

import onboarding.BaseFragmentInjector;
import onboarding.ViewModelFragmentInjector;
import app.periodic.ServiceHelper;
import app.permissions.SetupPermissions;
import app.state.AppStateManager;
import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.ui.BaseFragmentMembersInjector;
import vpn.VpnSetupManager;

public final class ActivateDeviceAdminInjectorFactory implements dagger.internal.Factory<ActivateDeviceAdminFragment> {
  private final javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * settingsProvider supplies AppScreenNavigation. Likewise, analyticsProvider supplies
   * SetupPermissions, eventBusProvider ServiceHelper, preferencesProvider AppStateManager and
   * schedulerProvider VpnSetupManager.
   */
  private final javax.inject.Provider<AppScreenNavigation> settingsProvider;

  private final javax.inject.Provider<ExternalScreenNavigation> navigatorProvider;

  private final javax.inject.Provider<SetupPermissions> analyticsProvider;

  private final javax.inject.Provider<ServiceHelper> eventBusProvider;

  private final javax.inject.Provider<AppStateManager> preferencesProvider;

  private final javax.inject.Provider<VpnSetupManager> schedulerProvider;

  private final javax.inject.Provider<ActivateDeviceAdminViewModel> viewModelProvider;

  public ActivateDeviceAdminInjectorFactory(javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<AppScreenNavigation> settingsProvider,
      javax.inject.Provider<ExternalScreenNavigation> navigatorProvider,
      javax.inject.Provider<SetupPermissions> analyticsProvider, javax.inject.Provider<ServiceHelper> eventBusProvider,
      javax.inject.Provider<AppStateManager> preferencesProvider, javax.inject.Provider<VpnSetupManager> schedulerProvider,
      javax.inject.Provider<ActivateDeviceAdminViewModel> viewModelProvider) {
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
    // A bare newInstance() result has none of these fields set, and only the calls below fill
    // them.
    ActivateDeviceAdminFragment instance = newInstance();
    // Each provider's get() is called once per fragment built. Whether fragments share these
    // objects therefore depends on how the providers are scoped.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragmentMembersInjector.injectAppScreenNavigation(instance, settingsProvider.get());
    BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, navigatorProvider.get());
    BaseFragmentInjector.injectSetupPermissions(instance, analyticsProvider.get());
    BaseFragmentInjector.injectServiceHelper(instance, eventBusProvider.get());
    BaseFragmentInjector.injectAppStateManager(instance, preferencesProvider.get());
    BaseFragmentInjector.injectVpnSetupManager(instance, schedulerProvider.get());
    ViewModelFragmentInjector.injectViewModel(instance, viewModelProvider.get());
    return instance;
  }

  /**
   * Static twin of the constructor, taking the same eight providers in the same order.
   */
  public static ActivateDeviceAdminInjectorFactory create(
      javax.inject.Provider<dagger.android.DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<AppScreenNavigation> settingsProvider,
      javax.inject.Provider<ExternalScreenNavigation> navigatorProvider,
      javax.inject.Provider<SetupPermissions> analyticsProvider, javax.inject.Provider<ServiceHelper> eventBusProvider,
      javax.inject.Provider<AppStateManager> preferencesProvider, javax.inject.Provider<VpnSetupManager> schedulerProvider,
      javax.inject.Provider<ActivateDeviceAdminViewModel> viewModelProvider) {
    return new ActivateDeviceAdminInjectorFactory(androidInjectorProvider, settingsProvider, navigatorProvider, analyticsProvider, eventBusProvider, preferencesProvider, schedulerProvider, viewModelProvider);
  }

  /**
   * Builds the fragment without injecting anything, so callers other than get() must set its
   * fields themselves.
   */
  public static ActivateDeviceAdminFragment newInstance() {
    return new ActivateDeviceAdminFragment();
  }
}
