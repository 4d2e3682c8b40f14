/*
 * Wires dependencies into two screens: a usage fragment, and an activity that installs a
 * certificate, together with the fragment it hosts. Factory classes take the app component, and
 * where needed a parent component, and create one subcomponent per activity or fragment. Every
 * activity-level factory also creates its own ActivityModule. The certificate activity
 * subcomponent builds its providers once in initialize. Its static accessors then give the nested
 * fragment subcomponent a new view model factory, view model and service helper on each injection.
 * App-wide objects come from AppComponentImpl accessors and providers, which all of these classes
 * share.
 */
package di;

import accessibility.ActivateAccessibilityGenericFragment;
import accessibility.FragmentSubcomponent;
import app.analytics.AnalyticsTracker;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentMembersInjector;
import app.prinomex.PrinoMexInfoViewModel;
import onboarding.certificate.InstallCertificateViewModelFactory;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.ActivatePermissionViewModelFields;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel;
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
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.utils.AppPreferences;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import app.device.DeviceControl;
import dispatch.Dispatcher;
import fragmentinjector.MembersInjectors;
import injector.ViewModelBuilder;
import injector.ViewModelFactories;
import injector.ViewModelFactory;
import app.onboarding.InstallCertificateFactory;
import app.onboarding.InstallCertificateFragment;
import app.onboarding.InstallCertificateSubcomponent;
import internal.LazyValues;
import internal.MapBuilder;
import internal.Preconditions;
import internal.ProviderMapBuilder;
import internal.ProviderValues;
import navigation.NavigationMembersInjector;
import onboarding.BaseOnboardingFragmentMembersInjector;
import onboarding.OnboardingActivityMembersInjector;
import onboarding.PermissionViewModelFragmentMembersInjector;
import onboarding.ViewModelMembersInjector;
import permissions.SetupPermissions;
import provision.Provider;
import repository.CertificateRepository;
import repository.SetupRepository;
import services.ServiceHelper;
import app.state.AppStateManager;
import app.ui.usage.PrinoMexViewModelComponent;

import java.util.Collections;
import java.util.Map;

/**
 * Holds only nested component and factory classes. None of them keeps static mutable state, so
 * every graph hangs off the AppComponentImpl instance passed into its factory.
 */
public final class DaggerAppComponent {
    /**
     * Injects one AppUsageFragment. The graph it builds is not its own: every dependency comes
     * from the ActivityComponentImpl it was created with.
     */
    private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
        private final PrinoMexViewModelComponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityComponentImpl activityComponent;

        /**
         * The fragment argument is not stored. It is read again only when inject is called with a
         * fragment.
         */
        private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent, AppUsageFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Sets the view model factory first, then the view model. Both are taken from the same
         * activity component, so the fragment shares that component's bindings rather than having
         * bindings of its own.
         */
        private AppUsageFragment injectFragment(AppUsageFragment fragment) {
            MembersInjectors.injectViewModelFactory(fragment, ActivityComponentImpl.getViewModelFactory(activityComponent));
            // The cast assumes the activity component's view model provider yields an
            // PrinoMexInfoViewModel. Any other type fails here with a ClassCastException. get()
            // is called once per injection.
            AppUsageFragmentMembersInjector.injectViewModel(fragment, (PrinoMexInfoViewModel) ActivityComponentImpl.getViewModel(activityComponent).get());

            // Returns the same instance it was given, so a caller can chain calls on it. Nothing
            // is copied.
            return fragment;
        }

        @Override
        public void inject(AppUsageFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Creates a PrinoMexViewModelComponentImpl that is bound to one app component and one activity
     * component. Every component it creates shares those two parents.
     */
    private static final class PrinoMexViewModelComponentBuilder implements PrinoMexViewModelComponent.Factory {
        private final AppComponentImpl appComponent;

        private final ActivityComponentImpl activityComponent;

        private PrinoMexViewModelComponentBuilder(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
            // The null check runs before anything is built, so a null fragment never reaches the
            // constructor.
            Preconditions.checkNotNull(fragment);

            return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Creates certificate fragment subcomponents under one certificate activity subcomponent. That
     * parent supplies the view model factory, the view model and the service helper for each
     * fragment injection.
     */
    private static final class InstallCertificateSubcomponentBuilder implements InstallCertificateSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final InstallCertificateA10ActivitySubcomponentImpl parentComponent;

        private InstallCertificateSubcomponentBuilder(AppComponentImpl appComponent, InstallCertificateA10ActivitySubcomponentImpl parentComponent) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public InstallCertificateSubcomponent create(InstallCertificateFragment fragment) {
            Preconditions.checkNotNull(fragment);

            // Each call makes a new subcomponent. Two fragments injected through the same builder
            // still share the same parent.
            return new InstallCertificateSubcomponentImpl(appComponent, parentComponent, fragment);
        }
    }

    /**
     * The three accessibility activity factories that follow share this shape. Each one keeps only
     * the app component and creates a subcomponent for each activity it is given.
     */
    private static final class MotorolaAccessibilityBuilder implements MotorolaAccessibilitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private MotorolaAccessibilityBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
            Preconditions.checkNotNull(activity);

            // A new ActivityModule is created on every create call. Activity subcomponents
            // therefore never share module state, even for repeated instances of the same
            // activity.
            return new MotorolaAccessibilitySubcomponentImpl(appComponent, new ActivityModule(), activity);
        }
    }

