/*
 * Wires the parents-settings screens and several permission and accessibility screens into the
 * app's Dagger Android graph. Factory classes take one screen instance in l and build a per-screen
 * component, whose f method passes that screen its dependencies through member-injector helpers,
 * taking the values from providers reached through AppComponentImpl's static getters.
 * ParentsSettingsComponentImpl sits between the app graph and five settings fragments: it holds
 * the be.a_2 objects that build the fragment factories and a dispatching injector whose lookup map
 * joins the app's activity and service entries with those five fragment entries. Each fragment
 * component hands that parent injector to its fragment, then builds a fresh view model through a
 * factory and injects DeviceControl and AnalyticsTracker into it before the fragment receives it.
 */
package di;

import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.android10.InstallCertificateA10Activity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.generic.InstallCertificateGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.displayoverotherapps.ActivateDisplayOverOtherAppsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromsettings.ActivateRuntimePermissionsFromSettingsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.SetupPermissionsActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.vpn.ActivateVpnPermissionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.ChromeExtensionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.setup.ChromeExtensionSetupActivity;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceFragment;
import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection.DisablePeriodProtectionFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection.DisablePeriodProtectionViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions.DisableProtectionOptionsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions.DisableProtectionOptionsViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsViewModel;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import com.zenroza.qustodioapp.ui.BaseActivityMembersInjector;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.utils.AppPreferences;
import app.ui.usage.PrinoMexViewModelComponent;
import app.prinomex.AppUsageFragment;
import prinomex.PrinoMexFragmentMembersInjector;
import app.prinomex.PrinoMexInfoViewModel;
import accessibility.ActivateAccessibilityGenericFragment;
import accessibility.ActivateAccessibilityGenericFragmentSubcomponent;
import parentssettings.ConfigurationDeviceFragmentSubcomponent;
import parentssettings.DeviceSettingsFragmentSubcomponent;
import parentssettings.DisablePeriodProtectionFragmentSubcomponent;
import parentssettings.DisableProtectionOptionsFragmentSubcomponent;
import parentssettings.MainParentsSettingsFragmentSubcomponent;
import parentssettings.ParentsSettingsMembersInjector;
import navigation.BaseFragmentMembersInjector;
import app.analytics.AnalyticsTracker;
import app.device.DeviceControl;
import app.account3.DeviceSettingsSync;
import app.account3.SsoLoginHelper;
import app.account.AccountRequests;
import account.repository.AccountAuthRepository;
import account.repository.AccountSetupRepository;
import periodic.ServiceHelper;
import disableperiodprotection.DisablePeriodProtectionFragmentInjector;
import disableperiodprotection.DisablePeriodProtectionViewModelFactory;
import disableprotectionoptions.DisableProtectionOptionsFragmentInjector;
import disableprotectionoptions.DisableProtectionOptionsViewModelFactory;
import app.settings.devicesettings.DeviceSettingsFragmentInjector;
import app.settings.devicesettings.DeviceSettingsViewModelFactory;
import configurationdevice.ConfigurationDeviceFragmentInjector;
import configurationdevice.ConfigurationDeviceViewModelFactory;
import mainparentssettings.MainParentsSettingsFragmentInjector;
import mainparentssettings.MainParentsSettingsViewModelFactory;

import java.util.Collections;
import java.util.Map;

/**
 * Holds only nested static component and factory classes. They reach app-level dependencies
 * through static getters on AppComponentImpl rather than through fields of this outer class, so
 * none of them needs an outer instance.
 */
public final class DaggerAppComponent {

  /**
   * Component for one AppUsageFragment, placed under an ActivityComponentImpl. The fragment takes
   * both its dispatching injector and its PrinoMexInfoViewModel from that activity-level
   * component, not from the app root.
   */
  private static final class ServiceInjector implements PrinoMexViewModelComponent {
    private final ServiceInjector serviceInjector = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity component, and the source of both values that injectAppUsageFragment passes
     * to the fragment.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * The fragment instance is accepted but not stored. This component keeps only its two parents,
     * and the fragment arrives again through f.
     */
    private ServiceInjector(
        AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl,
        AppUsageFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    /**
     * Works in two ordered steps. First the activity's dispatching injector goes to xd.c_2.a; then
     * a value is fetched from the activity component's view model provider, cast to
     * PrinoMexInfoViewModel and handed to PrinoMexFragmentMembersInjector. Returns the same object
     * it was given.
     */
    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      xd.c_2.a(instance, ActivityComponentImpl.getDispatchingInjector(activityComponentImpl));
      PrinoMexFragmentMembersInjector.injectViewModel(
          instance,
          (PrinoMexInfoViewModel)
              ActivityComponentImpl.getPrinoMexInfoViewModelProvider(activityComponentImpl).get());
      return instance;
    }

    /**
     * Entry point called with the fragment to inject. It delegates to injectAppUsageFragment and
     * drops the returned reference, because injection acts on the passed object itself.
     */
    @Override
    public void f(AppUsageFragment appUsageFragment) {
      injectAppUsageFragment(appUsageFragment);
    }
  }

