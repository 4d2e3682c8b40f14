/*
 * Wires the onboarding screens and a few other screens to their dependencies by building one small
 * injector object per activity or fragment and filling its fields from shared application-level
 * providers. Each factory checks its argument with Preconditions.checkNotNull, then builds the
 * matching component. That component keeps references to the application component and, for
 * fragments, to the parent activity component. Calling inject on a fragment component sets the
 * base-class fields first, then the screen's own view model, which is built fresh on each call.
 * OnBoardingSubcomponentImpl is the hub: it holds one provider per onboarding fragment and a
 * class-keyed map that routes each screen type to the factory that can inject it.
 */
package app.di;

import app.prinomex.AppUsageFragment;
import app.prinomex.AppUsageFragmentMembersInjector;
import app.periodic.ServiceHelper;
import app.ui.BaseFragmentMembersInjector;
import app.ui.usage.PrinoMexViewModelComponent;
import onboarding.BaseOnboardingFragmentMembersInjector;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import activateaccessibility.ActivateAccessibilityMotorolaFragmentComponent;
import activateaccessibilitygeneric.ActivateAccessibilityGenericFragment;
import activateaccessibilitygeneric.ActivateAccessibilityGenericFragmentComponent;
import startactivatepermissions.StartActivatePermissionsFragmentMembersInjector;
import startactivatepermissions.StartActivatePermissionsViewModelFactory;
import chooseavatar.ChooseAvatarFragmentMembersInjector;
import chooseavatar.ChooseAvatarViewModelFactory;
import newkid.NewKidFragmentMembersInjector;
import newkid.NewKidViewModelFactory;
import onboardingsteps.WelcomeFragmentSubcomponent;
import onboardingsteps.LoginFragmentSubcomponent;
import onboardingsteps.SignUpFragmentSubcomponent;
import onboardingsteps.PrivacyPolicyFragmentSubcomponent;
import onboardingsteps.TermsConditionsFragmentSubcomponent;
import onboardingsteps.ParentKidSelectorFragmentSubcomponent;
import onboardingsteps.DownloadParentsAppFragmentSubcomponent;
import onboardingsteps.DeviceSetupFragmentSubcomponent;
import onboardingsteps.SelectProfileFragmentSubcomponent;
import onboardingsteps.NewKidFragmentSubcomponent;
import onboardingsteps.ChooseAvatarFragmentSubcomponent;
import onboardingsteps.StartActivatePermissionsFragmentSubcomponent;
import inject.Provider;
import injector.AndroidInjector;
import injector.DispatchingAndroidInjector;
import injector.DispatchingAndroidInjectors;
import injection.MembersInjectors;
import internal.MapBuilder;
import internal.Preconditions;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import com.zenroza.qustodioapp.ui.BaseActivity_MembersInjector;
import com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector;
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
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp.DownloadParentsAppFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.PrivacyPolicyFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.TermsConditionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector.ParentKidSelectorFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions.StartActivatePermissionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions.StartActivatePermissionsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.welcome.WelcomeFragment;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;

import java.util.Collections;
import java.util.Map;

/**
 * Holder for the nested component and factory classes; every nested type is private, static and
 * final, so they are reached only through each other and the application component.
 */
public final class DaggerAppComponent {
  /**
   * Builder for the AppUsageFragment component, bound to one application component and one
   * activity component; it keeps both and passes them on unchanged to each component it creates.
   */
  private static final class PrinoMexViewModelComponentBuilderImpl implements PrinoMexViewModelComponent.Builder {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private PrinoMexViewModelComponentBuilderImpl(
        AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
      // The fragment goes through the precondition check before a component is built, so a
      // component is never created without it.
      Preconditions.checkNotNull(fragment);
      return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Per-fragment component for AppUsageFragment; it keeps only the two parent components, and
   * every dependency is fetched from them at injection time.
   */
  private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
    private final AppComponentImpl appComponent;

    private final ActivityComponentImpl activityComponent;

    private final PrinoMexViewModelComponentImpl prinoMexViewModelComponentImpl = this;

    private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent,
        ActivityComponentImpl activityComponent, AppUsageFragment appUsageFragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Injection runs in two steps and the order matters: the shared members injector runs first,
     * then the view model field is set, so later subclass-specific fields are not overwritten by
     * the base-level pass.
     */
    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      // Nested fragments of this fragment are dispatched through the injector factory owned by the
      // activity component, not through one built here.
      MembersInjectors.injectMembers(instance, ActivityComponentImpl.getInjectorFactory(activityComponent));
      // The view model is whatever the activity component's session provider returns at the moment
      // of injection; get() is called once per inject call.
      AppUsageFragmentMembersInjector.injectViewModel(instance, ActivityComponentImpl.getSessionProvider(activityComponent).get());
      return instance;
    }

