/*
 * Wires dependency injection, through Dagger's Android support, for a runtime-permissions
 * onboarding activity and the fragment it hosts, for a screen fragment, and for the factories of
 * several accessibility-setup activities. Each factory rejects a null Android object and then
 * builds a subcomponent that keeps a handle on the application-wide component. The activity
 * subcomponent sets up all its providers once, in its constructor, and its inject call then fills
 * the activity's fields. The fragment subcomponent borrows the injector, navigator and memoized
 * view model from its parent activity subcomponent, so that parent must exist before any of its
 * fragment factories.
 */
package di;

import com.zenroza.qustodioapp.model.ZenrozaStatus;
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.runtimepermissionsfromapp.ActivateRuntimePermissionsFromAppViewModel;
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
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the subcomponent and factory implementations as private static nested types. Instances
 * reach each other only through references passed into constructors and through the static
 * accessor helpers, so no nested type depends on an enclosing instance.
 */
public final class DaggerAppComponent {

    /**
     * Injects a screen fragment using only what its parent screen activity subcomponent already
     * holds. It builds no providers of its own, so every dependency it hands out comes from that
     * parent.
     */
    private static final class ScreenFragmentSubcomponentImpl implements screeninjection.ScreenFragmentSubcomponent {
        /**
         * Self-reference, following the same pattern as the other subcomponents; it always holds
         * the same object as this.
         */
        private final ScreenFragmentSubcomponentImpl screenFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Parent activity subcomponent; the fragment's injector and view model are taken from it
         * on every injection.
         */
        private final ScreenActivitySubcomponentImpl screenActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored, because inject receives the same instance again.
         * Constructing the subcomponent does not set any field on the fragment.
         */
        private ScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ScreenActivitySubcomponentImpl screenActivitySubcomponentImpl, screen.ScreenFragment screenFragment) {
            this.appComponentImpl = appComponentImpl;
            this.screenActivitySubcomponentImpl = screenActivitySubcomponentImpl;
        }

        private screen.ScreenFragment injectScreenFragment(screen.ScreenFragment screenFragment) {
            // The injector is built from the parent activity's class-to-factory map. Any child
            // object this fragment injects therefore dispatches through the activity's
            // registrations.
            injection.InjectingFragment_MembersInjector.injectAndroidInjector(screenFragment,
                    ScreenActivitySubcomponentImpl.dispatchingAndroidInjectorOf(screenActivitySubcomponentImpl));
            // Reads the view model through the parent's provider accessor. The cast restores the
            // type that the accessor does not declare. Whether this returns a shared or a new
            // instance depends on how the parent built that provider.
            screen.ScreenFragment_MembersInjector.injectViewModel(screenFragment,
                    (screen.ScreenViewModel) ScreenActivitySubcomponentImpl.screenViewModelProviderOf(screenActivitySubcomponentImpl).get());
            // Returns the same object that was passed in, now with its fields set; inject ignores
            // the return value.
            return screenFragment;
        }

