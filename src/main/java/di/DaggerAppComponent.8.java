/*
 * Wires dependency injection for the app-usage-access activity and its fragment, the app-usage
 * fragment and the accessibility activities, as nested classes of DaggerAppComponent. Each
 * factory's create call builds a new injector around one shared AppComponentImpl. The
 * activity-level accessibility factories also build a new StatusModule on each call.
 * ActivateAppUsageAccessComponent fills its provider fields in initialize, which its constructor
 * runs, so they exist before inject is called. Its map of 32 class keys routes
 * ActivateAppUsageAccessFragment to a FeatureInjectorFactory bound to that same component, whose
 * FragmentInjector then reads the parent's dispatching injector, status cache and view model
 * through static accessors.
 */
package di;

import accessibilitygeneric.ActivateAccessibilityGenericFragment;
import accessibilitygeneric.ActivateAccessibilityGenericFragmentComponent;
import app.analytics.AnalyticsTracker;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragment_MembersInjector;
import prinomex.AppUsageViewModel;
import app.ui.usage.PrinoMexViewModelComponent;
import usageaccess.ActivateAppUsageAccessFragment;
import appusageaccess.ActivateAppUsageAccessFragmentComponent;
import appusageaccess.ActivateAppUsageAccessFragment_Factory;
import appusageaccess.ActivateAppUsageAccessViewModel_Factory;
import base.BaseFragment_MembersInjector;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.BasePermissionViewModel_MembersInjector;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.appusage.ActivateAppUsageAccessViewModel;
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
import com.zenroza.qustodioapp.utils.Preferences;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import core.AppConfiguration;
import device.DeviceInfo;
import navigation.Navigator;
import onboardingbase.ActivateAppUsageAccessFragment_MembersInjector;
import onboardingbase.BaseOnboardingActivity_MembersInjector;
import onboardingbase.BaseOnboardingFragment_MembersInjector;
import onboardingbase.BaseOnboardingViewModel_MembersInjector;
import settings.AppSettings;
import status.StatusCache;
import usage.UsageAccessManager;

import java.util.Collections;
import java.util.Map;

/**
 * Holds no state of its own here; every nested class below receives the AppComponentImpl it reads
 * app-wide values from, and the nested components pass that same instance down to the factories
 * and injectors they create.
 */
public final class DaggerAppComponent {

    /**
     * Injector for one AppUsageFragment, made by each create call of PrinoMexComponentFactory.
     * Its dependencies come from the ActivityComponentImpl of the hosting activity, not from state
     * of its own.
     */
    private static final class ServiceInjector implements PrinoMexViewModelComponent {

        private final ServiceInjector self = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Both values written by injectAppUsageFragment come from this component, so every
         * fragment injected by one ServiceInjector sees the same activity's injector and view
         * model provider.
         */
        private final ActivityComponentImpl activityComponentImpl;

        /**
         * Only the two parent components are kept; the fragment to fill arrives later through
         * inject, so the instance passed to inject is the one that gets its fields set.
         */
        private ServiceInjector(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl,
                                AppUsageFragment appUsageFragment) {

            this.appComponentImpl = appComponentImpl;

            this.activityComponentImpl = activityComponentImpl;
        }

        /**
         * xd.c_2.a with the activity's prinoMexInfoInjector runs first, then the view model is
         * set. The view model is taken with get() on every injection, so injecting the same
         * fragment again asks the activity's provider again.
         */
        private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
            xd.c_2.a(instance, ActivityComponentImpl.prinoMexInfoInjector(activityComponentImpl));
            AppUsageFragment_MembersInjector.injectViewModel(
                    instance,
                    (AppUsageViewModel) ActivityComponentImpl.appUsageViewModelProvider(activityComponentImpl).get());
            return instance;
        }