    private static final class XiaomiAccessibilitySubcomponentFactory implements XiaomiAccessibilitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private XiaomiAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
            Preconditions.checkNotNull(activity);

            // As with the other accessibility factories, passing a new ActivityModule keeps each
            // activity's bindings separate.
            return new XiaomiAccessibilitySubcomponentImpl(appComponent, new ActivityModule(), activity);
        }
    }

    private static final class SamsungAccessibilitySubcomponentFactory implements SamsungAccessibilitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private SamsungAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SamsungAccessibilitySubcomponent create(ActivateAccessibilitySamsungActivity activity) {
            Preconditions.checkNotNull(activity);

            // Same pattern: one new ActivityModule per activity subcomponent.
            return new SamsungAccessibilitySubcomponentImpl(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Ties fragment subcomponents to one GenericAccessibilitySubcomponentImpl, so each fragment is
     * resolved against the activity graph that created this builder.
     */
    private static final class FragmentSubcomponentBuilder implements FragmentSubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private final GenericAccessibilitySubcomponentImpl parent;

        private FragmentSubcomponentBuilder(AppComponentImpl appComponent, GenericAccessibilitySubcomponentImpl parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        @Override
        public FragmentSubcomponent create(ActivateAccessibilityGenericFragment fragment) {
            Preconditions.checkNotNull(fragment);

            // Returns a new subcomponent on each call. The parent reference is shared by all of
            // them.
            return new FragmentSubcomponentImpl(appComponent, parent, fragment);
        }
    }

    /**
     * Builds the generic accessibility activity subcomponent. That subcomponent is the parent that
     * FragmentSubcomponentBuilder receives.
     */
    private static final class GenericAccessibilitySubcomponentFactory implements GenericAccessibilitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private GenericAccessibilitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
            Preconditions.checkNotNull(activity);

            // Again a new ActivityModule per activity, so the fragment builder's parent holds its
            // own module state.
            return new GenericAccessibilitySubcomponentImpl(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Holds the graph for one certificate install activity and the fragment it hosts. The provider
     * fields are all assigned in initialize during construction. The create methods and static
     * accessors build fresh objects directly, without going through those providers.
     */
    private static final class InstallCertificateA10ActivitySubcomponentImpl implements InstallCertificateA10ActivitySubcomponent {
        /**
         * On each get(), supplies a new builder for the fragment subcomponent. It is also
         * registered in both view model maps under the InstallCertificateFragment key.
         */
        private Provider<InstallCertificateSubcomponent.Builder> install_Certificate_Fragment_InstallCertificate_60_Generated_InstallCertificateSubcomponent_Builder_BindsProvider;

        /**
         * Keeps the provider-based map that was passed to ViewModelFactories.create, so the same
         * map provider stays reachable after initialize.
         */
        private Provider<Map<Class<?>, Provider<ViewModelBuilder.Builder<?>>>> mapOfClassOfAndProviderOfAndViewModelBuilder_Builder_Builder_BuilderProvider;

        /**
         * A provider-based factory. It is used only as the first argument when building
         * installCertificateFragmentProvider.
         */
        private Provider<ViewModelFactory<Object>> viewModelFactoryProvider;

        private Provider<ServiceHelper> serviceHelperProvider;

        /**
         * Built with all seven dependencies passed to the factory at once. createViewModel does
         * the same work in two steps: three constructor arguments, then four member injections.
         */
        private Provider<InstallCertificateViewModel> installCertificateViewModelProvider;

        /**
         * Supplies the fragment that injectActivity hands to the activity. It is given the same
         * eight dependencies that InstallCertificateSubcomponentImpl.injectFragment sets one by
         * one.
         */
        private Provider<InstallCertificateFragment> installCertificateFragmentProvider;

        private final InstallCertificateA10ActivitySubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityModule activityModule;

        /**
         * appComponent is assigned before initialize is called, because initialize reads
         * this.appComponent. Calling initialize first would pass null into every AppComponentImpl
         * accessor.
         */
        private InstallCertificateA10ActivitySubcomponentImpl(AppComponentImpl appComponent, ActivityModule activityModule,
                InstallCertificateA10Activity activity) {
            this.appComponent = appComponent;
            this.activityModule = activityModule;
            initialize(activityModule, activity);
        }

        /**
         * The order of steps matters. The builder provider is needed by the map. The map is needed
         * by the view model factory provider. The factory, the service helper and the view model
         * providers are all needed by the fragment provider on the last step.
         */
        private void initialize(ActivityModule module, InstallCertificateA10Activity installCertificateA10Activity) {
            // An anonymous provider rather than a stored builder: every get() creates a new
            // InstallCertificateSubcomponentBuilder, and each one points back at this subcomponent
            // through getSelf.
            this.install_Certificate_Fragment_InstallCertificate_60_Generated_InstallCertificateSubcomponent_Builder_BindsProvider = new Provider<InstallCertificateSubcomponent.Builder>() {
                @Override
                public InstallCertificateSubcomponent.Builder get() {
                    return new InstallCertificateSubcomponentBuilder(InstallCertificateA10ActivitySubcomponentImpl.getAppComponent(InstallCertificateA10ActivitySubcomponentImpl.this), InstallCertificateA10ActivitySubcomponentImpl.getSelf(InstallCertificateA10ActivitySubcomponentImpl.this));
                }
            };
            // The map has 32 entries: 31 injector providers from the app component, plus this
            // subcomponent's own fragment builder under InstallCertificateFragment. The capacity
            // of 32 matches those put calls. createViewModelMap must list the same keys, so when
            // an entry is added, update both maps and both counts.
            this.viewModelFactoryProvider = ViewModelFactories.create(
                    this.mapOfClassOfAndProviderOfAndViewModelBuilder_Builder_Builder_BuilderProvider = ProviderMapBuilder.builder(32).put(SplashScreenActivity.class, AppComponentImpl.splashScreenActivityInjectorProvider(this.appComponent)).put(OnBoardingActivity.class, AppComponentImpl.onBoardingActivityInjectorProvider(this.appComponent)).put(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsActivityInjectorProvider(this.appComponent)).put(BlockerActivity.class, AppComponentImpl.blockerActivityInjectorProvider(this.appComponent)).put(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateActivityInjectorProvider(this.appComponent)).put(DashboardActivity.class, AppComponentImpl.dashboardActivityInjectorProvider(this.appComponent)).put(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.activateAccessibilityGenericActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.activateAccessibilitySamsungActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.activateAccessibilityXiaomiActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.activateAccessibilityMotorolaActivityInjectorProvider(this.appComponent)).put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.activateDisplayOverOtherAppsActivityInjectorProvider(this.appComponent)).put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.activateRuntimePermissionsFromAppActivityInjectorProvider(this.appComponent)).put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.activateRuntimePermissionsFromSettingsActivityInjectorProvider(this.appComponent)).put(ActivateNotificationAccessActivity.class, AppComponentImpl.activateNotificationAccessActivityInjectorProvider(this.appComponent)).put(ActivateAppUsageAccessActivity.class, AppComponentImpl.activateAppUsageAccessActivityInjectorProvider(this.appComponent)).put(ActivateVpnPermissionActivity.class, AppComponentImpl.activateVpnPermissionActivityInjectorProvider(this.appComponent)).put(InstallCertificateA10Activity.class, AppComponentImpl.installCertificateA10ActivityInjectorProvider(this.appComponent)).put(InstallCertificateGenericActivity.class, AppComponentImpl.installCertificateGenericActivityInjectorProvider(this.appComponent)).put(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminActivityInjectorProvider(this.appComponent)).put(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedActivityInjectorProvider(this.appComponent)).put(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailActivityInjectorProvider(this.appComponent)).put(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestActivityInjectorProvider(this.appComponent)).put(SettingsPasswordRequestActivity.class, AppComponentImpl.settingsPasswordRequestActivityInjectorProvider(this.appComponent)).put(PipBlockerActivity.class, AppComponentImpl.pipBlockerActivityInjectorProvider(this.appComponent)).put(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionActivityInjectorProvider(this.appComponent)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupActivityInjectorProvider(this.appComponent)).put(MitaBexActivity.class, AppComponentImpl.mitaBexActivityInjectorProvider(this.appComponent)).put(PanicButtonActivity.class, AppComponentImpl.panicButtonActivityInjectorProvider(this.appComponent)).put(TrustedContactsActivity.class, AppComponentImpl.trustedContactsActivityInjectorProvider(this.appComponent)).put(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceInjectorProvider(this.appComponent)).put(InstallCertificateFragment.class, this.install_Certificate_Fragment_InstallCertificate_60_Generated_InstallCertificateSubcomponent_Builder_BindsProvider).build(), ProviderValues.emptyMapProvider());
            // Uses the module passed to initialize. The constructor passes its activityModule
            // field as that module, so this provider and createServiceHelper read the same module.
            this.serviceHelperProvider = UtilsModule.create(module, AppComponentImpl.zenrozaAppProvider(this.appComponent), AppComponentImpl.appPreferencesProvider(this.appComponent), AppComponentImpl.zenrozaStatusProvider(this.appComponent));
            // All seven dependencies are given as providers, so each one is resolved only when the
            // view model is built, not here.
            this.installCertificateViewModelProvider = InstallCertificateViewModelFactory.create(AppComponentImpl.certificateRepositoryProvider(this.appComponent), AppComponentImpl.setupRepositoryProvider(this.appComponent), AppComponentImpl.dispatcherProvider(this.appComponent), AppComponentImpl.analyticsTrackerProvider(this.appComponent), AppComponentImpl.appStateManagerProvider(this.appComponent), AppComponentImpl.setupPermissionsProvider(this.appComponent), AppComponentImpl.deviceControlProvider(this.appComponent));
            // Takes the providers assigned above. Moving this line earlier would pass null for
            // viewModelFactoryProvider, serviceHelperProvider and
            // installCertificateViewModelProvider.
            this.installCertificateFragmentProvider = InstallCertificateFactory.create(this.viewModelFactoryProvider, AppComponentImpl.appScreenNavigationProvider(this.appComponent), AppComponentImpl.externalScreenNavigationProvider(this.appComponent), AppComponentImpl.setupPermissionsProvider(this.appComponent), this.serviceHelperProvider, AppComponentImpl.deviceControlProvider(this.appComponent), AppComponentImpl.setupRepositoryProvider(this.appComponent), this.installCertificateViewModelProvider);
        }

        /**
         * The activity receives a factory from createViewModelFactory, so each injection builds a
         * new map and factory rather than reusing viewModelFactoryProvider.
         */
        private InstallCertificateA10Activity injectActivity(InstallCertificateA10Activity activity) {
            dagger.android.support.a_2.a(activity, createViewModelFactory());
            // Passes the provider wrapped in LazyValues.lazy and does not call get. The fragment
            // and its dependencies are therefore not built while the activity is being injected.
            OnboardingActivityMembersInjector.injectFragment(activity, LazyValues.lazy(installCertificateFragmentProvider));

            return activity;
        }

        /**
         * Completes a view model built by createViewModel. It sets the four dependencies the
         * constructor does not take: analytics tracker, app state manager, setup permissions and
         * device control.
         */
        private InstallCertificateViewModel injectViewModel(InstallCertificateViewModel viewModel) {
            // Each cast relies on the provider from the app component returning that exact type. A
            // wrong binding fails here with a ClassCastException.
            BaseViewModelMembersInjector.injectAnalyticsTracker(viewModel, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(this.appComponent).get());
            BaseViewModelMembersInjector.injectAppStateManager(viewModel, (AppStateManager) AppComponentImpl.appStateManagerProvider(this.appComponent).get());
            ActivatePermissionViewModelFields.injectSetupPermissions(viewModel, (SetupPermissions) AppComponentImpl.setupPermissionsProvider(this.appComponent).get());
            ViewModelMembersInjector.injectDeviceControl(viewModel, (DeviceControl) AppComponentImpl.deviceControlProvider(this.appComponent).get());

            return viewModel;
        }

        /**
         * A static accessor that the anonymous builder provider calls with the enclosing instance,
         * to reach this component's app component.
         */
        static AppComponentImpl getAppComponent(InstallCertificateA10ActivitySubcomponentImpl impl) {
            return impl.appComponent;
        }

        /**
         * Returns this subcomponent. The fragment builder uses it as the parent, so fragment
         * injections resolve against this activity's graph.
         */
        static InstallCertificateA10ActivitySubcomponentImpl getSelf(InstallCertificateA10ActivitySubcomponentImpl impl) {
            return impl.self;
        }

        /**
         * Builds a new factory on every call, so a fragment never gets the same factory instance
         * as the activity or as another fragment.
         */
        static ViewModelFactory getViewModelFactory(InstallCertificateA10ActivitySubcomponentImpl impl) {
            return impl.createViewModelFactory();
        }

        /**
         * Each call constructs and injects a new view model. The returned instance is not held by
         * this subcomponent.
         */
        static InstallCertificateViewModel getInstallCertificateViewModel(InstallCertificateA10ActivitySubcomponentImpl impl) {
            return impl.createViewModel();
        }

        /**
         * Each call returns a new ServiceHelper. It is built from this activity's module and from
         * app-wide preferences and status.
         */
        static ServiceHelper getServiceHelper(InstallCertificateA10ActivitySubcomponentImpl impl) {
            return impl.createServiceHelper();
        }

        /**
         * The second map is empty, matching the ProviderValues.emptyMapProvider() used on the
         * provider-based path.
         */
        private ViewModelFactory<Object> createViewModelFactory() {
            return ViewModelFactories.newInstance(createViewModelMap(), Collections.emptyMap());
        }

        /**
         * Only the certificate repository, setup repository and dispatcher go to the constructor.
         * injectViewModel must run before the object is returned, or its four member fields stay
         * unset.
         */
        private InstallCertificateViewModel createViewModel() {
            // Each get() call here is made once per view model, so every new view model resolves
            // these three dependencies again.
            return injectViewModel(InstallCertificateViewModelFactory.newInstance((CertificateRepository) AppComponentImpl.certificateRepositoryProvider(this.appComponent).get(), (SetupRepository) AppComponentImpl.setupRepositoryProvider(this.appComponent).get(), (Dispatcher) AppComponentImpl.dispatcherProvider(this.appComponent).get()));
        }

        /**
         * Builds the same 32 entries as the map in initialize, but as a plain map of providers. It
         * is rebuilt on every call, and the builder provider is read from its field, so initialize
         * must have run first.
         */
        private Map<Class<?>, Provider<ViewModelBuilder.Builder<?>>> createViewModelMap() {
            return MapBuilder.<Class<?>, Provider<ViewModelBuilder.Builder<?>>>newMapBuilder(32).put(SplashScreenActivity.class, AppComponentImpl.splashScreenActivityInjectorProvider(this.appComponent)).put(OnBoardingActivity.class, AppComponentImpl.onBoardingActivityInjectorProvider(this.appComponent)).put(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsActivityInjectorProvider(this.appComponent)).put(BlockerActivity.class, AppComponentImpl.blockerActivityInjectorProvider(this.appComponent)).put(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateActivityInjectorProvider(this.appComponent)).put(DashboardActivity.class, AppComponentImpl.dashboardActivityInjectorProvider(this.appComponent)).put(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.activateAccessibilityGenericActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.activateAccessibilitySamsungActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.activateAccessibilityXiaomiActivityInjectorProvider(this.appComponent)).put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.activateAccessibilityMotorolaActivityInjectorProvider(this.appComponent)).put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.activateDisplayOverOtherAppsActivityInjectorProvider(this.appComponent)).put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.activateRuntimePermissionsFromAppActivityInjectorProvider(this.appComponent)).put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.activateRuntimePermissionsFromSettingsActivityInjectorProvider(this.appComponent)).put(ActivateNotificationAccessActivity.class, AppComponentImpl.activateNotificationAccessActivityInjectorProvider(this.appComponent)).put(ActivateAppUsageAccessActivity.class, AppComponentImpl.activateAppUsageAccessActivityInjectorProvider(this.appComponent)).put(ActivateVpnPermissionActivity.class, AppComponentImpl.activateVpnPermissionActivityInjectorProvider(this.appComponent)).put(InstallCertificateA10Activity.class, AppComponentImpl.installCertificateA10ActivityInjectorProvider(this.appComponent)).put(InstallCertificateGenericActivity.class, AppComponentImpl.installCertificateGenericActivityInjectorProvider(this.appComponent)).put(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminActivityInjectorProvider(this.appComponent)).put(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedActivityInjectorProvider(this.appComponent)).put(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailActivityInjectorProvider(this.appComponent)).put(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestActivityInjectorProvider(this.appComponent)).put(SettingsPasswordRequestActivity.class, AppComponentImpl.settingsPasswordRequestActivityInjectorProvider(this.appComponent)).put(PipBlockerActivity.class, AppComponentImpl.pipBlockerActivityInjectorProvider(this.appComponent)).put(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionActivityInjectorProvider(this.appComponent)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupActivityInjectorProvider(this.appComponent)).put(MitaBexActivity.class, AppComponentImpl.mitaBexActivityInjectorProvider(this.appComponent)).put(PanicButtonActivity.class, AppComponentImpl.panicButtonActivityInjectorProvider(this.appComponent)).put(TrustedContactsActivity.class, AppComponentImpl.trustedContactsActivityInjectorProvider(this.appComponent)).put(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceInjectorProvider(this.appComponent)).put(InstallCertificateFragment.class, this.install_Certificate_Fragment_InstallCertificate_60_Generated_InstallCertificateSubcomponent_Builder_BindsProvider).build();
        }

        /**
         * Builds the same ServiceHelper directly that serviceHelperProvider would supply. It takes
         * the app instance from an accessor rather than from the app-level provider used in
         * initialize.
         */
        private ServiceHelper createServiceHelper() {
            return UtilsModule.provideServiceHelper(activityModule, AppComponentImpl.zenrozaApp(this.appComponent), (AppPreferences) AppComponentImpl.appPreferencesProvider(this.appComponent).get(), (ZenrozaStatus) AppComponentImpl.zenrozaStatusProvider(this.appComponent).get());
        }

        @Override
        public void inject(InstallCertificateA10Activity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Injects one InstallCertificateFragment. App-wide objects come from appComponent, and the
     * factory, the view model and the service helper come from the certificate activity
     * subcomponent.
     */
    private static final class InstallCertificateSubcomponentImpl implements InstallCertificateSubcomponent {
        private final InstallCertificateSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final InstallCertificateA10ActivitySubcomponentImpl parentComponent;

        /**
         * The fragment argument is not kept. Injection only happens when inject is called.
         */
        private InstallCertificateSubcomponentImpl(AppComponentImpl appComponent,
                InstallCertificateA10ActivitySubcomponentImpl parentComponent, InstallCertificateFragment fragment) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        /**
         * Fields are set in a fixed order: factory, then navigation, then onboarding dependencies,
         * with the view model last. No step reads a field set earlier, so the order carries no
         * dependency between steps.
         */
        private InstallCertificateFragment injectFragment(InstallCertificateFragment installCertificateFragment) {
            // Asks the parent for a new factory, separate from the one the activity received.
            MembersInjectors.injectViewModelFactory(installCertificateFragment, InstallCertificateA10ActivitySubcomponentImpl.getViewModelFactory(parentComponent));
            // Navigation comes from direct accessors rather than provider get calls, unlike the
            // onboarding dependencies set below.
            NavigationMembersInjector.injectAppScreenNavigation(installCertificateFragment, AppComponentImpl.appScreenNavigation(appComponent));
            NavigationMembersInjector.injectExternalScreenNavigation(installCertificateFragment, AppComponentImpl.externalScreenNavigation(appComponent));
            // Casts on provider results assume the app component binds these exact types. A
            // mismatch fails during injection.
            BaseOnboardingFragmentMembersInjector.injectSetupPermissions(installCertificateFragment, (SetupPermissions) AppComponentImpl.setupPermissionsProvider(appComponent).get());
            // A new ServiceHelper from the parent's module, separate from any helper built for the
            // activity.
            BaseOnboardingFragmentMembersInjector.injectServiceHelper(installCertificateFragment, InstallCertificateA10ActivitySubcomponentImpl.getServiceHelper(parentComponent));
            BaseOnboardingFragmentMembersInjector.injectDeviceControl(installCertificateFragment, (DeviceControl) AppComponentImpl.deviceControlProvider(appComponent).get());
            BaseOnboardingFragmentMembersInjector.injectSetupRepository(installCertificateFragment, (SetupRepository) AppComponentImpl.setupRepositoryProvider(appComponent).get());
            // Set last, with a new view model from the parent. That view model has already had its
            // four member fields injected by the parent's injectViewModel.
            PermissionViewModelFragmentMembersInjector.injectViewModel(installCertificateFragment, InstallCertificateA10ActivitySubcomponentImpl.getInstallCertificateViewModel(parentComponent));

            return installCertificateFragment;
        }

        @Override
        public void inject(InstallCertificateFragment fragment) {
            injectFragment(fragment);
        }
    }
}