    @Override
    public void inject(AppUsageFragment appUsageFragment) {
      injectAppUsageFragment(appUsageFragment);
    }
  }

  /**
   * Factory for the generic accessibility fragment component; it is tied to the generic
   * accessibility activity's subcomponent, so fragments it creates share that activity's
   * StatusModule and other activity-level state.
   */
  private static final class ActivateAccessibilityGenericFragmentComponentFactory implements ActivateAccessibilityGenericFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    private final GenericAccessibilitySubcomponentImpl activityComponent;

    private ActivateAccessibilityGenericFragmentComponentFactory(
        AppComponentImpl appComponent,
        GenericAccessibilitySubcomponentImpl genericAccessibilitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.activityComponent = genericAccessibilitySubcomponentImpl;
    }

    /**
     * Returns a new fragment component on every call; nothing is cached, so two calls for the same
     * fragment give two independent components.
     */
    @Override
    public ActivateAccessibilityGenericFragmentComponent create(
        ActivateAccessibilityGenericFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivateAccessibilityGenericFragmentComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Same shape as the generic factory, but bound to the manufacturer-specific accessibility
   * activity subcomponent that is stored in activityComponent.
   */
  private static final class ActivateAccessibilityMotorolaFragmentComponentBuilderImpl implements ActivateAccessibilityMotorolaFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    private final MotorolaAccessibilitySubcomponentImpl activityComponent;

    private ActivateAccessibilityMotorolaFragmentComponentBuilderImpl(
        AppComponentImpl appComponent,
        MotorolaAccessibilitySubcomponentImpl motorolaAccessibilitySubcomponentImpl) {
      this.appComponent = appComponent;
      this.activityComponent = motorolaAccessibilitySubcomponentImpl;
    }

    @Override
    public ActivateAccessibilityMotorolaFragmentComponent create(
        ActivateAccessibilityMotorolaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActivateAccessibilityMotorolaFragmentComponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Factory handed out by the onboarding subcomponent's ChooseAvatar provider; it pins each new
   * fragment component to that one onboarding activity component.
   */
  private static final class ChooseAvatarFragmentSubcomponentFactory implements ChooseAvatarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private ChooseAvatarFragmentSubcomponentFactory(AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl onBoardingSubcomponentImpl) {
      this.appComponent = appComponent;
      this.activityComponent = onBoardingSubcomponentImpl;
    }

    @Override
    public ChooseAvatarFragmentSubcomponent create(ChooseAvatarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChooseAvatarFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Per-fragment component for ChooseAvatarFragment; it builds the fragment's view model from
   * application-level stores and uses the onboarding activity for child injection.
   */
  private static final class ChooseAvatarFragmentSubcomponentImpl implements ChooseAvatarFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private final ChooseAvatarFragmentSubcomponentImpl chooseAvatarFragmentSubcomponentImpl = this;

    private ChooseAvatarFragmentSubcomponentImpl(AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl activityComponent, ChooseAvatarFragment chooseAvatarFragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Order: dispatching injector, then the two navigation fields from the base fragment, then the
     * screen's own fields. The view model is created inside this method, so each inject call
     * yields a new view model instance.
     */
    private ChooseAvatarFragment injectChooseAvatarFragment(ChooseAvatarFragment instance) {
      // A new dispatching injector, and with it a new 43-entry routing map, is built on each call
      // to the onboarding component's getDispatchingAndroidInjector.
      MembersInjectors.injectMembers(instance, activityComponent.getDispatchingAndroidInjector());
      // Both navigation objects come from the application component, so every fragment injected
      // here shares the same navigation instances that component hands out.
      BaseFragmentMembersInjector.injectAppScreenNavigation(instance, AppComponentImpl.getAppScreenNavigation(appComponent));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, AppComponentImpl.getExternalScreenNavigation(appComponent));
      // createChooseAvatarViewModel runs before the setter, so a failure while building the view
      // model leaves this field and the later setup-permissions field unset.
      ChooseAvatarFragmentMembersInjector.injectViewModel(instance, createChooseAvatarViewModel());
      // The setup-permissions field is filled from the device-info provider; get() is evaluated
      // once per injection.
      ChooseAvatarFragmentMembersInjector.injectSetupPermissions(instance, AppComponentImpl.getDeviceInfoProvider(appComponent).get());
      return instance;
    }

    /**
     * Builds the view model from the settings store, then passes it through the base view-model
     * injector before returning it.
     */
    private ChooseAvatarViewModel createChooseAvatarViewModel() {
      return injectChooseAvatarViewModel(ChooseAvatarViewModelFactory.create(AppComponentImpl.getSettingsStoreProvider(appComponent).get()));
    }

    /**
     * Fills the two fields that every BaseViewModel has; the constructor arguments come first
     * (from the factory) and these field setters second, so the fields are not yet set while the
     * constructor is running.
     */
    private ChooseAvatarViewModel injectChooseAvatarViewModel(
        ChooseAvatarViewModel instance) {
      // Service comes from the storage provider and tracker from the analytics provider; both are
      // resolved on each call.
      BaseViewModel_MembersInjector.injectService(instance, AppComponentImpl.getStorageProvider(appComponent).get());
      BaseViewModel_MembersInjector.injectTracker(instance, AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
      return instance;
    }

    @Override
    public void inject(ChooseAvatarFragment chooseAvatarFragment) {
      injectChooseAvatarFragment(chooseAvatarFragment);
    }
  }

  /**
   * Factory for the generic accessibility activity; unlike the fragment factories it needs only
   * the application component, because an activity sits directly under it.
   */
  private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericAccessibilitySubcomponent create(
        ActivateAccessibilityGenericActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new StatusModule is made per activity, so each activity subcomponent gets its own module
      // instance rather than sharing one.
      return new GenericAccessibilitySubcomponentImpl(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Activity factory for the manufacturer-specific accessibility screen; it implements a builder
   * interface but exposes the same single create method as the other factories.
   */
  private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MotorolaAccessibilitySubcomponent create(
        ActivateAccessibilityMotorolaActivity activity) {
      Preconditions.checkNotNull(activity);
      // As with the other accessibility activities, every create call pairs the activity with a
      // fresh StatusModule.
      return new MotorolaAccessibilitySubcomponentImpl(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Named as a factory but implements the NewKid fragment's Builder interface; it is what
   * newKidFragmentSubcomponentBuilderProvider returns.
   */
  private static final class NewKidFragmentSubcomponentFactory implements NewKidFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private NewKidFragmentSubcomponentFactory(AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl onBoardingSubcomponentImpl) {
      this.appComponent = appComponent;
      this.activityComponent = onBoardingSubcomponentImpl;
    }

    @Override
    public NewKidFragmentSubcomponent create(NewKidFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewKidFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Per-fragment component for NewKidFragment; it follows the ChooseAvatar pattern but needs the
   * account-setup repository in addition to the settings store.
   */
  private static final class NewKidFragmentSubcomponentImpl implements NewKidFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private final NewKidFragmentSubcomponentImpl newKidFragmentSubcomponentImpl = this;

    private NewKidFragmentSubcomponentImpl(AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl activityComponent, NewKidFragment newKidFragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Base members are set first, navigation second, view model last; unlike ChooseAvatar there is
     * no setup-permissions field to fill.
     */
    private NewKidFragment injectNewKidFragment(NewKidFragment instance) {
      MembersInjectors.injectMembers(instance, activityComponent.getDispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectAppScreenNavigation(instance, AppComponentImpl.getAppScreenNavigation(appComponent));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, AppComponentImpl.getExternalScreenNavigation(appComponent));
      // The view model is built on each injection, so re-injecting a fragment replaces its view
      // model with a new instance.
      NewKidFragmentMembersInjector.injectViewModel(instance, createNewKidViewModel());
      return instance;
    }

    private NewKidViewModel createNewKidViewModel() {
      // Factory argument order is settings store first, account-setup repository second; both
      // providers are read once per view-model creation.
      return injectNewKidViewModel(NewKidViewModelFactory.create(AppComponentImpl.getSettingsStoreProvider(appComponent).get(), AppComponentImpl.getAccountSetupRepositoryProvider(appComponent).get()));
    }

    /**
     * Applies the shared BaseViewModel fields after construction, the same two setters used for
     * the other onboarding view models.
     */
    private NewKidViewModel injectNewKidViewModel(NewKidViewModel instance) {
      BaseViewModel_MembersInjector.injectService(instance, AppComponentImpl.getStorageProvider(appComponent).get());
      BaseViewModel_MembersInjector.injectTracker(instance, AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
      return instance;
    }

    @Override
    public void inject(NewKidFragment newKidFragment) {
      injectNewKidFragment(newKidFragment);
    }
  }

  /**
   * Activity-level component for OnBoardingActivity; it owns one provider per onboarding fragment
   * type and builds the routing map that lets those fragments be injected by class.
   */
  private static final class OnBoardingSubcomponentImpl implements OnBoardingSubcomponent {
    /**
     * The twelve fragment provider fields are non-final because they are assigned in initialize
     * rather than in the constructor.
     */
    private Provider<WelcomeFragmentSubcomponent.Builder> welcomeFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<SignUpFragmentSubcomponent.Builder> signUpFragmentSubcomponentBuilderProvider;

    private Provider<PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

    private Provider<TermsConditionsFragmentSubcomponent.Builder> termsConditionsFragmentSubcomponentBuilderProvider;

    private Provider<ParentKidSelectorFragmentSubcomponent.Builder> parentKidSelectorFragmentSubcomponentBuilderProvider;

    private Provider<DownloadParentsAppFragmentSubcomponent.Builder> downloadParentsAppFragmentSubcomponentBuilderProvider;

    private Provider<DeviceSetupFragmentSubcomponent.Builder> deviceSetupFragmentSubcomponentBuilderProvider;

    private Provider<SelectProfileFragmentSubcomponent.Builder> selectProfileFragmentSubcomponentBuilderProvider;

    private Provider<NewKidFragmentSubcomponent.Builder> newKidFragmentSubcomponentBuilderProvider;

    private Provider<ChooseAvatarFragmentSubcomponent.Factory> chooseAvatarFragmentSubcomponentFactoryProvider;

    private Provider<StartActivatePermissionsFragmentSubcomponent.Builder> startActivatePermissionsFragmentSubcomponentBuilderProvider;

    /**
     * Shared application component; every static AppComponentImpl getter in the nested classes is
     * called with this reference.
     */
    private final AppComponentImpl appComponent;

    /**
     * Module instance supplied by the activity factory; getSessionProvider reuses it for each
     * service helper it builds.
     */
    private final StatusModule statusModule;

    private final OnBoardingSubcomponentImpl onBoardingSubcomponentImpl = this;

    /**
     * Stores the two parents first and only then calls initialize, because the providers created
     * there capture appComponent and this component.
     */
    private OnBoardingSubcomponentImpl(AppComponentImpl appComponent, StatusModule statusModule,
        OnBoardingActivity activity) {
      this.appComponent = appComponent;
      this.statusModule = statusModule;


      // Must run inside the constructor; until it has run, the provider fields are null and
      // getInjectorFactoryMap would insert null providers.
      initialize(statusModule, activity);

    }

    /**
     * Creates twelve anonymous providers. Each get() returns a brand-new builder or factory bound
     * to this onboarding component, so no builder is shared between two fragment injections.
     */
    private void initialize(final StatusModule statusModule, final OnBoardingActivity activity) {
      // Providers defer construction: a builder is created only when the dispatching injector
      // looks up this fragment class and calls get().
      this.welcomeFragmentSubcomponentBuilderProvider = new Provider<WelcomeFragmentSubcomponent.Builder>() {
        @Override
        public WelcomeFragmentSubcomponent.Builder get() {
          return new WelcomeFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.signUpFragmentSubcomponentBuilderProvider = new Provider<SignUpFragmentSubcomponent.Builder>() {
        @Override
        public SignUpFragmentSubcomponent.Builder get() {
          return new SignUpFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.privacyPolicyFragmentSubcomponentBuilderProvider = new Provider<PrivacyPolicyFragmentSubcomponent.Builder>() {
        @Override
        public PrivacyPolicyFragmentSubcomponent.Builder get() {
          return new PrivacyPolicyFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.termsConditionsFragmentSubcomponentBuilderProvider = new Provider<TermsConditionsFragmentSubcomponent.Builder>() {
        @Override
        public TermsConditionsFragmentSubcomponent.Builder get() {
          return new TermsConditionsFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.parentKidSelectorFragmentSubcomponentBuilderProvider = new Provider<ParentKidSelectorFragmentSubcomponent.Builder>() {
        @Override
        public ParentKidSelectorFragmentSubcomponent.Builder get() {
          return new ParentKidSelectorFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.downloadParentsAppFragmentSubcomponentBuilderProvider = new Provider<DownloadParentsAppFragmentSubcomponent.Builder>() {
        @Override
        public DownloadParentsAppFragmentSubcomponent.Builder get() {
          return new DownloadParentsAppFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.deviceSetupFragmentSubcomponentBuilderProvider = new Provider<DeviceSetupFragmentSubcomponent.Builder>() {
        @Override
        public DeviceSetupFragmentSubcomponent.Builder get() {
          return new DeviceSetupFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.selectProfileFragmentSubcomponentBuilderProvider = new Provider<SelectProfileFragmentSubcomponent.Builder>() {
        @Override
        public SelectProfileFragmentSubcomponent.Builder get() {
          return new SelectProfileFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
      // The NewKid entry returns NewKidFragmentSubcomponentFactory, which is the implementation of
      // this Builder type despite the different class name.
      this.newKidFragmentSubcomponentBuilderProvider = new Provider<NewKidFragmentSubcomponent.Builder>() {
        @Override
        public NewKidFragmentSubcomponent.Builder get() {
          return new NewKidFragmentSubcomponentFactory(appComponent, onBoardingSubcomponentImpl);
        }
      };
      // The only onboarding fragment bound through a Factory interface rather than a Builder; the
      // routing map accepts both because it stores them by class key.
      this.chooseAvatarFragmentSubcomponentFactoryProvider = new Provider<ChooseAvatarFragmentSubcomponent.Factory>() {
        @Override
        public ChooseAvatarFragmentSubcomponent.Factory get() {
          return new ChooseAvatarFragmentSubcomponentFactory(appComponent, onBoardingSubcomponentImpl);
        }
      };
      this.startActivatePermissionsFragmentSubcomponentBuilderProvider = new Provider<StartActivatePermissionsFragmentSubcomponent.Builder>() {
        @Override
        public StartActivatePermissionsFragmentSubcomponent.Builder get() {
          return new StartActivatePermissionsFragmentSubcomponentBuilderImpl(appComponent, onBoardingSubcomponentImpl);
        }
      };
    }

    /**
     * Entry point called for the activity itself; fragments of this activity are injected later
     * through the dispatching injector set here.
     */
    @Override
    public void inject(OnBoardingActivity activity) {
      injectOnBoardingActivity(activity);
    }

    /**
     * Sets the activity's Android injector first so fragments attached afterwards can be routed,
     * then sets the storage service.
     */
    private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
      // The injector stored on the activity is built at this moment; fragments injected through
      // the activity use a map that holds the same twelve fragment providers created in
      // initialize.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector());
      // The storage service is resolved from the application provider at injection time, not held
      // by this component.
      BaseActivity_MembersInjector.injectService(instance, AppComponentImpl.getStorageProvider(appComponent).get());
      return instance;
    }

    /**
     * Builds a new dispatching injector on each call from the current class map and an empty
     * second map, so only class-keyed routing is available.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
      return DispatchingAndroidInjectors.create(getInjectorFactoryMap(), Collections.emptyMap());
    }

    /**
     * Returns a new map on each call; the application-level entries are fetched from
     * AppComponentImpl each time, while the fragment entries reuse this component's provider
     * fields.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap(
        ) {
      // Capacity 43 matches the entries: 30 activities plus one VPN service from the application
      // component (31), then the twelve onboarding fragments (31 + 12 = 43). Adding or removing a
      // binding means keeping this number and the put calls in step. Keys are classes, so an
      // injection request is routed by the exact runtime class of the target.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(43).put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent)).put(OnBoardingActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent)).put(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent)).put(BlockerActivity.class, AppComponentImpl.getBlockerBuilder(appComponent)).put(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateBuilder(appComponent)).put(DashboardActivity.class, AppComponentImpl.getDashboardBuilder(appComponent)).put(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent)).put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(appComponent)).put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungBuilder(appComponent)).put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiBuilder(appComponent)).put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaBuilder(appComponent)).put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getDisplayOverOtherAppsBuilder(appComponent)).put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppBuilder(appComponent)).put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getRuntimePermissionsFromSettingsBuilder(appComponent)).put(ActivateNotificationAccessActivity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent)).put(ActivateAppUsageAccessActivity.class, AppComponentImpl.getAppUsageAccessBuilder(appComponent)).put(ActivateVpnPermissionActivity.class, AppComponentImpl.getVpnPermissionBuilder(appComponent)).put(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10Builder(appComponent)).put(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent)).put(ActivateDeviceAdminActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent)).put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedBuilder(appComponent)).put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent)).put(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent)).put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent)).put(PipBlockerActivity.class, AppComponentImpl.getPipBlockerBuilder(appComponent)).put(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupBuilder(appComponent)).put(MitaBexActivity.class, AppComponentImpl.getMitaBexBuilder(appComponent)).put(PanicButtonActivity.class, AppComponentImpl.getPanicButtonBuilder(appComponent)).put(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsBuilder(appComponent)).put(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceBuilder(appComponent)).put(WelcomeFragment.class, welcomeFragmentSubcomponentBuilderProvider).put(LoginFragment.class, loginFragmentSubcomponentBuilderProvider).put(SignUpFragment.class, signUpFragmentSubcomponentBuilderProvider).put(PrivacyPolicyFragment.class, privacyPolicyFragmentSubcomponentBuilderProvider).put(TermsConditionsFragment.class, termsConditionsFragmentSubcomponentBuilderProvider).put(ParentKidSelectorFragment.class, parentKidSelectorFragmentSubcomponentBuilderProvider).put(DownloadParentsAppFragment.class, downloadParentsAppFragmentSubcomponentBuilderProvider).put(DeviceSetupFragment.class, deviceSetupFragmentSubcomponentBuilderProvider).put(SelectProfileFragment.class, selectProfileFragmentSubcomponentBuilderProvider).put(NewKidFragment.class, newKidFragmentSubcomponentBuilderProvider).put(ChooseAvatarFragment.class, chooseAvatarFragmentSubcomponentFactoryProvider).put(StartActivatePermissionsFragment.class, startActivatePermissionsFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a service helper from this component's StatusModule plus the app, preferences and
     * status values from the application component.
     */
    private ServiceHelper getSessionProvider() {
      // Called anew on every getSessionProvider call; the preferences and status providers are
      // read each time.
      return DeviceControlHelper.createServiceHelper(statusModule, AppComponentImpl.getApp(appComponent), AppComponentImpl.getPreferencesProvider(appComponent).get(), AppComponentImpl.getStatusProvider(appComponent).get());
    }
  }

  /**
   * Activity factory for the manufacturer-specific accessibility screen stored in
   * SamsungAccessibilitySubcomponentImpl; it follows the same create pattern as the generic
   * factory.
   */
  private static final class SamsungAccessibilityFactory implements SamsungAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private SamsungAccessibilityFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SamsungAccessibilitySubcomponent create(ActivateAccessibilitySamsungActivity activity) {
      Preconditions.checkNotNull(activity);
      // Like the other accessibility factories, it gives each activity its own new StatusModule.
      return new SamsungAccessibilitySubcomponentImpl(appComponent, new StatusModule(), activity);
    }
  }

  /**
   * Builder returned by the SelectProfile provider; each instance is bound to the onboarding
   * component that created it.
   */
  private static final class SelectProfileFragmentSubcomponentBuilderImpl implements SelectProfileFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private SelectProfileFragmentSubcomponentBuilderImpl(
        AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl onBoardingSubcomponentImpl) {
      this.appComponent = appComponent;
      this.activityComponent = onBoardingSubcomponentImpl;
    }

    @Override
    public SelectProfileFragmentSubcomponent create(SelectProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectProfileFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Builder returned by the StartActivatePermissions provider; it forwards both parents to a new
   * component on every create call.
   */
  private static final class StartActivatePermissionsFragmentSubcomponentBuilderImpl implements StartActivatePermissionsFragmentSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private StartActivatePermissionsFragmentSubcomponentBuilderImpl(
        AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl onBoardingSubcomponentImpl) {
      this.appComponent = appComponent;
      this.activityComponent = onBoardingSubcomponentImpl;
    }

    @Override
    public StartActivatePermissionsFragmentSubcomponent create(
        StartActivatePermissionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StartActivatePermissionsFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Per-fragment component for StartActivatePermissionsFragment, which extends the onboarding base
   * fragment and so needs more fields than the other onboarding fragments.
   */
  private static final class StartActivatePermissionsFragmentSubcomponentImpl implements StartActivatePermissionsFragmentSubcomponent {
    private final AppComponentImpl appComponent;

    private final OnBoardingSubcomponentImpl activityComponent;

    private final StartActivatePermissionsFragmentSubcomponentImpl startActivatePermissionsFragmentSubcomponentImpl = this;

    private StartActivatePermissionsFragmentSubcomponentImpl(AppComponentImpl appComponent,
        OnBoardingSubcomponentImpl activityComponent,
        StartActivatePermissionsFragment startActivatePermissionsFragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;


    }

    /**
     * Order: dispatching injector, navigation, the onboarding base fields, and finally the view
     * model; the base fields are set before the subclass view model.
     */
    private StartActivatePermissionsFragment injectStartActivatePermissionsFragment(
        StartActivatePermissionsFragment instance) {
      // Child fragments are routed through the parent onboarding activity's map, so they resolve
      // to the same set of 43 bindings.
      MembersInjectors.injectMembers(instance, activityComponent.getDispatchingAndroidInjector());
      BaseFragmentMembersInjector.injectAppScreenNavigation(instance, AppComponentImpl.getAppScreenNavigation(appComponent));
      BaseFragmentMembersInjector.injectExternalScreenNavigation(instance, AppComponentImpl.getExternalScreenNavigation(appComponent));
      // The onboarding base fields are filled from the application component's providers, each
      // read once per injection.
      BaseOnboardingFragmentMembersInjector.injectSetupPermissions(instance, AppComponentImpl.getDeviceInfoProvider(appComponent).get());
      // The service helper comes from the activity component rather than the application
      // component, because building it needs the activity's StatusModule.
      BaseOnboardingFragmentMembersInjector.injectServiceHelper(instance, activityComponent.getSessionProvider());
      BaseOnboardingFragmentMembersInjector.injectAppStateManager(instance, AppComponentImpl.getAppStateRepositoryProvider(appComponent).get());
      BaseOnboardingFragmentMembersInjector.injectVpnSetupManager(instance, AppComponentImpl.getTrustedContactsProvider(appComponent).get());
      // The view model is created last, so every earlier field is already set when the view model
      // setter runs.
      StartActivatePermissionsFragmentMembersInjector.injectViewModel(instance, createStartActivatePermissionsViewModel());
      return instance;
    }

    /**
     * Only the settings store goes into the factory; service and tracker are added afterwards by
     * the base view-model injector.
     */
    private StartActivatePermissionsViewModel createStartActivatePermissionsViewModel() {
      return injectStartActivatePermissionsViewModel(StartActivatePermissionsViewModelFactory.create(AppComponentImpl.getSettingsStoreProvider(appComponent).get()));
    }

    /**
     * Applies the common BaseViewModel service and tracker fields to the newly built view model
     * and returns that same instance.
     */
    private StartActivatePermissionsViewModel injectStartActivatePermissionsViewModel(
        StartActivatePermissionsViewModel instance) {
      BaseViewModel_MembersInjector.injectService(instance, AppComponentImpl.getStorageProvider(appComponent).get());
      BaseViewModel_MembersInjector.injectTracker(instance, AppComponentImpl.getAnalyticsTrackerProvider(appComponent).get());
      return instance;
    }

    @Override
    public void inject(StartActivatePermissionsFragment startActivatePermissionsFragment) {
      injectStartActivatePermissionsFragment(startActivatePermissionsFragment);
    }
  }

  /**
   * Activity factory for the manufacturer-specific accessibility screen stored in
   * XiaomiAccessibilitySubcomponentImpl; it needs only the application component.
   */
  private static final class XiaomiAccessibilityInjectorFactory implements XiaomiAccessibilitySubcomponent.Factory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
      Preconditions.checkNotNull(activity);
      // Each create call again pairs the activity with a fresh StatusModule, matching the other
      // accessibility activity factories.
      return new XiaomiAccessibilitySubcomponentImpl(appComponent, new StatusModule(), activity);
    }
  }
}