  /**
   * Factory for ServiceInjector. It captures the app and activity components once, so every
   * fragment component it later builds is wired to those same two parents.
   */
  private static final class ServiceInjectorFactory implements PrinoMexViewModelComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private ServiceInjectorFactory(
        AppComponentImpl appComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public PrinoMexViewModelComponent l(AppUsageFragment arg0) {
      yd.i_2.b(arg0);
      return new ServiceInjector(appComponentImpl, activityComponentImpl, arg0);
    }
  }

  /**
   * Factory for the device admin screen's component. It keeps only the app component, because the
   * component it builds takes the app component as its single parent.
   */
  private static final class DeviceAdminActivitySubcomponentFactory
      implements AppInjectorComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private DeviceAdminActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call creates a fresh ActivityModule, so no module object is shared between two
     * ActivateDeviceAdminActivity instances.
     */
    @Override
    public AppInjectorComponent l(ActivateDeviceAdminActivity arg0) {
      yd.i_2.b(arg0);
      return new DeviceAdminActivityComponent(appComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Same pattern for ActivateAccessibilityMotorolaActivity: the app component is captured once,
   * and every l call builds a MotorolaAccessibilityComponent with its own new ActivityModule.
   */
  private static final class MotorolaAccessibilityInjectorFactory
      implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponentImpl;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MotorolaAccessibilitySubcomponent l(ActivateAccessibilityMotorolaActivity arg0) {
      yd.i_2.b(arg0);
      return new MotorolaAccessibilityComponent(appComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Same pattern for ActivateAccessibilitySamsungActivity, with a new ActivityModule for every
   * SamsungAccessibilityComponent it builds.
   */
  private static final class SamsungAccessibilityFactory
      implements SamsungAccessibilitySubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private SamsungAccessibilityFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public SamsungAccessibilitySubcomponent l(ActivateAccessibilitySamsungActivity arg0) {
      yd.i_2.b(arg0);
      return new SamsungAccessibilityComponent(appComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Builds the component for ActivateAccessibilityGenericFragment. It also captures a
   * GenericAccessibilityComponent, so the fragment component is created beneath that
   * activity-level component rather than directly under the app graph.
   */
  private static final class ActivateDisplayOverOtherAppsComponentFactory
      implements ActivateAccessibilityGenericFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final GenericAccessibilityComponent genericAccessibilityComponent;

    private ActivateDisplayOverOtherAppsComponentFactory(
        AppComponentImpl appComponentImpl,
        GenericAccessibilityComponent genericAccessibilityComponent) {
      this.appComponentImpl = appComponentImpl;
      this.genericAccessibilityComponent = genericAccessibilityComponent;
    }

    /**
     * No ActivityModule is created here. The new fragment component receives only the app
     * component, the captured generic accessibility component and the fragment.
     */
    @Override
    public ActivateAccessibilityGenericFragmentSubcomponent l(
        ActivateAccessibilityGenericFragment arg0) {
      yd.i_2.b(arg0);
      return new ActivateAccessibilityGenericFragmentSubcomponentImpl(
          appComponentImpl, genericAccessibilityComponent, arg0);
    }
  }

  /**
   * Factory for ActivateAccessibilityGenericActivity's component. It builds a
   * GenericAccessibilityComponent, the same type that ActivateDisplayOverOtherAppsComponentFactory
   * takes as the parent of the generic fragment.
   */
  private static final class GenericAccessibilityInjectorFactory
      implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponentImpl;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public GenericAccessibilitySubcomponent l(ActivateAccessibilityGenericActivity arg0) {
      yd.i_2.b(arg0);
      return new GenericAccessibilityComponent(appComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Factory for the disable-period fragment's component. It holds both the app component and the
   * ParentsSettingsComponentImpl, so the fragment component can reach the activity's dispatching
   * injector as well as the app-level providers.
   */
  private static final class DisablePeriodProtectionComponentFactory
      implements DisablePeriodProtectionFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private DisablePeriodProtectionComponentFactory(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    /**
     * A new ActivityModule is made on every call, because DisablePeriodProtectionComponentImpl
     * needs one to build its ServiceHelper.
     */
    @Override
    public DisablePeriodProtectionFragmentSubcomponent l(DisablePeriodProtectionFragment arg0) {
      yd.i_2.b(arg0);
      return new DisablePeriodProtectionComponentImpl(
          appComponentImpl, parentsSettingsComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Factory for the disable-protection-options fragment's component, holding the same two parents
   * as the disable-period factory.
   */
  private static final class DisableProtectionOptionsComponentFactory
      implements DisableProtectionOptionsFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private DisableProtectionOptionsComponentFactory(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    /**
     * As with the disable-period factory, a fresh ActivityModule is passed because this
     * component's createUseCase builds a ServiceHelper from it.
     */
    @Override
    public DisableProtectionOptionsFragmentSubcomponent l(
        DisableProtectionOptionsFragment arg0) {
      yd.i_2.b(arg0);
      return new DisableProtectionOptionsComponentImpl(
          appComponentImpl, parentsSettingsComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Factory for DeviceSettingsFragment's component. No ActivityModule is passed, because
   * DeviceSettingsComponentImpl builds no ServiceHelper and its view model needs only
   * DeviceSettingsSync.
   */
  private static final class DeviceSettingsComponentFactory
      implements DeviceSettingsFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private DeviceSettingsComponentFactory(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    @Override
    public DeviceSettingsFragmentSubcomponent l(DeviceSettingsFragment arg0) {
      yd.i_2.b(arg0);
      return new DeviceSettingsComponentImpl(appComponentImpl, parentsSettingsComponentImpl, arg0);
    }
  }

  /**
   * Factory for ConfigurationDeviceFragment's component. Like the device settings factory it
   * passes no ActivityModule, since that component builds only an SsoLoginHelper.
   */
  private static final class ConfigurationDeviceComponentFactory
      implements ConfigurationDeviceFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private ConfigurationDeviceComponentFactory(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    @Override
    public ConfigurationDeviceFragmentSubcomponent l(ConfigurationDeviceFragment arg0) {
      yd.i_2.b(arg0);
      return new ConfigurationDeviceComponentImpl(
          appComponentImpl, parentsSettingsComponentImpl, arg0);
    }
  }

  /**
   * Factory for MainParentsSettingsFragment's component. A new ActivityModule goes with each call,
   * because that component builds a ServiceHelper for its view model.
   */
  private static final class MainParentsSettingsComponentFactory
      implements MainParentsSettingsFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private MainParentsSettingsComponentFactory(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    @Override
    public MainParentsSettingsFragmentSubcomponent l(MainParentsSettingsFragment arg0) {
      yd.i_2.b(arg0);
      return new MainParentsSettingsComponentImpl(
          appComponentImpl, parentsSettingsComponentImpl, new ActivityModule(), arg0);
    }
  }

  /**
   * Component for one ParentsSettingsActivity. It injects the activity itself and also acts as
   * parent for the five settings fragments. Each fragment component receives this object and asks
   * it for the dispatching injector, so fragments use the lookup map built here.
   */
  private static final class ParentsSettingsComponentImpl
      implements ParentsSettingsActivitySubcomponent {
    /**
     * These five holders are set in initialize rather than at declaration, so they are not final.
     * injectorMap reads them as map values, so they must be assigned before it first runs; the
     * constructor guarantees this.
     */
    private be.a_2<MainParentsSettingsFragmentSubcomponent.Builder>
        mainParentsSettingsFragmentSubcomponentBuilderProvider;

    private be.a_2<ConfigurationDeviceFragmentSubcomponent.Builder>
        configurationDeviceFragmentSubcomponentBuilderProvider;

    private be.a_2<DeviceSettingsFragmentSubcomponent.Builder>
        deviceSettingsFragmentSubcomponentBuilderProvider;

    private be.a_2<DisableProtectionOptionsFragmentSubcomponent.Builder>
        disableProtectionOptionsFragmentSubcomponentBuilderProvider;

    private be.a_2<DisablePeriodProtectionFragmentSubcomponent.Builder>
        disablePeriodProtectionFragmentSubcomponentBuilderProvider;

    /**
     * Refers to this same object. getParentsSettingsComponentImpl returns it, so each fragment
     * factory is given this component as its parent.
     */
    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Saves the app component and then creates the five fragment holders. Once the constructor
     * returns, every field that injectorMap reads has been set.
     */
    private ParentsSettingsComponentImpl(
        AppComponentImpl appComponentImpl, ParentsSettingsActivity parentsSettingsActivity) {
      this.appComponentImpl = appComponentImpl;

      initialize(parentsSettingsActivity);
    }

    // Each provider hands out a fresh factory for one of the settings fragments.
    private void initialize(final ParentsSettingsActivity parentsSettingsActivity) {
      // Being an anonymous inner class, this holder keeps a reference to the enclosing component.
      // It reads both parents through the static accessors each time get runs and returns a new
      // factory on every call.
      this.mainParentsSettingsFragmentSubcomponentBuilderProvider =
          new be.a_2<MainParentsSettingsFragmentSubcomponent.Builder>() {
            @Override
            public MainParentsSettingsFragmentSubcomponent.Builder get() {
              return new MainParentsSettingsComponentFactory(
                  ParentsSettingsComponentImpl.getAppComponentImpl(ParentsSettingsComponentImpl.this),
                  ParentsSettingsComponentImpl.getParentsSettingsComponentImpl(
                      ParentsSettingsComponentImpl.this));
            }
          };
      // Same shape for ConfigurationDeviceFragment; the factory it returns builds its component
      // without an ActivityModule.
      this.configurationDeviceFragmentSubcomponentBuilderProvider =
          new be.a_2<ConfigurationDeviceFragmentSubcomponent.Builder>() {
            @Override
            public ConfigurationDeviceFragmentSubcomponent.Builder get() {
              return new ConfigurationDeviceComponentFactory(
                  ParentsSettingsComponentImpl.getAppComponentImpl(ParentsSettingsComponentImpl.this),
                  ParentsSettingsComponentImpl.getParentsSettingsComponentImpl(
                      ParentsSettingsComponentImpl.this));
            }
          };
      // Same shape for DeviceSettingsFragment; its factory also works without an ActivityModule.
      this.deviceSettingsFragmentSubcomponentBuilderProvider =
          new be.a_2<DeviceSettingsFragmentSubcomponent.Builder>() {
            @Override
            public DeviceSettingsFragmentSubcomponent.Builder get() {
              return new DeviceSettingsComponentFactory(
                  ParentsSettingsComponentImpl.getAppComponentImpl(ParentsSettingsComponentImpl.this),
                  ParentsSettingsComponentImpl.getParentsSettingsComponentImpl(
                      ParentsSettingsComponentImpl.this));
            }
          };
      // Same shape for DisableProtectionOptionsFragment; its factory creates a new ActivityModule
      // for each component.
      this.disableProtectionOptionsFragmentSubcomponentBuilderProvider =
          new be.a_2<DisableProtectionOptionsFragmentSubcomponent.Builder>() {
            @Override
            public DisableProtectionOptionsFragmentSubcomponent.Builder get() {
              return new DisableProtectionOptionsComponentFactory(
                  ParentsSettingsComponentImpl.getAppComponentImpl(ParentsSettingsComponentImpl.this),
                  ParentsSettingsComponentImpl.getParentsSettingsComponentImpl(
                      ParentsSettingsComponentImpl.this));
            }
          };
      // Same shape for DisablePeriodProtectionFragment, the last of the five holders that
      // injectorMap adds as fragment entries.
      this.disablePeriodProtectionFragmentSubcomponentBuilderProvider =
          new be.a_2<DisablePeriodProtectionFragmentSubcomponent.Builder>() {
            @Override
            public DisablePeriodProtectionFragmentSubcomponent.Builder get() {
              return new DisablePeriodProtectionComponentFactory(
                  ParentsSettingsComponentImpl.getAppComponentImpl(ParentsSettingsComponentImpl.this),
                  ParentsSettingsComponentImpl.getParentsSettingsComponentImpl(
                      ParentsSettingsComponentImpl.this));
            }
          };
    }

    /**
     * Injects the activity in three calls: the dispatching injector built from injectorMap, then
     * DeviceControl and DeviceSettingsSync fetched from the app component's providers and cast.
     * injectorMap runs again here, and again for each later getDispatchingInjector call made by a
     * fragment component.
     */
    private ParentsSettingsActivity injectParentsSettingsActivity(
        ParentsSettingsActivity instance) {
      dagger.android.support.a_2.a(instance, dispatchingAndroidInjector());
      BaseActivityMembersInjector.injectService(
          instance,
          (DeviceControl) AppComponentImpl.getDeviceControlProvider(appComponentImpl).get());
      ParentsSettingsMembersInjector.injectSettingsSync(
          instance,
          (DeviceSettingsSync) AppComponentImpl.getDeviceSettingsSyncProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Static accessor used by the anonymous holders in initialize to reach the app component when
     * their get runs.
     */
    static AppComponentImpl getAppComponentImpl(ParentsSettingsComponentImpl component) {
      return component.appComponentImpl;
    }

    /**
     * Returns the self-reference field, which is this same component.
     */
    static ParentsSettingsComponentImpl getParentsSettingsComponentImpl(
        ParentsSettingsComponentImpl component) {
      return component.parentsSettingsComponentImpl;
    }

    /**
     * Raw-typed accessor that each fragment component calls while injecting its fragment. Each
     * call goes through dispatchingAndroidInjector, so the lookup map is rebuilt every time.
     */
    static wd.c_2 getDispatchingInjector(ParentsSettingsComponentImpl component) {
      return component.dispatchingAndroidInjector();
    }

    /**
     * Passes the result of injectorMap to wd.d_2.c together with an empty second map. The map is
     * recomputed on each call rather than cached in a field.
     */
    private wd.c_2<Object> dispatchingAndroidInjector() {
      return wd.d_2.c(injectorMap(), Collections.emptyMap());
    }

    // Injector factory providers keyed by the Android class they inject.
    private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> injectorMap() {
      // Lists 36 entries. The first 31 hold the classes whose holders come from AppComponentImpl
      // getters, and the last five hold the settings fragments whose holders are this component's
      // own fields. Those five are cast to raw be.a_2 because Java generics are invariant: a
      // holder of a specific Builder type does not match the declared value type
      // be.a_2<wd.b_2.a_2<?>> without the cast. A class with no c call here has no entry in this
      // map.
      return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(36)
          .c(
              SplashScreenActivity.class,
              AppComponentImpl.getSplashScreenActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              OnBoardingActivity.class,
              AppComponentImpl.getOnBoardingActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ParentsSettingsActivity.class,
              AppComponentImpl.getParentsSettingsActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              BlockerActivity.class,
              AppComponentImpl.getBlockerActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              InAppUpdateActivity.class,
              AppComponentImpl.getInAppUpdateActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              DashboardActivity.class,
              AppComponentImpl.getDashboardActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              SetupPermissionsActivity.class,
              AppComponentImpl.getSetupPermissionsActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ActivateAccessibilityGenericActivity.class,
              AppComponentImpl.getGenericAccessibilitySubcomponentFactoryProvider(appComponentImpl))
          .c(
              ActivateAccessibilitySamsungActivity.class,
              AppComponentImpl.getSamsungAccessibilitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ActivateAccessibilityXiaomiActivity.class,
              AppComponentImpl.getXiaomiAccessibilitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ActivateAccessibilityMotorolaActivity.class,
              AppComponentImpl.getMotorolaAccessibilitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ActivateDisplayOverOtherAppsActivity.class,
              AppComponentImpl.getActivateDisplayOverOtherAppsSubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              ActivateRuntimePermissionsFromAppActivity.class,
              AppComponentImpl.getRuntimePermissionsFromAppSubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              ActivateRuntimePermissionsFromSettingsActivity.class,
              AppComponentImpl.getRuntimePermissionsFromSettingsSubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              ActivateNotificationAccessActivity.class,
              AppComponentImpl.getActivateNotificationAccessSubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              ActivateAppUsageAccessActivity.class,
              AppComponentImpl.getActivateAppUsageAccessSubcomponentBuilderProvider(appComponentImpl))
          .c(
              ActivateVpnPermissionActivity.class,
              AppComponentImpl.getActivateVpnPermissionSubcomponentBuilderProvider(appComponentImpl))
          .c(
              InstallCertificateA10Activity.class,
              AppComponentImpl.getInstallCertificateA10ActivitySubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              InstallCertificateGenericActivity.class,
              AppComponentImpl.getInstallCertificateGenericActivitySubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              ActivateDeviceAdminActivity.class,
              AppComponentImpl.getDeviceAdminActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              DeviceProtectedActivity.class,
              AppComponentImpl.getDeviceProtectedActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              PrinoMexInfoDetailActivity.class,
              AppComponentImpl.getPrinoMexInfoDetailActivitySubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              LoginPasswordRequestActivity.class,
              AppComponentImpl.getLoginPasswordRequestActivitySubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              SettingsPasswordRequestActivity.class,
              AppComponentImpl.getSettingsPasswordRequestActivitySubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              PipBlockerActivity.class,
              AppComponentImpl.getPipBlockerActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ChromeExtensionActivity.class,
              AppComponentImpl.getChromeExtensionActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              ChromeExtensionSetupActivity.class,
              AppComponentImpl.getChromeExtensionSetupActivitySubcomponentBuilderProvider(
                  appComponentImpl))
          .c(
              MitaBexActivity.class,
              AppComponentImpl.getMitaBexActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              PanicButtonActivity.class,
              AppComponentImpl.getPanicButtonActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              TrustedContactsActivity.class,
              AppComponentImpl.getTrustedContactsActivitySubcomponentBuilderProvider(appComponentImpl))
          .c(
              HttpEventVpnService.class,
              AppComponentImpl.getHttpEventVpnServiceSubcomponentBuilderProvider(appComponentImpl))
          .c(
              MainParentsSettingsFragment.class,
              (be.a_2) mainParentsSettingsFragmentSubcomponentBuilderProvider)
          .c(
              ConfigurationDeviceFragment.class,
              (be.a_2) configurationDeviceFragmentSubcomponentBuilderProvider)
          .c(
              DeviceSettingsFragment.class,
              (be.a_2) deviceSettingsFragmentSubcomponentBuilderProvider)
          .c(
              DisableProtectionOptionsFragment.class,
              (be.a_2) disableProtectionOptionsFragmentSubcomponentBuilderProvider)
          .c(
              DisablePeriodProtectionFragment.class,
              (be.a_2) disablePeriodProtectionFragmentSubcomponentBuilderProvider)
          .a();
    }

    /**
     * Entry point for injecting the activity; it delegates to injectParentsSettingsActivity and
     * drops the returned reference.
     */
    @Override
    public void f(ParentsSettingsActivity arg0) {
      injectParentsSettingsActivity(arg0);
    }
  }

  /**
   * Component for one DisablePeriodProtectionFragment under a ParentsSettingsComponentImpl. Each
   * fragment injection builds a fresh ServiceHelper and view model from app-level dependencies.
   */
  private static final class DisablePeriodProtectionComponentImpl
      implements DisablePeriodProtectionFragmentSubcomponent {
    private final DisablePeriodProtectionComponentImpl disablePeriodProtectionComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    /**
     * Module handed in by the factory. It is needed only as the first argument to
     * UtilsModule.provideServiceHelper in createUseCase.
     */
    private final ActivityModule activityModule;

    /**
     * The fragment instance is not stored; injection receives it again through f.
     */
    private DisablePeriodProtectionComponentImpl(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl,
        ActivityModule activityModuleParam,
        DisablePeriodProtectionFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
      this.activityModule = activityModuleParam;
    }

    /**
     * Builds the ServiceHelper first, creates the view model with it through
     * DisablePeriodProtectionViewModelFactory, and then member-injects the result. Each call
     * yields a new view model.
     */
    private DisablePeriodProtectionViewModel createViewModel() {
      return injectDisablePeriodProtectionViewModel(
          DisablePeriodProtectionViewModelFactory.create(createUseCase()));
    }

    /**
     * Adds the two base view model dependencies, DeviceControl and AnalyticsTracker, after
     * construction. All five view model injector methods in this file make the same two calls.
     */
    private DisablePeriodProtectionViewModel injectDisablePeriodProtectionViewModel(
        DisablePeriodProtectionViewModel instance) {
      BaseViewModelMembersInjector.injectService(
          instance,
          (DeviceControl) AppComponentImpl.getDeviceControlProvider(appComponentImpl).get());
      BaseViewModelMembersInjector.injectTracker(
          instance,
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Builds a ServiceHelper from the activity module, the context from AppComponentImpl, and the
     * AppPreferences and ZenrozaStatus taken from their providers. It runs once per
     * createViewModel call.
     */
    private ServiceHelper createUseCase() {
      return UtilsModule.provideServiceHelper(
          activityModule, AppComponentImpl.getContext(appComponentImpl),
          (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponentImpl).get(),
          (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(appComponentImpl).get());
    }

    /**
     * Injects the fragment in a fixed order: the parent's dispatching injector, the in-app and
     * external navigation objects, and finally the view model. The view model is built only in
     * that last step, so each injection creates its own.
     */
    private DisablePeriodProtectionFragment injectDisablePeriodProtectionFragment(
        DisablePeriodProtectionFragment instance) {
      // Uses the ParentsSettingsComponentImpl injector rather than one built for this fragment, so
      // lookups from the fragment go through the same 36-entry map as the activity's.
      xd.c_2.a(
          instance,
          ParentsSettingsComponentImpl.getDispatchingInjector(parentsSettingsComponentImpl));
      // Both navigation objects come straight from AppComponentImpl getters, with no provider get
      // call and no cast.
      BaseFragmentMembersInjector.injectAppScreenNavigation(
          instance,
          AppComponentImpl.getAppScreenNavigation(appComponentImpl));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(
          instance, AppComponentImpl.getExternalScreenNavigation(appComponentImpl));
      // createViewModel runs here, so a new ServiceHelper and a new view model are made each time
      // this fragment is injected.
      DisablePeriodProtectionFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Entry point that delegates to injectDisablePeriodProtectionFragment.
     */
    @Override
    public void f(DisablePeriodProtectionFragment disablePeriodProtectionFragment) {
      injectDisablePeriodProtectionFragment(disablePeriodProtectionFragment);
    }
  }

  /**
   * Component for one DisableProtectionOptionsFragment. It follows the disable-period component's
   * steps, but its view model also needs DeviceSettingsSync and a te.f0_2 value.
   */
  private static final class DisableProtectionOptionsComponentImpl
      implements DisableProtectionOptionsFragmentSubcomponent {
    private final DisableProtectionOptionsComponentImpl
        disableProtectionOptionsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    /**
     * Module supplied by the factory and used only when createUseCase builds the ServiceHelper.
     */
    private final ActivityModule activityModule;

    /**
     * Keeps the three parents and the module; the fragment itself is not stored.
     */
    private DisableProtectionOptionsComponentImpl(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl,
        ActivityModule activityModuleParam,
        DisableProtectionOptionsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
      this.activityModule = activityModuleParam;
    }

    /**
     * Passes three arguments by position: the ServiceHelper from createUseCase,
     * DeviceSettingsSync, and the te.f0_2 value from getCoroutineDispatcherProvider. Their order
     * must match what DisableProtectionOptionsViewModelFactory.create expects.
     */
    private DisableProtectionOptionsViewModel createViewModel() {
      return injectDisableProtectionOptionsViewModel(
          DisableProtectionOptionsViewModelFactory.create(
              createUseCase(),
              (DeviceSettingsSync) AppComponentImpl.getDeviceSettingsSyncProvider(appComponentImpl).get(),
              (te.f0_2) AppComponentImpl.getCoroutineDispatcherProvider(appComponentImpl).get()));
    }

    /**
     * Same base view model injection as the other fragment components: DeviceControl, then
     * AnalyticsTracker.
     */
    private DisableProtectionOptionsViewModel injectDisableProtectionOptionsViewModel(
        DisableProtectionOptionsViewModel instance) {
      BaseViewModelMembersInjector.injectService(
          instance,
          (DeviceControl) AppComponentImpl.getDeviceControlProvider(appComponentImpl).get());
      BaseViewModelMembersInjector.injectTracker(
          instance,
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Same ServiceHelper recipe as in the disable-period component; a new helper is built for each
     * view model.
     */
    private ServiceHelper createUseCase() {
      return UtilsModule.provideServiceHelper(
          activityModule, AppComponentImpl.getContext(appComponentImpl),
          (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponentImpl).get(),
          (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(appComponentImpl).get());
    }

    /**
     * Same order as the other fragment injectors: parent dispatching injector, two navigation
     * objects, then a freshly created view model.
     */
    private DisableProtectionOptionsFragment injectDisableProtectionOptionsFragment(
        DisableProtectionOptionsFragment instance) {
      xd.c_2.a(
          instance,
          ParentsSettingsComponentImpl.getDispatchingInjector(parentsSettingsComponentImpl));
      BaseFragmentMembersInjector.injectAppScreenNavigation(
          instance,
          AppComponentImpl.getAppScreenNavigation(appComponentImpl));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(
          instance, AppComponentImpl.getExternalScreenNavigation(appComponentImpl));
      DisableProtectionOptionsFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Entry point that delegates to injectDisableProtectionOptionsFragment.
     */
    @Override
    public void f(DisableProtectionOptionsFragment disableProtectionOptionsFragment) {
      injectDisableProtectionOptionsFragment(disableProtectionOptionsFragment);
    }
  }

  /**
   * The lightest of the fragment components: no ActivityModule and no ServiceHelper, because its
   * view model needs only DeviceSettingsSync.
   */
  private static final class DeviceSettingsComponentImpl
      implements DeviceSettingsFragmentSubcomponent {
    private final DeviceSettingsComponentImpl deviceSettingsComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    /**
     * Keeps only the two parents; the fragment arrives again through f.
     */
    private DeviceSettingsComponentImpl(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl,
        DeviceSettingsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    /**
     * Creates the view model from a single DeviceSettingsSync fetched from the app provider, then
     * member-injects it.
     */
    private DeviceSettingsViewModel createViewModel() {
      return injectDeviceSettingsViewModel(
          DeviceSettingsViewModelFactory.create(
              (DeviceSettingsSync) AppComponentImpl.getDeviceSettingsSyncProvider(appComponentImpl).get()));
    }

    /**
     * Adds DeviceControl and AnalyticsTracker to the new view model, as every fragment component
     * in this file does.
     */
    private DeviceSettingsViewModel injectDeviceSettingsViewModel(DeviceSettingsViewModel instance) {
      BaseViewModelMembersInjector.injectService(
          instance,
          (DeviceControl) AppComponentImpl.getDeviceControlProvider(appComponentImpl).get());
      BaseViewModelMembersInjector.injectTracker(
          instance,
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Passes the parent dispatching injector, both navigation objects and finally a new view model
     * to the fragment.
     */
    private DeviceSettingsFragment injectDeviceSettingsFragment(DeviceSettingsFragment instance) {
      xd.c_2.a(
          instance,
          ParentsSettingsComponentImpl.getDispatchingInjector(parentsSettingsComponentImpl));
      BaseFragmentMembersInjector.injectAppScreenNavigation(
          instance,
          AppComponentImpl.getAppScreenNavigation(appComponentImpl));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(
          instance, AppComponentImpl.getExternalScreenNavigation(appComponentImpl));
      DeviceSettingsFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Entry point that delegates to injectDeviceSettingsFragment.
     */
    @Override
    public void f(DeviceSettingsFragment deviceSettingsFragment) {
      injectDeviceSettingsFragment(deviceSettingsFragment);
    }
  }

  /**
   * Component for one ConfigurationDeviceFragment. Its view model is built around a new
   * SsoLoginHelper, and it takes no ActivityModule.
   */
  private static final class ConfigurationDeviceComponentImpl
      implements ConfigurationDeviceFragmentSubcomponent {
    private final ConfigurationDeviceComponentImpl configurationDeviceComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private ConfigurationDeviceComponentImpl(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl,
        ConfigurationDeviceFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
    }

    /**
     * Assembles SsoLoginHelper directly from five dependencies. The region normalizer comes from a
     * plain getter, while the other four come from provider get calls and are cast.
     * MainParentsSettingsComponentImpl builds it with the same argument list, so a constructor
     * change must be made in both places.
     */
    private SsoLoginHelper createSsoLoginHelper() {
      return new SsoLoginHelper(
          (AccountRequests) AppComponentImpl.getAccountRequestsProvider(appComponentImpl).get(),
          (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponentImpl).get(),
          AppComponentImpl.getRegionNormalizer(appComponentImpl),
          (AccountSetupRepository) AppComponentImpl.getAccountSetupRepositoryProvider(appComponentImpl).get(),
          (AccountAuthRepository) AppComponentImpl.getAccountAuthRepositoryProvider(appComponentImpl).get());
    }

    /**
     * Creates the view model around a new SsoLoginHelper and then member-injects it, so each
     * injection gets its own helper.
     */
    private ConfigurationDeviceViewModel createViewModel() {
      return injectConfigurationDeviceViewModel(
          ConfigurationDeviceViewModelFactory.create(createSsoLoginHelper()));
    }

    /**
     * Adds DeviceControl and AnalyticsTracker to the freshly created view model.
     */
    private ConfigurationDeviceViewModel injectConfigurationDeviceViewModel(
        ConfigurationDeviceViewModel instance) {
      BaseViewModelMembersInjector.injectService(
          instance,
          (DeviceControl) AppComponentImpl.getDeviceControlProvider(appComponentImpl).get());
      BaseViewModelMembersInjector.injectTracker(
          instance,
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Same injection order as the other fragment components, ending with the new view model.
     */
    private ConfigurationDeviceFragment injectConfigurationDeviceFragment(
        ConfigurationDeviceFragment instance) {
      xd.c_2.a(
          instance,
          ParentsSettingsComponentImpl.getDispatchingInjector(parentsSettingsComponentImpl));
      BaseFragmentMembersInjector.injectAppScreenNavigation(
          instance,
          AppComponentImpl.getAppScreenNavigation(appComponentImpl));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(
          instance, AppComponentImpl.getExternalScreenNavigation(appComponentImpl));
      ConfigurationDeviceFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Entry point that delegates to injectConfigurationDeviceFragment.
     */
    @Override
    public void f(ConfigurationDeviceFragment configurationDeviceFragment) {
      injectConfigurationDeviceFragment(configurationDeviceFragment);
    }
  }

  /**
   * Component for one MainParentsSettingsFragment. It builds both an SsoLoginHelper and a
   * ServiceHelper, so it needs the ActivityModule as well as the two parent components.
   */
  private static final class MainParentsSettingsComponentImpl
      implements MainParentsSettingsFragmentSubcomponent {
    private final MainParentsSettingsComponentImpl mainParentsSettingsComponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final ParentsSettingsComponentImpl parentsSettingsComponentImpl;

    private final ActivityModule activityModule;

    private MainParentsSettingsComponentImpl(
        AppComponentImpl appComponentImpl,
        ParentsSettingsComponentImpl parentsSettingsComponentImpl,
        ActivityModule activityModuleParam,
        MainParentsSettingsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parentsSettingsComponentImpl = parentsSettingsComponentImpl;
      this.activityModule = activityModuleParam;
    }

    /**
     * Same argument list as ConfigurationDeviceComponentImpl's SsoLoginHelper; a new helper is
     * made for every view model.
     */
    private SsoLoginHelper createSsoLoginHelper() {
      return new SsoLoginHelper(
          (AccountRequests) AppComponentImpl.getAccountRequestsProvider(appComponentImpl).get(),
          (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponentImpl).get(),
          AppComponentImpl.getRegionNormalizer(appComponentImpl),
          (AccountSetupRepository) AppComponentImpl.getAccountSetupRepositoryProvider(appComponentImpl).get(),
          (AccountAuthRepository) AppComponentImpl.getAccountAuthRepositoryProvider(appComponentImpl).get());
    }

    /**
     * Same ServiceHelper recipe as the disable-protection components, using this component's own
     * ActivityModule.
     */
    private ServiceHelper createServiceHelper() {
      return UtilsModule.provideServiceHelper(
          activityModule, AppComponentImpl.getContext(appComponentImpl),
          (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponentImpl).get(),
          (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(appComponentImpl).get());
    }

    /**
     * Creates the view model from eight positional arguments in the order the factory expects. Two
     * of them share the te.f0_2 type, the first from getIoDispatcherProvider and the second from
     * getSettingsDispatcherProvider, so swapping them would still compile; only their position
     * tells them apart. AppPreferences and ZenrozaStatus are fetched here and again inside
     * createServiceHelper.
     */
    private MainParentsSettingsViewModel createViewModel() {
      return injectMainParentsSettingsViewModel(
          MainParentsSettingsViewModelFactory.create(
              createSsoLoginHelper(),
              (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(appComponentImpl).get(),
              (AppPreferences) AppComponentImpl.getAppPreferencesProvider(appComponentImpl).get(),
              (DeviceSettingsSync) AppComponentImpl.getDeviceSettingsSyncProvider(appComponentImpl).get(),
              createServiceHelper(),
              (IxdeLia) AppComponentImpl.getIxdeLiaProvider(appComponentImpl).get(),
              (te.f0_2) AppComponentImpl.getIoDispatcherProvider(appComponentImpl).get(),
              (te.f0_2) AppComponentImpl.getSettingsDispatcherProvider(appComponentImpl).get()));
    }

    /**
     * Adds DeviceControl and AnalyticsTracker after the factory has built the view model.
     */
    private MainParentsSettingsViewModel injectMainParentsSettingsViewModel(
        MainParentsSettingsViewModel instance) {
      BaseViewModelMembersInjector.injectService(
          instance,
          (DeviceControl) AppComponentImpl.getDeviceControlProvider(appComponentImpl).get());
      BaseViewModelMembersInjector.injectTracker(
          instance,
          (AnalyticsTracker) AppComponentImpl.getAnalyticsTrackerProvider(appComponentImpl).get());
      return instance;
    }

    /**
     * Passes the parent's dispatching injector, both navigation objects and then the view model,
     * whose creation also builds new SsoLoginHelper and ServiceHelper instances.
     */
    private MainParentsSettingsFragment injectMainParentsSettingsFragment(
        MainParentsSettingsFragment instance) {
      xd.c_2.a(
          instance,
          ParentsSettingsComponentImpl.getDispatchingInjector(parentsSettingsComponentImpl));
      BaseFragmentMembersInjector.injectAppScreenNavigation(
          instance,
          AppComponentImpl.getAppScreenNavigation(appComponentImpl));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(
          instance, AppComponentImpl.getExternalScreenNavigation(appComponentImpl));
      MainParentsSettingsFragmentInjector.injectViewModel(instance, createViewModel());
      return instance;
    }

    /**
     * Entry point that delegates to injectMainParentsSettingsFragment.
     */
    @Override
    public void f(MainParentsSettingsFragment mainParentsSettingsFragment) {
      injectMainParentsSettingsFragment(mainParentsSettingsFragment);
    }
  }
}