        @Override
        public void inject(AppUsageFragment appUsageFragment) {
            injectAppUsageFragment(appUsageFragment);
        }

    }

    /**
     * Keeps the two parent components so that every injector it creates reads from the same
     * activity component; it holds no other state between create calls.
     */
    private static final class PrinoMexComponentFactory implements PrinoMexViewModelComponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private PrinoMexComponentFactory(AppComponentImpl appComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public PrinoMexViewModelComponent create(AppUsageFragment appUsageFragment) {
            // The fragment goes through yd.i_2.b before any injector is built, so whatever that
            // call does with the argument happens at create time, not inside inject.
            yd.i_2.b(appUsageFragment);
            // No injector is cached: two create calls for the same fragment give two
            // ServiceInjector objects, both backed by the same activity component.
            return new ServiceInjector(appComponentImpl, activityComponentImpl, appUsageFragment);
        }

    }

    /**
     * Fragment-level factory for the app-usage-access screen; each injector it returns is bound to
     * the one ActivateAppUsageAccessComponent that built this factory, so all of them share that
     * component's StatusModule and map of injector factories.
     */
    private static final class FeatureInjectorFactory implements ActivateAppUsageAccessFragmentComponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private final ActivateAppUsageAccessComponent activeAppUsageAccesComponent;

        private FeatureInjectorFactory(AppComponentImpl appComponentImpl, ActivateAppUsageAccessComponent activeAppUsageAccesComponent) {
            this.appComponentImpl = appComponentImpl;
            this.activeAppUsageAccesComponent = activeAppUsageAccesComponent;
        }

        @Override
        public ActivateAppUsageAccessFragmentComponent create(ActivateAppUsageAccessFragment activateAppUsageAccessFragment) {
            // The fragment goes through yd.i_2.b before the injector exists; each call then
            // returns a new FragmentInjector.
            yd.i_2.b(activateAppUsageAccessFragment);
            return new FragmentInjector(appComponentImpl, activeAppUsageAccesComponent, activateAppUsageAccessFragment);
        }
    }

    /**
     * This factory and the two after it, like GenericAccessibilityInjectorFactory, share one
     * shape: each create call makes its own StatusModule, so no two activities' subcomponents are
     * handed the same module instance by these factories.
     */
    private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity activateAccessibilityMotorolaActivity) {
            yd.i_2.b(activateAccessibilityMotorolaActivity);
            // The module is created here rather than taken from AppComponentImpl, so any state it
            // carries belongs to this one activity's subcomponent.
            return new MotorolaAccessibilityComponent(appComponentImpl, new StatusModule(), activateAccessibilityMotorolaActivity);
        }
    }

    private static final class XiaomiAccessibilityInjectorFactory implements XiaomiAccessibilitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity activateAccessibilityXiaomiActivity) {
            yd.i_2.b(activateAccessibilityXiaomiActivity);
            // Same per-call StatusModule rule as the factory above.
            return new XiaomiAccessibilityComponent(appComponentImpl, new StatusModule(), activateAccessibilityXiaomiActivity);
        }
    }

    private static final class SamsungAccessibilityFactory implements SamsungAccessibilitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private SamsungAccessibilityFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SamsungAccessibilitySubcomponent create(ActivateAccessibilitySamsungActivity activateAccessibilitySamsungActivity) {
            yd.i_2.b(activateAccessibilitySamsungActivity);
            // Same per-call StatusModule rule; only the subcomponent class and the activity type
            // differ.
            return new SamsungAccessibilityComponent(appComponentImpl, new StatusModule(), activateAccessibilitySamsungActivity);
        }
    }

    /**
     * Fragment-level counterpart of GenericAccessibilityInjectorFactory, shaped like
     * FeatureInjectorFactory: each fragment component it creates is tied to the one generic
     * accessibility component passed in.
     */
    private static final class GenericAccessibilityFragmentFactory implements ActivateAccessibilityGenericFragmentComponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private final GenericAccessibilityComponent genericAccessibilityComponent;

        private GenericAccessibilityFragmentFactory(AppComponentImpl appComponentImpl,
                                                    GenericAccessibilityComponent genericAccessibilityComponent) {
            this.appComponentImpl = appComponentImpl;
            this.genericAccessibilityComponent = genericAccessibilityComponent;
        }

        @Override
        public ActivateAccessibilityGenericFragmentComponent create(ActivateAccessibilityGenericFragment activateAccessibilityGenericFragment) {
            yd.i_2.b(activateAccessibilityGenericFragment);
            // Every call builds a new fragment component; the parent component is shared, not
            // copied.
            return new GenericAccessibilityFragmentComponent(appComponentImpl, genericAccessibilityComponent,
                    activateAccessibilityGenericFragment);
        }
    }

    private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.Factory {

        private final AppComponentImpl appComponentImpl;

        private GenericAccessibilityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity activateAccessibilityGenericActivity) {
            yd.i_2.b(activateAccessibilityGenericActivity);
            // A new StatusModule per call, as in the manufacturer-specific factories above.
            return new GenericAccessibilityComponent(appComponentImpl, new StatusModule(), activateAccessibilityGenericActivity);
        }
    }

    /**
     * Component for one ActivateAppUsageAccessActivity. Its constructor runs initialize, which
     * fills the provider fields; inject then fills the activity, and the static accessors below
     * let FeatureInjectorFactory and FragmentInjector reach this component's values.
     */
    private static final class ActivateAppUsageAccessComponent implements ActivateAppUsageAccessSubcomponent {

        /**
         * Its get() returns a new FeatureInjectorFactory on each call; the same provider is also
         * the map value for the ActivateAppUsageAccessFragment key.
         */
        private be.a_2<ActivateAppUsageAccessFragmentComponent.Factory> activateAppUsageAccessFragmentComponentFactoryProvider;

        /**
         * Assigned inside the expression that builds dispatchingAndroidInjectorProvider; it holds
         * the same 32 keys that mapOfClassOfAndProviderOfAndroidInjectorFactoryOf builds again on
         * every call.
         */
        private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;

        /**
         * In the shown code only activateAppUsageAccessFragmentProvider takes this provider;
         * activity and fragment injection build their own injector through
         * dispatchingAndroidInjectorOfObject instead.
         */
        private be.a_2<wd.c_2<Object>> dispatchingAndroidInjectorProvider;

        /**
         * Built from the module passed to initialize; statusCache() does not go through it but
         * calls provideStatusCache directly.
         */
        private be.a_2<StatusCache> statusCacheProvider;

        /**
         * Built from five app-level providers; activateAppUsageAccessViewModel() reaches the same
         * five values by another path: newInstance with one, member injection for the other four.
         */
        private be.a_2<ActivateAppUsageAccessViewModel> activateAppUsageAccessViewModelProvider;

        /**
         * The activity receives this provider through injectFragment; it needs the three providers
         * before it, so initialize fills it last.
         */
        private be.a_2<ActivateAppUsageAccessFragment> activateAppUsageAccessFragmentProvider;

        /**
         * Alias of this, read by activateAppUsageAccessComponentOf when building a
         * FeatureInjectorFactory.
         */
        private final ActivateAppUsageAccessComponent activateAppUsageAccessComponent = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Kept for statusCache(); initialize is passed the same module as a parameter when it
         * builds statusCacheProvider.
         */
        private final StatusModule statusModule;

        private ActivateAppUsageAccessComponent(AppComponentImpl appComponentImpl, StatusModule statusModule,
                                                ActivateAppUsageAccessActivity activateAppUsageAccessActivity) {
            // Both fields must be set before initialize runs, because initialize reads the
            // appComponentImpl field in nearly every provider it builds; calling initialize first
            // would pass null to each AppComponentImpl accessor.
            this.appComponentImpl = appComponentImpl;
            this.statusModule = statusModule;
            initialize(statusModule, activateAppUsageAccessActivity);
        }

        /**
         * Order matters: the fragment component factory provider first, since the map refers to
         * it; then the dispatching provider, status cache and view model providers; the fragment
         * provider last, since it takes the three before it.
         */
        private void initialize(StatusModule statusModuleParam, ActivateAppUsageAccessActivity activateAppUsageAccessActivity) {
            // An anonymous provider is needed because the factory it returns must be bound to this
            // component; the component is only reachable here through
            // ActivateAppUsageAccessComponent.this.
            activateAppUsageAccessFragmentComponentFactoryProvider = new be.a_2<ActivateAppUsageAccessFragmentComponent.Factory>() {
                @Override
                public ActivateAppUsageAccessFragmentComponent.Factory get() {
                    // Both accessors return fields of this component, so the factory gets this
                    // component's AppComponentImpl and this component itself.
                    return new FeatureInjectorFactory(
                            ActivateAppUsageAccessComponent.appComponentImplOf(ActivateAppUsageAccessComponent.this),
                            ActivateAppUsageAccessComponent.activateAppUsageAccessComponentOf(ActivateAppUsageAccessComponent.this));
                }
            };
            // Injector factories for every activity and service, plus the fragment of this screen
            dispatchingAndroidInjectorProvider = wd.d_2.a(mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = yd.h_2.b(32)
                    .c(SplashScreenActivity.class, AppComponentImpl.splashScreenInjectorFactory(appComponentImpl))
                    .c(OnBoardingActivity.class, AppComponentImpl.onBoardingInjectorFactory(appComponentImpl))
                    .c(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsInjectorFactory(appComponentImpl))
                    .c(BlockerActivity.class, AppComponentImpl.blockerInjectorFactory(appComponentImpl))
                    .c(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateInjectorFactory(appComponentImpl))
                    .c(DashboardActivity.class, AppComponentImpl.dashboardInjectorFactory(appComponentImpl))
                    .c(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.activateAccessibilityGenericInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.activateAccessibilitySamsungInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.activateAccessibilityXiaomiInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.activateAccessibilityMotorolaInjectorFactory(appComponentImpl))
                    .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.activateDisplayOverOtherAppsInjectorFactory(appComponentImpl))
                    .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.activateRuntimePermissionsFromAppInjectorFactory(appComponentImpl))
                    .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.activateRuntimePermissionsFromSettingsInjectorFactory(appComponentImpl))
                    .c(ActivateNotificationAccessActivity.class, AppComponentImpl.activateNotificationAccessInjectorFactory(appComponentImpl))
                    .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.activateAppUsageAccessInjectorFactory(appComponentImpl))
                    .c(ActivateVpnPermissionActivity.class, AppComponentImpl.activateVpnPermissionInjectorFactory(appComponentImpl))
                    .c(InstallCertificateA10Activity.class, AppComponentImpl.installCertificateA10InjectorFactory(appComponentImpl))
                    .c(InstallCertificateGenericActivity.class, AppComponentImpl.installCertificateGenericInjectorFactory(appComponentImpl))
                    .c(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminInjectorFactory(appComponentImpl))
                    .c(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedInjectorFactory(appComponentImpl))
                    .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailInjectorFactory(appComponentImpl))
                    .c(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestInjectorFactory(appComponentImpl))
                    .c(SettingsPasswordRequestActivity.class, AppComponentImpl.settingsPasswordRequestInjectorFactory(appComponentImpl))
                    .c(PipBlockerActivity.class, AppComponentImpl.pipBlockerInjectorFactory(appComponentImpl))
                    .c(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionInjectorFactory(appComponentImpl))
                    .c(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupInjectorFactory(appComponentImpl))
                    .c(MitaBexActivity.class, AppComponentImpl.mitaBexInjectorFactory(appComponentImpl))
                    .c(PanicButtonActivity.class, AppComponentImpl.panicButtonInjectorFactory(appComponentImpl))
                    .c(TrustedContactsActivity.class, AppComponentImpl.trustedContactsInjectorFactory(appComponentImpl))
                    .c(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceInjectorFactory(appComponentImpl))
                    .c(ActivateAppUsageAccessFragment.class, activateAppUsageAccessFragmentComponentFactoryProvider).b(), yd.g_2.b());
            // Takes the module and three app-level providers themselves; statusCache() below
            // instead calls get() on two of them each time it is used.
            statusCacheProvider = StatusModule_ProvideStatusCacheFactory.create(statusModuleParam,
                    AppComponentImpl.zenrozaAppProvider(appComponentImpl),
                    AppComponentImpl.preferencesProvider(appComponentImpl),
                    AppComponentImpl.zenrozaStatusProvider(appComponentImpl));
            // Feeds only activateAppUsageAccessFragmentProvider in the shown code;
            // FragmentInjector does not use it but calls activateAppUsageAccessViewModelOf.
            activateAppUsageAccessViewModelProvider = ActivateAppUsageAccessViewModel_Factory.create(
                    AppComponentImpl.usageAccessManagerProvider(appComponentImpl),
                    AppComponentImpl.appConfigurationProvider(appComponentImpl),
                    AppComponentImpl.analyticsTrackerProvider(appComponentImpl),
                    AppComponentImpl.appSettingsProvider(appComponentImpl),
                    AppComponentImpl.deviceInfoProvider(appComponentImpl));
            // Must stay the last step of initialize: dispatchingAndroidInjectorProvider,
            // statusCacheProvider and activateAppUsageAccessViewModelProvider are read as this
            // line runs, so moving it earlier would pass nulls into the factory.
            activateAppUsageAccessFragmentProvider = ActivateAppUsageAccessFragment_Factory.create(
                    dispatchingAndroidInjectorProvider,
                    AppComponentImpl.sessionManagerProvider(appComponentImpl),
                    AppComponentImpl.externalScreenNavigationProvider(appComponentImpl),
                    AppComponentImpl.appSettingsProvider(appComponentImpl),
                    statusCacheProvider,
                    AppComponentImpl.deviceInfoProvider(appComponentImpl),
                    AppComponentImpl.navigatorProvider(appComponentImpl),
                    activateAppUsageAccessViewModelProvider);
        }

        /**
         * Two steps: the dispatching injector first, then the fragment provider. No view model is
         * set on the activity here; that happens for the fragment in FragmentInjector.
         */
        private ActivateAppUsageAccessActivity injectActivateAppUsageAccessActivity(ActivateAppUsageAccessActivity instance) {
            // dispatchingAndroidInjectorOfObject builds a new map and injector on each call; it is
            // not the instance held by dispatchingAndroidInjectorProvider.
            dagger.android.support.a_2.a(instance, dispatchingAndroidInjectorOfObject());
            // get() is not called on the fragment provider here; the provider is passed through
            // yd.c_2.a, and the result is handed to the activity.
            BaseOnboardingActivity_MembersInjector.injectFragment(instance, yd.c_2.a(activateAppUsageAccessFragmentProvider));
            return instance;
        }

        /**
         * Sets the inherited fields in base-class order: two from BaseViewModel, then one from
         * BasePermissionViewModel, then one from BaseOnboardingViewModel. Each value comes from
         * get() on an app-level provider at the time of the call.
         */
        private ActivateAppUsageAccessViewModel injectActivateAppUsageAccessViewModel(ActivateAppUsageAccessViewModel instance) {
            BaseViewModel_MembersInjector.injectAppConfiguration(instance,
                    (AppConfiguration) AppComponentImpl.appConfigurationProvider(appComponentImpl).get());
            BaseViewModel_MembersInjector.injectAnalyticsTracker(instance,
                    (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            BasePermissionViewModel_MembersInjector.injectAppSettings(instance,
                    (AppSettings) AppComponentImpl.appSettingsProvider(appComponentImpl).get());
            BaseOnboardingViewModel_MembersInjector.injectDeviceInfo(instance,
                    (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponentImpl).get());
            return instance;
        }

        /**
         * Returns the alias field, which is always this component, since it is set to this when
         * the object is built.
         */
        static ActivateAppUsageAccessComponent activateAppUsageAccessComponentOf(ActivateAppUsageAccessComponent component) {
            return component.activateAppUsageAccessComponent;
        }

        static AppComponentImpl appComponentImplOf(ActivateAppUsageAccessComponent component) {
            return component.appComponentImpl;
        }

        /**
         * Unlike the two field accessors above, this and the two below build their result on each
         * call, so every FragmentInjector.inject goes through view model construction, map
         * building and provideStatusCache again.
         */
        static ActivateAppUsageAccessViewModel activateAppUsageAccessViewModelOf(ActivateAppUsageAccessComponent component) {
            return component.activateAppUsageAccessViewModel();
        }

        static wd.c_2 dispatchingAndroidInjectorOf(ActivateAppUsageAccessComponent component) {
            return component.dispatchingAndroidInjectorOfObject();
        }

        static StatusCache statusCacheOf(ActivateAppUsageAccessComponent component) {
            return component.statusCache();
        }

        /**
         * Worked path: newInstance receives the UsageAccessManager, then
         * injectActivateAppUsageAccessViewModel adds AppConfiguration, AnalyticsTracker,
         * AppSettings and DeviceInfo. That is the same five values the factory at the top of
         * initialize takes as providers.
         */
        private ActivateAppUsageAccessViewModel activateAppUsageAccessViewModel() {
            return injectActivateAppUsageAccessViewModel(ActivateAppUsageAccessViewModel_Factory.newInstance(
                    (UsageAccessManager) AppComponentImpl.usageAccessManagerProvider(appComponentImpl).get()));
        }

        private wd.c_2<Object> dispatchingAndroidInjectorOfObject() {
            // The second argument is an empty map, while the provider in initialize passes
            // yd.g_2.b() in that place.
            return wd.d_2.c(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Lists the same 32 keys in the same order as initialize, ending with .a() instead of
            // .b(). Keep both lists in step: a key added to one only would reach the injector
            // behind the fragment provider but not the one given to the activity and fragment, or
            // the reverse.
            return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32)
                    .c(SplashScreenActivity.class, AppComponentImpl.splashScreenInjectorFactory(appComponentImpl))
                    .c(OnBoardingActivity.class, AppComponentImpl.onBoardingInjectorFactory(appComponentImpl))
                    .c(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsInjectorFactory(appComponentImpl))
                    .c(BlockerActivity.class, AppComponentImpl.blockerInjectorFactory(appComponentImpl))
                    .c(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateInjectorFactory(appComponentImpl))
                    .c(DashboardActivity.class, AppComponentImpl.dashboardInjectorFactory(appComponentImpl))
                    .c(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.activateAccessibilityGenericInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.activateAccessibilitySamsungInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.activateAccessibilityXiaomiInjectorFactory(appComponentImpl))
                    .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.activateAccessibilityMotorolaInjectorFactory(appComponentImpl))
                    .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.activateDisplayOverOtherAppsInjectorFactory(appComponentImpl))
                    .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.activateRuntimePermissionsFromAppInjectorFactory(appComponentImpl))
                    .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.activateRuntimePermissionsFromSettingsInjectorFactory(appComponentImpl))
                    .c(ActivateNotificationAccessActivity.class, AppComponentImpl.activateNotificationAccessInjectorFactory(appComponentImpl))
                    .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.activateAppUsageAccessInjectorFactory(appComponentImpl))
                    .c(ActivateVpnPermissionActivity.class, AppComponentImpl.activateVpnPermissionInjectorFactory(appComponentImpl))
                    .c(InstallCertificateA10Activity.class, AppComponentImpl.installCertificateA10InjectorFactory(appComponentImpl))
                    .c(InstallCertificateGenericActivity.class, AppComponentImpl.installCertificateGenericInjectorFactory(appComponentImpl))
                    .c(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminInjectorFactory(appComponentImpl))
                    .c(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedInjectorFactory(appComponentImpl))
                    .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailInjectorFactory(appComponentImpl))
                    .c(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestInjectorFactory(appComponentImpl))
                    .c(SettingsPasswordRequestActivity.class, AppComponentImpl.settingsPasswordRequestInjectorFactory(appComponentImpl))
                    .c(PipBlockerActivity.class, AppComponentImpl.pipBlockerInjectorFactory(appComponentImpl))
                    .c(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionInjectorFactory(appComponentImpl))
                    .c(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupInjectorFactory(appComponentImpl))
                    .c(MitaBexActivity.class, AppComponentImpl.mitaBexInjectorFactory(appComponentImpl))
                    .c(PanicButtonActivity.class, AppComponentImpl.panicButtonInjectorFactory(appComponentImpl))
                    .c(TrustedContactsActivity.class, AppComponentImpl.trustedContactsInjectorFactory(appComponentImpl))
                    .c(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceInjectorFactory(appComponentImpl))
                    .c(ActivateAppUsageAccessFragment.class, activateAppUsageAccessFragmentComponentFactoryProvider).a();
        }

        private StatusCache statusCache() {
            // Called on every use; reads the preferences and status through get() each time, and
            // the app instance through a direct AppComponentImpl call rather than the provider
            // used in initialize.
            return StatusModule_ProvideStatusCacheFactory.provideStatusCache(statusModule,
                    AppComponentImpl.zenrozaApp(appComponentImpl),
                    (Preferences) AppComponentImpl.preferencesProvider(appComponentImpl).get(),
                    (ZenrozaStatus) AppComponentImpl.zenrozaStatusProvider(appComponentImpl).get());
        }

        @Override
        public void inject(ActivateAppUsageAccessActivity activateAppUsageAccessActivity) {
            // The returned instance is dropped; the activity is filled in place.
            injectActivateAppUsageAccessActivity(activateAppUsageAccessActivity);
        }
    }

    /**
     * Fills one ActivateAppUsageAccessFragment from app-level values and from the parent
     * component's accessors; it keeps no values of its own between inject calls.
     */
    private static final class FragmentInjector implements ActivateAppUsageAccessFragmentComponent {

        private final FragmentInjector self = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Parent component; the source of the dispatching injector, status cache and view model
         * written into the fragment.
         */
        private final ActivateAppUsageAccessComponent activeAppUsageAccesComponent;

        /**
         * Only the two components are kept; the fragment to fill is the one later passed to
         * inject.
         */
        private FragmentInjector(AppComponentImpl appComponentImpl,
                                 ActivateAppUsageAccessComponent activeAppUsageAccesComponent,
                                 ActivateAppUsageAccessFragment activateAppUsageAccessFragment) {

            this.appComponentImpl = appComponentImpl;

            this.activeAppUsageAccesComponent = activeAppUsageAccesComponent;
        }

        /**
         * Sets inherited fields before the fragment's own: the dispatching injector, then
         * BaseFragment's two, then BaseOnboardingFragment's four, and the view model last.
         */
        private ActivateAppUsageAccessFragment injectActivateAppUsageAccessFragment(ActivateAppUsageAccessFragment instance) {
            // The injector handed to xd.c_2.a is built on this call from the 32-key map, so two
            // injections receive two injector objects.
            xd.c_2.a(instance, ActivateAppUsageAccessComponent.dispatchingAndroidInjectorOf(activeAppUsageAccesComponent));

            // Session manager and external navigation come from direct AppComponentImpl calls,
            // while the other app-level values below use get() on a provider.
            BaseFragment_MembersInjector.injectSessionManager(
                    instance,
                    AppComponentImpl.sessionManager(appComponentImpl));

            BaseFragment_MembersInjector.injectExternalScreenNavigation(
                    instance,
                    AppComponentImpl.externalScreenNavigation(appComponentImpl));

            BaseOnboardingFragment_MembersInjector.injectAppSettings(
                    instance,
                    (AppSettings) AppComponentImpl.appSettingsProvider(appComponentImpl).get());
            // statusCacheOf calls statusCache(), so provideStatusCache runs again on every
            // injection, with the parent's StatusModule and the preferences and status read at
            // that moment.
            BaseOnboardingFragment_MembersInjector.injectStatusCache(
                    instance,
                    ActivateAppUsageAccessComponent.statusCacheOf(activeAppUsageAccesComponent));
            BaseOnboardingFragment_MembersInjector.injectDeviceInfo(
                    instance,
                    (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponentImpl).get());
            BaseOnboardingFragment_MembersInjector.injectNavigator(
                    instance,
                    (Navigator) AppComponentImpl.navigatorProvider(appComponentImpl).get());

            // The view model comes from the parent's activateAppUsageAccessViewModel(), not from
            // activateAppUsageAccessViewModelProvider. Example: injecting the same fragment twice
            // runs newInstance and the four member injections twice.
            ActivateAppUsageAccessFragment_MembersInjector.injectV_VM(
                    instance,
                    ActivateAppUsageAccessComponent.activateAppUsageAccessViewModelOf(activeAppUsageAccesComponent));

            return instance;
        }

        @Override
        public void inject(ActivateAppUsageAccessFragment activateAppUsageAccessFragment) {
            // The returned instance is dropped; the fragment passed in is filled in place.
            injectActivateAppUsageAccessFragment(activateAppUsageAccessFragment);
        }
    }

}