        @Override
        public void inject(screen.ScreenFragment screenFragment) {
            injectScreenFragment(screenFragment);
        }
    }

    /**
     * Builds screen fragment subcomponents bound to the single parent screen activity subcomponent
     * given here. A factory made from one activity's subcomponent only ever creates children of
     * that activity.
     */
    private static final class ScreenFragmentSubcomponentFactory implements screeninjection.ScreenFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ScreenActivitySubcomponentImpl screenActivitySubcomponentImpl;

        private ScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ScreenActivitySubcomponentImpl screenActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.screenActivitySubcomponentImpl = screenActivitySubcomponentImpl;
        }

        @Override
        public screeninjection.ScreenFragmentSubcomponent create(screen.ScreenFragment screenFragment) {
            // A null fragment throws a NullPointerException here, before any subcomponent is
            // allocated.
            Preconditions.checkNotNull(screenFragment);
            return new ScreenFragmentSubcomponentImpl(appComponentImpl, screenActivitySubcomponentImpl, screenFragment);
        }
    }

    /**
     * Same shape as the screen fragment factory, but for the runtime-permissions fragment. The
     * parent reference held here is what later lets the fragment share the activity's view model.
     */
    private static final class ActivateRuntimePermissionsFromAppFragmentSubcomponentFactory
            implements permissionsfromapp.ActivateRuntimePermissionsFromAppFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        /**
         * Parent subcomponent that every fragment subcomponent created by this factory reads its
         * injector, navigator and view model from.
         */
        private final ActivateRuntimePermissionsFromAppActivitySubcomponentImpl activitySubcomponentImpl;

        private ActivateRuntimePermissionsFromAppFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivateRuntimePermissionsFromAppActivitySubcomponentImpl activitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        @Override
        public permissionsfromapp.ActivateRuntimePermissionsFromAppFragmentSubcomponent create(
                app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment fragment) {
            // Null fragments are rejected with a NullPointerException.
            Preconditions.checkNotNull(fragment);
            // Creating the subcomponent does no injection. The fragment's fields stay unset until
            // inject is called on the returned object.
            return new ActivateRuntimePermissionsFromAppFragmentSubcomponentImpl(appComponentImpl, activitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for one of the manufacturer-specific accessibility activities. It only needs the app
     * component, because activity subcomponents sit directly beneath it rather than under another
     * activity.
     */
    private static final class ActivateAccessibilityMotorolaActivitySubcomponentFactory
            implements ActivateAccessibilityMotorolaActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityMotorolaActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityMotorolaActivitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
            Preconditions.checkNotNull(activity);
            // Creates a fresh ActivityModule on every call. Each activity instance therefore gets
            // its own module object, and state held by one module is never shared with another
            // activity.
            return new ActivateAccessibilityMotorolaActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Same pattern as the factory above, for a different manufacturer-specific accessibility
     * activity.
     */
    private static final class ActivateAccessibilityXiaomiActivitySubcomponentFactory
            implements ActivateAccessibilityXiaomiActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityXiaomiActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityXiaomiActivitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
            Preconditions.checkNotNull(activity);
            // Like every activity factory in this class, it passes a new ActivityModule along with
            // the app component.
            return new ActivateAccessibilityXiaomiActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Creates fragment subcomponents tied to the generic accessibility activity's subcomponent
     * passed in here. It mirrors the runtime-permissions fragment factory.
     */
    private static final class ActivateAccessibilityGenericFragmentSubcomponentFactory
            implements accessibilitygeneric.ActivateAccessibilityGenericFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilityGenericActivitySubcomponentImpl activateAccessibilityGenericActivitySubcomponentImpl;

        private ActivateAccessibilityGenericFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivateAccessibilityGenericActivitySubcomponentImpl activateAccessibilityGenericActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activateAccessibilityGenericActivitySubcomponentImpl = activateAccessibilityGenericActivitySubcomponentImpl;
        }

        @Override
        public accessibilitygeneric.ActivateAccessibilityGenericFragmentSubcomponent create(
                accessibilitygeneric.ActivateAccessibilityGenericFragment fragment) {
            // A null fragment fails here with a NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new ActivateAccessibilityGenericFragmentSubcomponentImpl(appComponentImpl,
                    activateAccessibilityGenericActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Factory for the generic accessibility activity. Each subcomponent it returns owns a separate
     * ActivityModule.
     */
    private static final class ActivateAccessibilityGenericActivitySubcomponentFactory
            implements ActivateAccessibilityGenericActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityGenericActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityGenericActivitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ActivateAccessibilityGenericActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Holds every provider that the runtime-permissions activity and its fragment need.
     * initialize, called from the constructor, sets all of them once, and no code here reassigns
     * them, so one subcomponent serves one activity instance.
     */
    private static final class ActivateRuntimePermissionsFromAppActivitySubcomponentImpl
            implements ActivateRuntimePermissionsFromAppActivitySubcomponent {
        /**
         * Returns a newly allocated fragment factory on every get. It is also registered in the
         * injector map, which is how the activity reaches its fragment's subcomponent.
         */
        private Provider<permissionsfromapp.ActivateRuntimePermissionsFromAppFragmentSubcomponent.Factory> activateRuntimePermissionsFromAppFragmentSubcomponentFactoryProvider;
        /**
         * Provider of the class-to-injector-factory map. It is assigned inline while
         * dispatchingAndroidInjectorProvider is being built.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider;
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
        /**
         * Navigator provider that is only passed to the fragment's constructor factory. The
         * member-injection path calls activityNavigator instead.
         */
        private Provider<navigation.ActivityNavigator> activityNavigatorProvider;
        /**
         * Wrapped in DoubleCheck, so the first get creates the view model and every later get on
         * this subcomponent returns that same instance. Both the activity and its fragment read
         * from it.
         */
        private Provider<ActivateRuntimePermissionsFromAppViewModel> activateRuntimePermissionsFromAppViewModelProvider;
        /**
         * Constructor factory for the hosted fragment; the activity receives it lazily.
         */
        private Provider<app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment> activateRuntimePermissionsFromAppFragmentProvider;
        private final ActivateRuntimePermissionsFromAppActivitySubcomponentImpl activateRuntimePermissionsFromAppActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * Kept so that activityNavigator can build navigators on demand from the same module
         * object that initialize also receives.
         */
        private final ActivityModule activityModule;

        private ActivateRuntimePermissionsFromAppActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                ActivityModule activityModule, ActivateRuntimePermissionsFromAppActivity activity) {
            this.appComponentImpl = appComponentImpl;
            this.activityModule = activityModule;
            // Calling initialize inside the constructor guarantees that every provider is set
            // before inject can be reached.
            initialize(activityModule, activity);
        }

        /**
         * Order matters here. Each provider is passed by value into the ones built after it, so
         * using one before it is assigned would capture null. The fragment-factory provider comes
         * first because the map holds it. The map and injector, the navigator and the view model
         * must all exist before the fragment provider that takes them.
         */
        private void initialize(ActivityModule activityModuleParam, ActivateRuntimePermissionsFromAppActivity activity) {
            // The anonymous provider passes the enclosing subcomponent through the static helpers.
            // Every fragment factory it makes is therefore bound to this activity subcomponent and
            // to its memoized view model.
            activateRuntimePermissionsFromAppFragmentSubcomponentFactoryProvider =
                    new Provider<permissionsfromapp.ActivateRuntimePermissionsFromAppFragmentSubcomponent.Factory>() {
                // Nothing is cached, so each get allocates a new factory object.
                @Override
                public permissionsfromapp.ActivateRuntimePermissionsFromAppFragmentSubcomponent.Factory get() {
                    return new ActivateRuntimePermissionsFromAppFragmentSubcomponentFactory(
                            ActivateRuntimePermissionsFromAppActivitySubcomponentImpl.appComponentImplOf(
                                    ActivateRuntimePermissionsFromAppActivitySubcomponentImpl.this),
                            ActivateRuntimePermissionsFromAppActivitySubcomponentImpl.selfReference(
                                    ActivateRuntimePermissionsFromAppActivitySubcomponentImpl.this));
                }
            };
            // Injector factories for every Android class this activity's injector can dispatch to.
            dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOfProvider = MapProviderFactory
                    .<Class<?>, AndroidInjector.Factory<?>>builder(32)
                    .put(SplashScreenActivity.class, AppComponentImpl.splashScreenActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(OnBoardingActivity.class, AppComponentImpl.onBoardingActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(BlockerActivity.class, AppComponentImpl.blockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DashboardActivity.class, AppComponentImpl.dashboardActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityGenericActivity.class,
                            AppComponentImpl.activateAccessibilityGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilitySamsungActivity.class,
                            AppComponentImpl.activateAccessibilitySamsungActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityXiaomiActivity.class,
                            AppComponentImpl.activateAccessibilityXiaomiActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityMotorolaActivity.class,
                            AppComponentImpl.activateAccessibilityMotorolaActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDisplayOverOtherAppsActivity.class,
                            AppComponentImpl.activateDisplayOverOtherAppsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromAppActivity.class,
                            AppComponentImpl.activateRuntimePermissionsFromAppActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class,
                            AppComponentImpl.activateRuntimePermissionsFromSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateNotificationAccessActivity.class,
                            AppComponentImpl.activateNotificationAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAppUsageAccessActivity.class,
                            AppComponentImpl.activateAppUsageAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateVpnPermissionActivity.class,
                            AppComponentImpl.activateVpnPermissionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateA10Activity.class,
                            AppComponentImpl.installCertificateA10ActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateGenericActivity.class,
                            AppComponentImpl.installCertificateGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsPasswordRequestActivity.class,
                            AppComponentImpl.settingsPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PipBlockerActivity.class, AppComponentImpl.pipBlockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MitaBexActivity.class, AppComponentImpl.mitaBexActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PanicButtonActivity.class, AppComponentImpl.panicButtonActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(TrustedContactsActivity.class, AppComponentImpl.trustedContactsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceSubcomponentFactoryProvider(appComponentImpl))
                    .put(app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment.class,
                            (Provider) activateRuntimePermissionsFromAppFragmentSubcomponentFactoryProvider).build(),
                    MapFactory.emptyMapProvider());
            // Combines the activity module with three app-level providers for the app, preferences
            // and status. It is not wrapped in DoubleCheck, so it is not memoized.
            activityNavigatorProvider = ActivityModule_ProvideActivityNavigatorFactory.create(activityModuleParam,
                    AppComponentImpl.zenrozaAppProvider(appComponentImpl), AppComponentImpl.appPreferencesProvider(appComponentImpl),
                    AppComponentImpl.zenrozaStatusProvider(appComponentImpl));
            // DoubleCheck memoizes the view model. The permission checker, the runtime-permission
            // repository and the device manager are resolved once, when the first get runs.
            activateRuntimePermissionsFromAppViewModelProvider = DoubleCheck.provider(
                    permissionsfromapp.ActivateRuntimePermissionsFromAppViewModel_Factory.create(
                            AppComponentImpl.permissionCheckerProvider(appComponentImpl),
                            AppComponentImpl.runtimePermissionRepositoryProvider(appComponentImpl),
                            AppComponentImpl.deviceManagerProvider(appComponentImpl)));
            // Takes eight providers, in this order: injector, UI configuration, UI state holder,
            // device manager, navigator, event tracker, settings repository and view model. It is
            // built last because it needs all of them.
            activateRuntimePermissionsFromAppFragmentProvider = permissionsfromapp.ActivateRuntimePermissionsFromAppFragment_Factory.create(
                    dispatchingAndroidInjectorProvider, AppComponentImpl.uiConfigurationProvider(appComponentImpl),
                    AppComponentImpl.uiStateHolderProvider(appComponentImpl), AppComponentImpl.deviceManagerProvider(appComponentImpl),
                    activityNavigatorProvider, AppComponentImpl.eventTrackerProvider(appComponentImpl),
                    AppComponentImpl.settingsRepositoryProvider(appComponentImpl), activateRuntimePermissionsFromAppViewModelProvider);
        }

        /**
         * Sets fields in a fixed order: first the Android injector, then the lazily created hosted
         * fragment, then the view model.
         */
        private ActivateRuntimePermissionsFromAppActivity injectActivateRuntimePermissionsFromAppActivity(
                ActivateRuntimePermissionsFromAppActivity activity) {
            // The activity gets a newly built dispatching injector whose map holds 32 classes, so
            // fragments it hosts can be injected through this subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            // DoubleCheck.lazy defers creating the fragment until the activity first asks for it.
            // Later requests through the same lazy wrapper return that same fragment.
            base.FragmentHostActivity_MembersInjector.injectFragment(activity,
                    DoubleCheck.lazy(activateRuntimePermissionsFromAppFragmentProvider));
            // Uses the memoized provider, so the activity receives the same view model instance
            // that the fragment subcomponent later reads through viewModelProviderOf.
            permissionsfromapp.ActivateRuntimePermissionsFromAppActivity_MembersInjector.injectViewModel(activity,
                    activateRuntimePermissionsFromAppViewModelProvider.get());
            return activity;
        }

        /**
         * Accessor used by the anonymous factory provider. It returns the stored self-reference,
         * which is the same object as its argument.
         */
        static ActivateRuntimePermissionsFromAppActivitySubcomponentImpl selfReference(
                ActivateRuntimePermissionsFromAppActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.activateRuntimePermissionsFromAppActivitySubcomponentImpl;
        }

        /**
         * Declares a raw Provider, so callers must cast what get returns. The fragment
         * subcomponent uses it to share the memoized view model.
         */
        static Provider viewModelProviderOf(ActivateRuntimePermissionsFromAppActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.activateRuntimePermissionsFromAppViewModelProvider;
        }

        /**
         * Static accessor that hands the app component to the fragment factory this subcomponent
         * creates.
         */
        static AppComponentImpl appComponentImplOf(ActivateRuntimePermissionsFromAppActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.appComponentImpl;
        }

        /**
         * Builds a new injector on each call rather than reading
         * dispatchingAndroidInjectorProvider, so each activity or fragment injection gets its own
         * injector.
         */
        static DispatchingAndroidInjector dispatchingAndroidInjectorOf(
                ActivateRuntimePermissionsFromAppActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.dispatchingAndroidInjectorOfObject();
        }

        /**
         * Returns whatever activityNavigator builds, which runs through the module again on each
         * call.
         */
        static navigation.ActivityNavigator activityNavigatorOf(
                ActivateRuntimePermissionsFromAppActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.activityNavigator();
        }

        /**
         * The second argument is the string-keyed injector map. It is left empty, so lookups go
         * only by class.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    Collections.emptyMap());
        }

        /**
         * Rebuilds the same entries as the map in initialize, using the same providers. The
         * capacity of 32 matches the count: 30 activities, one VPN service and the
         * runtime-permissions fragment.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // The last entry uses a raw Provider cast because the fragment-factory provider has a
            // narrower type than the map's values, and Java generics do not convert it implicitly.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32)
                    .put(SplashScreenActivity.class, AppComponentImpl.splashScreenActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(OnBoardingActivity.class, AppComponentImpl.onBoardingActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ParentsSettingsActivity.class, AppComponentImpl.parentsSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(BlockerActivity.class, AppComponentImpl.blockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InAppUpdateActivity.class, AppComponentImpl.inAppUpdateActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DashboardActivity.class, AppComponentImpl.dashboardActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SetupPermissionsActivity.class, AppComponentImpl.setupPermissionsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityGenericActivity.class,
                            AppComponentImpl.activateAccessibilityGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilitySamsungActivity.class,
                            AppComponentImpl.activateAccessibilitySamsungActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityXiaomiActivity.class,
                            AppComponentImpl.activateAccessibilityXiaomiActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityMotorolaActivity.class,
                            AppComponentImpl.activateAccessibilityMotorolaActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDisplayOverOtherAppsActivity.class,
                            AppComponentImpl.activateDisplayOverOtherAppsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromAppActivity.class,
                            AppComponentImpl.activateRuntimePermissionsFromAppActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class,
                            AppComponentImpl.activateRuntimePermissionsFromSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateNotificationAccessActivity.class,
                            AppComponentImpl.activateNotificationAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAppUsageAccessActivity.class,
                            AppComponentImpl.activateAppUsageAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateVpnPermissionActivity.class,
                            AppComponentImpl.activateVpnPermissionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateA10Activity.class,
                            AppComponentImpl.installCertificateA10ActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateGenericActivity.class,
                            AppComponentImpl.installCertificateGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.activateDeviceAdminActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DeviceProtectedActivity.class, AppComponentImpl.deviceProtectedActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.prinoMexInfoDetailActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(LoginPasswordRequestActivity.class, AppComponentImpl.loginPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsPasswordRequestActivity.class,
                            AppComponentImpl.settingsPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PipBlockerActivity.class, AppComponentImpl.pipBlockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.chromeExtensionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionSetupActivity.class, AppComponentImpl.chromeExtensionSetupActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MitaBexActivity.class, AppComponentImpl.mitaBexActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PanicButtonActivity.class, AppComponentImpl.panicButtonActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(TrustedContactsActivity.class, AppComponentImpl.trustedContactsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(HttpEventVpnService.class, AppComponentImpl.httpEventVpnServiceSubcomponentFactoryProvider(appComponentImpl))
                    .put(app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment.class,
                            (Provider) activateRuntimePermissionsFromAppFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Calls the module's provide method directly with current values from the app-level
         * preferences and status providers. Nothing is cached, so each call goes through the
         * module method again.
         */
        private navigation.ActivityNavigator activityNavigator() {
            return ActivityModule_ProvideActivityNavigatorFactory.provideActivityNavigator(activityModule,
                    AppComponentImpl.zenrozaApp(appComponentImpl),
                    (com.zenroza.qustodioapp.utils.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(),
                    (ZenrozaStatus) AppComponentImpl.zenrozaStatusProvider(appComponentImpl).get());
        }

        /**
         * Called with the activity being set up; all of its fields are injected before this
         * returns.
         */
        @Override
        public void inject(ActivateRuntimePermissionsFromAppActivity activity) {
            injectActivateRuntimePermissionsFromAppActivity(activity);
        }
    }

    /**
     * Injects the runtime-permissions fragment without owning any providers. The injector,
     * navigator and view model come from the parent activity subcomponent, and the other
     * dependencies come from the app component.
     */
    private static final class ActivateRuntimePermissionsFromAppFragmentSubcomponentImpl
            implements permissionsfromapp.ActivateRuntimePermissionsFromAppFragmentSubcomponent {
        private final ActivateRuntimePermissionsFromAppFragmentSubcomponentImpl activateRuntimePermissionsFromAppFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final ActivateRuntimePermissionsFromAppActivitySubcomponentImpl activitySubcomponentImpl;

        /**
         * The fragment argument is not stored; inject receives the same instance again.
         */
        private ActivateRuntimePermissionsFromAppFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ActivateRuntimePermissionsFromAppActivitySubcomponentImpl activitySubcomponentImpl,
                app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.activitySubcomponentImpl = activitySubcomponentImpl;
        }

        /**
         * Sets fields layer by layer: the injecting base, then the UI fragment, then the base
         * fragment, then the view-model fragment. The dependencies match the constructor factory's
         * arguments in the parent's initialize.
         */
        private app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment injectActivateRuntimePermissionsFromAppFragment(
                app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment fragment) {
            // A new dispatching injector from the parent, covering the same 32 classes as the
            // activity's injector.
            injection.InjectingFragment_MembersInjector.injectAndroidInjector(fragment,
                    ActivateRuntimePermissionsFromAppActivitySubcomponentImpl.dispatchingAndroidInjectorOf(activitySubcomponentImpl));
            // The UI configuration and UI state holder are read straight from the app component,
            // not through providers.
            baseui.UiFragment_MembersInjector.injectUiConfiguration(fragment, AppComponentImpl.uiConfiguration(appComponentImpl));
            baseui.UiFragment_MembersInjector.injectUiStateHolder(fragment, AppComponentImpl.uiStateHolder(appComponentImpl));
            // The device manager, event tracker and settings repository are fetched through
            // app-level providers and cast to each field's type.
            base.BaseFragment_MembersInjector.injectDeviceManager(fragment,
                    (device.DeviceManager) AppComponentImpl.deviceManagerProvider(appComponentImpl).get());
            // The navigator is built from the parent's ActivityModule, so it belongs to the
            // activity that hosts this fragment.
            base.BaseFragment_MembersInjector.injectActivityNavigator(fragment,
                    ActivateRuntimePermissionsFromAppActivitySubcomponentImpl.activityNavigatorOf(activitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectEventTracker(fragment,
                    (events.EventTracker) AppComponentImpl.eventTrackerProvider(appComponentImpl).get());
            base.BaseFragment_MembersInjector.injectSettingsRepository(fragment,
                    (settings.SettingsRepository) AppComponentImpl.settingsRepositoryProvider(appComponentImpl).get());
            // Reads the parent's memoized provider, so the fragment and its activity end up with
            // one shared view model instance. The cast restores the type that the raw accessor
            // drops.
            base.ViewModelFragment_MembersInjector.injectViewModel(fragment,
                    (ActivateRuntimePermissionsFromAppViewModel) ActivateRuntimePermissionsFromAppActivitySubcomponentImpl
                            .viewModelProviderOf(activitySubcomponentImpl).get());
            // Returns the injected fragment; inject ignores the value.
            return fragment;
        }

        /**
         * Entry point that fills the fragment's fields; a fragment created by the factory stays
         * uninjected until this runs.
         */
        @Override
        public void inject(app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment fragment) {
            injectActivateRuntimePermissionsFromAppFragment(fragment);
        }
    }
}
