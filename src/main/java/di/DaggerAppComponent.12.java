/*
 * Wires injection for the permission-setup activity and its tampering and upgrade fragments,
 * several permission-onboarding activities, the generic accessibility fragment and the app-usage
 * fragment. Each factory takes a target object, passes it to yd.i_2.b, and returns a new
 * subcomponent that holds the shared AppComponentImpl and, for fragments, the parent activity
 * subcomponent. SetupPermissionsActivitySubcomponentImpl builds all its providers once in
 * initialize, in an order where later providers use earlier ones. Its static accessors then let
 * the fragment subcomponents reach those providers, an injector map and a ServiceHelper. The
 * setup-permission fragments are injected in one fixed order: injector map, navigator and screen
 * tracker, setup-permission services, then the view model.
 */
package di;

import accessibility.ActivateAccessibilityGenericFragment;
import accessibility.ActivateAccessibilityGenericFragmentSubcomponent;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentInjector;
import app.prinomex.PrinoMexInfoViewModel;
import base.BaseFragmentInjector;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericViewModel;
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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.tampering.TamperingSetupPermissionsViewModel;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.setuppermissions.upgrade.UpgradeSetupPermissionsViewModel;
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
import periodic.ServiceHelper;
import permissions.SetupPermissions;
import setup.AccessibilityPermissionFragmentInjector;
import setup.SetupPermissionsBaseFragmentInjector;
import setuppermissions.SetupPermissionsActivityInjector;
import setuppermissions.TamperingSetupPermissionsFragmentSubcomponent;
import setuppermissions.UpgradeSetupPermissionsFragmentSubcomponent;
import app.state.AppStateManager;
import tampering.TamperingSetupPermissionsFragment;
import tampering.TamperingSetupPermissionsFragmentFactory;
import tampering.TamperingSetupPermissionsInjector;
import tampering.TamperingSetupPermissionsViewModelFactory;
import app.upgrade.setup.UpgradeSetupPermissionsFragment;
import upgrade.UpgradeSetupPermissionsFragmentFactory;
import app.upgrade.setup.UpgradeSetupPermissionsInjector;
import app.upgrade.setup.UpgradeSetupPermissionsViewModelFactory;
import app.ui.usage.PrinoMexViewModelComponent;
import vpn.VpnSetupManager;

import java.util.Collections;
import java.util.Map;

/**
 * Contains only private static final nested factory and subcomponent classes. Each of them reaches
 * the app-wide graph through an AppComponentImpl reference that it is given when constructed.
 */
public final class DaggerAppComponent {

    /**
     * Builds one subcomponent per manufacturer-specific accessibility activity instance. Every
     * call pairs the shared app component with a new ActivityModule, so separate activities never
     * receive the same module object.
     */
    private static final class MotorolaAccessibilityInjectorFactory implements ActivateAccessibilityMotorolaActivitySubcomponent.Factory {
        /**
         * This is the only state the factory holds. It is handed unchanged to every subcomponent
         * the factory creates.
         */
        private final AppComponentImpl appComponent;

        private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Implements the factory method. It takes the activity and returns the subcomponent that
         * will inject it.
         */
        @Override
        public ActivateAccessibilityMotorolaActivitySubcomponent l(ActivateAccessibilityMotorolaActivity activity) {
            // The activity goes through yd.i_2.b before any subcomponent is built. Apart from the
            // constructor call below, this is its only use here.
            yd.i_2.b(activity);
            // A new ActivityModule is created on each call and then belongs to the returned
            // subcomponent.
            return new MotorolaAccessibilityComponent(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Follows the same three steps as the factory above for a different manufacturer-specific
     * accessibility activity: yd.i_2.b, a new ActivityModule, a new subcomponent.
     */
    private static final class XiaomiAccessibilityInjectorFactory implements ActivateAccessibilityXiaomiActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivateAccessibilityXiaomiActivitySubcomponent l(ActivateAccessibilityXiaomiActivity activity) {
            yd.i_2.b(activity);
            return new XiaomiAccessibilityComponent(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Builds a GenericAccessibilitySubcomponentImpl for each generic accessibility activity. That
     * parent is what ActivateAccessibilityGenericFragmentComponentFactory later binds its fragment
     * components to.
     */
    private static final class GenericAccessibilityInjectorFactory implements ActivateAccessibilityGenericActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivateAccessibilityGenericActivitySubcomponent l(ActivateAccessibilityGenericActivity activity) {
            yd.i_2.b(activity);
            return new GenericAccessibilitySubcomponentImpl(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Builds a PelveZoActivitySubcomponentImpl for each ActivateDisplayOverOtherAppsActivity. It
     * follows the same steps as the accessibility factories, with a new ActivityModule per call.
     */
    private static final class PelveZoActivitySubcomponentFactory implements ActivateDisplayOverOtherAppsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private PelveZoActivitySubcomponentFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivateDisplayOverOtherAppsActivitySubcomponent l(ActivateDisplayOverOtherAppsActivity activity) {
            yd.i_2.b(activity);
            return new PelveZoActivitySubcomponentImpl(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Creates one PrinoMexViewModelComponentImpl per fragment, bound to the activity subcomponent
     * this builder was made with. Fragments under one activity therefore share that activity's
     * injector map and view-model provider.
     */
    private static final class PrinoMexViewModelComponentBuilder implements PrinoMexViewModelComponent.Factory {
        private final AppComponentImpl appComponent;
        /**
         * Passed to every PrinoMexViewModelComponentImpl this builder makes. The fragment's view
         * model and injector map are read from this object, not from appComponent.
         */
        private final PrinoMexInfoDetailActivitySubcomponentImpl activityComponent;

        private PrinoMexViewModelComponentBuilder(AppComponentImpl appComponent, PrinoMexInfoDetailActivitySubcomponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinoMexViewModelComponent l(AppUsageFragment fragment) {
            // The fragment is checked through yd.i_2.b before it becomes part of a new component.
            yd.i_2.b(fragment);
            return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Injects an AppUsageFragment using only state from the parent PrinoMexInfoDetailActivity
     * subcomponent. The app component is held alongside it.
     */
    private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
        private final PrinoMexViewModelComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final PrinoMexInfoDetailActivitySubcomponentImpl activityComponent;

        private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent, PrinoMexInfoDetailActivitySubcomponentImpl activityComponent, AppUsageFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Called only from f. It sets the injector map through xd.c_2.a before the view model, so
         * both values come from the same activity subcomponent instance.
         */
        private AppUsageFragment injectAppUsageFragment(AppUsageFragment fragment) {
            xd.c_2.a(fragment, PrinoMexInfoDetailActivitySubcomponentImpl.getInjectorMap(activityComponent));
            // The view model comes from the activity subcomponent's provider and is cast here, so
            // the cast holds only while that provider yields an PrinoMexInfoViewModel.
            AppUsageFragmentInjector.injectViewModel(fragment, (PrinoMexInfoViewModel) PrinoMexInfoDetailActivitySubcomponentImpl.getViewModelProvider(activityComponent).get());
            return fragment;
        }

        @Override
        public void f(AppUsageFragment fragment) {
            injectAppUsageFragment(fragment);
        }
    }

    /**
     * Owns the providers for SetupPermissionsActivity and for its tampering and upgrade fragments.
     * Every provider field is assigned once, in initialize, while the constructor runs. The
     * fragment subcomponents read these fields later through the static get accessors, which take
     * the instance as an argument.
     */
    private static final class SetupPermissionsActivitySubcomponentImpl implements SetupPermissionsActivitySubcomponent {
        /**
         * Each get() on this provider builds a new TamperingPermissionsSubcomponentFactory bound
         * to this activity subcomponent. Fragments created through the map therefore read this
         * activity's view-model providers.
         */
        private be.a_2<TamperingSetupPermissionsFragmentSubcomponent.Factory> tamperingFactory;
        private be.a_2<UpgradeSetupPermissionsFragmentSubcomponent.Factory> upgradeFactory;
        /**
         * Holds the 33-entry map from class to injector-factory provider that initialize builds.
         * injectorFactory is derived from it.
         */
        private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> injectorMap;
        /**
         * Provider form of the ServiceHelper, built through UtilsModule.create. Only the two
         * fragment providers in initialize use it. The fragment subcomponents call
         * createSetupState instead.
         */
        private be.a_2<ServiceHelper> setupState;
        /**
         * Wrapped by yd.c_2.b in initialize. The tampering fragment provider and
         * TamperingPermissionsSubcomponentImpl both read this same field.
         */
        private be.a_2<TamperingSetupPermissionsViewModel> tamperingViewModelProvider;
        private be.a_2<UpgradeSetupPermissionsViewModel> upgradeViewModelProvider;
        /**
         * Built from injectorMap and yd.g_2.b. It is passed as the first dependency to both
         * fragment providers.
         */
        private be.a_2<wd.c_2<Object>> injectorFactory;
        /**
         * Built from injectorFactory, app-level services, setupState and the tampering view-model
         * provider. The activity receives it through
         * SetupPermissionsActivityInjector.injectTamperingFragment.
         */
        private be.a_2<TamperingSetupPermissionsFragment> tamperingInjectorProvider;
        private be.a_2<UpgradeSetupPermissionsFragment> upgradeInjectorProvider;
        /**
         * getSelf returns this reference. That lets the anonymous providers in initialize hand the
         * enclosing instance to the fragment factories they create.
         */
        private final SetupPermissionsActivitySubcomponentImpl self = this;
        private final AppComponentImpl component;
        /**
         * Kept after construction because createSetupState passes this same ActivityModule to
         * UtilsModule.provideServiceHelper on every call.
         */
        private final ActivityModule viewModule;

        /**
         * component must be assigned before initialize runs, because every provider built there is
         * read from it through AppComponentImpl accessors.
         */
        private SetupPermissionsActivitySubcomponentImpl(AppComponentImpl component, ActivityModule viewModule, SetupPermissionsActivity activity) {
            this.component = component;
            this.viewModule = viewModule;
            initialize(viewModule, activity);
        }

        /**
         * The steps run in this order for a reason. The two fragment-factory providers come first
         * because the map stores them. The map comes before injectorFactory, which wraps it.
         * setupState and both view-model providers come before the fragment providers that take
         * them as arguments. Moving a fragment-provider line higher would pass fields that are
         * still null.
         */
        private void initialize(ActivityModule module, SetupPermissionsActivity activity) {
            // Nothing is built until get() is called, and each call returns a new factory object
            // rather than a cached one.
            tamperingFactory = new be.a_2<TamperingSetupPermissionsFragmentSubcomponent.Factory>() {
                @Override
                public TamperingSetupPermissionsFragmentSubcomponent.Factory get() {
                    // Reaches the outer instance through static accessors. The new factory gets
                    // the app component and this activity subcomponent as its parent.
                    return new TamperingPermissionsSubcomponentFactory(SetupPermissionsActivitySubcomponentImpl.getComponent(SetupPermissionsActivitySubcomponentImpl.this), SetupPermissionsActivitySubcomponentImpl.getSelf(SetupPermissionsActivitySubcomponentImpl.this));
                }
            };
            // Same deferred pattern as tamperingFactory, producing an
            // UpgradePermissionsSubcomponentFactory bound to this instance.
            upgradeFactory = new be.a_2<UpgradeSetupPermissionsFragmentSubcomponent.Factory>() {
                @Override
                public UpgradeSetupPermissionsFragmentSubcomponent.Factory get() {
                    return new UpgradePermissionsSubcomponentFactory(SetupPermissionsActivitySubcomponentImpl.getComponent(SetupPermissionsActivitySubcomponentImpl.this), SetupPermissionsActivitySubcomponentImpl.getSelf(SetupPermissionsActivitySubcomponentImpl.this));
                }
            };
            // The 33 matches the entries chained below: 31 activity and service keys, each mapped
            // to the app component's provider for that class, plus the two fragment keys mapped to
            // the local factory providers created above. The finished map is stored in injectorMap
            // within the argument, then combined with yd.g_2.b into injectorFactory.
            injectorFactory = wd.d_2.a(injectorMap = yd.h_2.b(33)
                    .c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivityInjectorFactoryProvider(component))
                    .c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivityInjectorFactoryProvider(component))
                    .c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivityInjectorFactoryProvider(component))
                    .c(BlockerActivity.class, AppComponentImpl.getBlockerActivityInjectorFactoryProvider(component))
                    .c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivityInjectorFactoryProvider(component))
                    .c(DashboardActivity.class, AppComponentImpl.getDashboardActivityInjectorFactoryProvider(component))
                    .c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaActivityInjectorFactoryProvider(component))
                    .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getActivateDisplayOverOtherAppsActivityInjectorFactoryProvider(component))
                    .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromAppActivityInjectorFactoryProvider(component))
                    .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivityInjectorFactoryProvider(component))
                    .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getActivateNotificationAccessActivityInjectorFactoryProvider(component))
                    .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getActivateAppUsageAccessActivityInjectorFactoryProvider(component))
                    .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getActivateVpnPermissionActivityInjectorFactoryProvider(component))
                    .c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10ActivityInjectorFactoryProvider(component))
                    .c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericActivityInjectorFactoryProvider(component))
                    .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivityInjectorFactoryProvider(component))
                    .c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivityInjectorFactoryProvider(component))
                    .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivityInjectorFactoryProvider(component))
                    .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivityInjectorFactoryProvider(component))
                    .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivityInjectorFactoryProvider(component))
                    .c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivityInjectorFactoryProvider(component))
                    .c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivityInjectorFactoryProvider(component))
                    .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivityInjectorFactoryProvider(component))
                    .c(MitaBexActivity.class, AppComponentImpl.getMitaBexActivityInjectorFactoryProvider(component))
                    .c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivityInjectorFactoryProvider(component))
                    .c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivityInjectorFactoryProvider(component))
                    .c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorFactoryProvider(component))
                    .c(TamperingSetupPermissionsFragment.class, tamperingFactory)
                    .c(UpgradeSetupPermissionsFragment.class, upgradeFactory).b(), yd.g_2.b());
            // Built from providers rather than current values. createSetupState, by contrast,
            // reads app preferences and status when it is called.
            setupState = UtilsModule.create(module, AppComponentImpl.getApplicationProvider(component), AppComponentImpl.getAppPreferencesProvider(component), AppComponentImpl.getZenrozaStatusProvider(component));
            // The tampering view model takes the app state manager in addition to the four
            // permission dependencies (checker, repository, tracker, setup permissions) that the
            // upgrade view model also gets.
            tamperingViewModelProvider = yd.c_2.b(TamperingSetupPermissionsViewModelFactory.create(AppComponentImpl.getAppStateManagerProvider(component), AppComponentImpl.getPermissionsCheckerProvider(component), AppComponentImpl.getPermissionsRepositoryProvider(component), AppComponentImpl.getPermissionsTrackerProvider(component), AppComponentImpl.getSetupPermissionsProvider(component)));
            upgradeViewModelProvider = yd.c_2.b(UpgradeSetupPermissionsViewModelFactory.create(AppComponentImpl.getPermissionsCheckerProvider(component), AppComponentImpl.getPermissionsRepositoryProvider(component), AppComponentImpl.getPermissionsTrackerProvider(component), AppComponentImpl.getSetupPermissionsProvider(component)));
            // Both fragment providers receive the same dependency list in the same order and
            // differ only in the final view-model provider. Adding a dependency to one line
            // without the other would make the two fragments diverge.
            tamperingInjectorProvider = TamperingSetupPermissionsFragmentFactory.create(injectorFactory, AppComponentImpl.getAppNavigatorProvider(component), AppComponentImpl.getScreenTrackerProvider(component), AppComponentImpl.getSetupPermissionsProvider(component), setupState, AppComponentImpl.getAppStateManagerProvider(component), AppComponentImpl.getVpnSetupManagerProvider(component), tamperingViewModelProvider);
            upgradeInjectorProvider = UpgradeSetupPermissionsFragmentFactory.create(injectorFactory, AppComponentImpl.getAppNavigatorProvider(component), AppComponentImpl.getScreenTrackerProvider(component), AppComponentImpl.getSetupPermissionsProvider(component), setupState, AppComponentImpl.getAppStateManagerProvider(component), AppComponentImpl.getVpnSetupManagerProvider(component), upgradeViewModelProvider);
        }

        /**
         * First sets the activity's injector map through dagger.android.support.a_2.a, using
         * createInjectorMap rather than the stored injectorFactory. It then sets the two fragment
         * providers and the permissions tracker, each passed through yd.c_2.a.
         */
        private SetupPermissionsActivity injectSetupPermissionsActivity(SetupPermissionsActivity activity) {
            dagger.android.support.a_2.a(activity, createInjectorMap());
            SetupPermissionsActivityInjector.injectTamperingFragment(activity, yd.c_2.a(tamperingInjectorProvider));
            SetupPermissionsActivityInjector.injectUpgradeFragment(activity, yd.c_2.a(upgradeInjectorProvider));
            // The tracker provider comes straight from the app component, not from a field of this
            // subcomponent.
            SetupPermissionsActivityInjector.injectPermissionsTracker(activity, yd.c_2.a(AppComponentImpl.getPermissionsTrackerProvider(component)));
            return activity;
        }

        /**
         * These static accessors take the instance explicitly. The anonymous providers and the
         * nested fragment subcomponents call them instead of reading the private fields directly.
         */
        static AppComponentImpl getComponent(SetupPermissionsActivitySubcomponentImpl impl) {
            return impl.component;
        }

        static SetupPermissionsActivitySubcomponentImpl getSelf(SetupPermissionsActivitySubcomponentImpl impl) {
            return impl.self;
        }

        /**
         * Returns the stored provider as a raw type, so callers must cast the result of get(). The
         * tampering fragment subcomponent casts it to TamperingSetupPermissionsViewModel.
         */
        static be.a_2 getTamperingViewModelProvider(SetupPermissionsActivitySubcomponentImpl impl) {
            return impl.tamperingViewModelProvider;
        }

        static be.a_2 getUpgradeViewModelProvider(SetupPermissionsActivitySubcomponentImpl impl) {
            return impl.upgradeViewModelProvider;
        }

        /**
         * Unlike the provider getters, this method and getSetupState run a factory method on every
         * call instead of returning a stored field.
         */
        static wd.c_2 getInjectorMap(SetupPermissionsActivitySubcomponentImpl impl) {
            return impl.createInjectorMap();
        }

        static ServiceHelper getSetupState(SetupPermissionsActivitySubcomponentImpl impl) {
            return impl.createSetupState();
        }

        /**
         * Pairs the class map with an empty map through wd.d_2.c. It runs once for each activity
         * injection and once for each tampering or upgrade fragment injection.
         */
        private wd.c_2<Object> createInjectorMap() {
            return wd.d_2.c(createClassMap(), Collections.emptyMap());
        }

        /**
         * Lists the same 33 keys, in the same order and with the same providers, as the map built
         * in initialize. This one goes through yd.f_2 and ends with a() instead of b(). A key
         * added to one list belongs in the other as well.
         */
        private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> createClassMap() {
            return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(33)
                    .c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivityInjectorFactoryProvider(component))
                    .c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivityInjectorFactoryProvider(component))
                    .c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivityInjectorFactoryProvider(component))
                    .c(BlockerActivity.class, AppComponentImpl.getBlockerActivityInjectorFactoryProvider(component))
                    .c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivityInjectorFactoryProvider(component))
                    .c(DashboardActivity.class, AppComponentImpl.getDashboardActivityInjectorFactoryProvider(component))
                    .c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiActivityInjectorFactoryProvider(component))
                    .c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaActivityInjectorFactoryProvider(component))
                    .c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getActivateDisplayOverOtherAppsActivityInjectorFactoryProvider(component))
                    .c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromAppActivityInjectorFactoryProvider(component))
                    .c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivityInjectorFactoryProvider(component))
                    .c(ActivateNotificationAccessActivity.class, AppComponentImpl.getActivateNotificationAccessActivityInjectorFactoryProvider(component))
                    .c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getActivateAppUsageAccessActivityInjectorFactoryProvider(component))
                    .c(ActivateVpnPermissionActivity.class, AppComponentImpl.getActivateVpnPermissionActivityInjectorFactoryProvider(component))
                    .c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10ActivityInjectorFactoryProvider(component))
                    .c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericActivityInjectorFactoryProvider(component))
                    .c(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivityInjectorFactoryProvider(component))
                    .c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivityInjectorFactoryProvider(component))
                    .c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivityInjectorFactoryProvider(component))
                    .c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivityInjectorFactoryProvider(component))
                    .c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivityInjectorFactoryProvider(component))
                    .c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivityInjectorFactoryProvider(component))
                    .c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivityInjectorFactoryProvider(component))
                    .c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivityInjectorFactoryProvider(component))
                    .c(MitaBexActivity.class, AppComponentImpl.getMitaBexActivityInjectorFactoryProvider(component))
                    .c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivityInjectorFactoryProvider(component))
                    .c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivityInjectorFactoryProvider(component))
                    .c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorFactoryProvider(component))
                    .c(TamperingSetupPermissionsFragment.class, tamperingFactory)
                    .c(UpgradeSetupPermissionsFragment.class, upgradeFactory).a();
        }

        /**
         * Reads AppPreferences and ZenrozaStatus from their providers at the moment of the call
         * and casts them. The result reflects whatever those providers return when a fragment is
         * injected, not what they returned during initialize.
         */
        private ServiceHelper createSetupState() {
            return UtilsModule.provideServiceHelper(viewModule, AppComponentImpl.getApplication(component), (AppPreferences) AppComponentImpl.getAppPreferencesProvider(component).get(), (ZenrozaStatus) AppComponentImpl.getZenrozaStatusProvider(component).get());
        }

        @Override
        public void f(SetupPermissionsActivity activity) {
            injectSetupPermissionsActivity(activity);
        }
    }

    /**
     * Created by the upgradeFactory provider. It keeps that activity subcomponent, so each
     * fragment subcomponent it builds takes its view model, injector map and ServiceHelper from
     * the same parent.
     */
    private static final class UpgradePermissionsSubcomponentFactory implements UpgradeSetupPermissionsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;
        private final SetupPermissionsActivitySubcomponentImpl component;

        private UpgradePermissionsSubcomponentFactory(AppComponentImpl appComponent, SetupPermissionsActivitySubcomponentImpl component) {
            this.appComponent = appComponent;
            this.component = component;
        }

        @Override
        public UpgradeSetupPermissionsFragmentSubcomponent l(UpgradeSetupPermissionsFragment fragment) {
            // The fragment passes through yd.i_2.b before the subcomponent is constructed.
            yd.i_2.b(fragment);
            return new UpgradePermissionsSubcomponentImpl(appComponent, component, fragment);
        }
    }

    /**
     * Injects UpgradeSetupPermissionsFragment from two sources. App-wide services come from
     * appComponent. The injector map, ServiceHelper and view model come from the parent activity
     * subcomponent.
     */
    private static final class UpgradePermissionsSubcomponentImpl implements UpgradeSetupPermissionsFragmentSubcomponent {
        private final UpgradePermissionsSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final SetupPermissionsActivitySubcomponentImpl component;

        private UpgradePermissionsSubcomponentImpl(AppComponentImpl appComponent, SetupPermissionsActivitySubcomponentImpl component, UpgradeSetupPermissionsFragment fragment) {
            this.appComponent = appComponent;
            this.component = component;
        }

        /**
         * The injector map is set first, then the base fragment fields, then the setup-permission
         * fields, and the view model last. SetupPermissions, AppStateManager and VpnSetupManager
         * are fetched with get() on every injection, so whether two fragments share an instance
         * depends on those app-level providers.
         */
        private UpgradeSetupPermissionsFragment injectUpgradeSetupPermissionsFragment(UpgradeSetupPermissionsFragment fragment) {
            xd.c_2.a(fragment, SetupPermissionsActivitySubcomponentImpl.getInjectorMap(component));
            BaseFragmentInjector.injectAppNavigator(fragment, AppComponentImpl.getAppNavigator(appComponent));
            BaseFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.getScreenTracker(appComponent));
            SetupPermissionsBaseFragmentInjector.injectSetupPermissions(fragment, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
            // Takes a ServiceHelper from the parent's createSetupState, built from current
            // preferences and status, not from the setupState provider field.
            SetupPermissionsBaseFragmentInjector.injectServiceHelper(fragment, SetupPermissionsActivitySubcomponentImpl.getSetupState(component));
            SetupPermissionsBaseFragmentInjector.injectAppStateManager(fragment, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
            SetupPermissionsBaseFragmentInjector.injectVpnSetupManager(fragment, (VpnSetupManager) AppComponentImpl.getVpnSetupManagerProvider(appComponent).get());
            // Casts the result from the raw provider that getUpgradeViewModelProvider returns. The
            // parent built that provider in initialize from
            // UpgradeSetupPermissionsViewModelFactory.
            UpgradeSetupPermissionsInjector.injectViewModel(fragment, (UpgradeSetupPermissionsViewModel) SetupPermissionsActivitySubcomponentImpl.getUpgradeViewModelProvider(component).get());
            return fragment;
        }

        @Override
        public void f(UpgradeSetupPermissionsFragment fragment) {
            injectUpgradeSetupPermissionsFragment(fragment);
        }
    }

    /**
     * Counterpart of the upgrade factory for TamperingSetupPermissionsFragment. The
     * tamperingFactory provider creates it, and it binds each fragment subcomponent to that
     * activity subcomponent.
     */
    private static final class TamperingPermissionsSubcomponentFactory implements TamperingSetupPermissionsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;
        private final SetupPermissionsActivitySubcomponentImpl component;

        private TamperingPermissionsSubcomponentFactory(AppComponentImpl appComponent, SetupPermissionsActivitySubcomponentImpl component) {
            this.appComponent = appComponent;
            this.component = component;
        }

        @Override
        public TamperingSetupPermissionsFragmentSubcomponent l(TamperingSetupPermissionsFragment fragment) {
            yd.i_2.b(fragment);
            return new TamperingPermissionsSubcomponentImpl(appComponent, component, fragment);
        }
    }

    /**
     * Runs the same injection steps, in the same order, as UpgradePermissionsSubcomponentImpl.
     * Only the view-model provider and the final injector class differ.
     */
    private static final class TamperingPermissionsSubcomponentImpl implements TamperingSetupPermissionsFragmentSubcomponent {
        private final TamperingPermissionsSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final SetupPermissionsActivitySubcomponentImpl component;

        private TamperingPermissionsSubcomponentImpl(AppComponentImpl appComponent, SetupPermissionsActivitySubcomponentImpl component, TamperingSetupPermissionsFragment fragment) {
            this.appComponent = appComponent;
            this.component = component;
        }

        private TamperingSetupPermissionsFragment injectTamperingSetupPermissionsFragment(TamperingSetupPermissionsFragment fragment) {
            // The injector map comes from createInjectorMap on the parent, so this fragment and
            // its sibling receive maps with the same 33 keys.
            xd.c_2.a(fragment, SetupPermissionsActivitySubcomponentImpl.getInjectorMap(component));
            BaseFragmentInjector.injectAppNavigator(fragment, AppComponentImpl.getAppNavigator(appComponent));
            BaseFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.getScreenTracker(appComponent));
            SetupPermissionsBaseFragmentInjector.injectSetupPermissions(fragment, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
            SetupPermissionsBaseFragmentInjector.injectServiceHelper(fragment, SetupPermissionsActivitySubcomponentImpl.getSetupState(component));
            SetupPermissionsBaseFragmentInjector.injectAppStateManager(fragment, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
            SetupPermissionsBaseFragmentInjector.injectVpnSetupManager(fragment, (VpnSetupManager) AppComponentImpl.getVpnSetupManagerProvider(appComponent).get());
            // Reads the tampering provider, whose view model was built with the app state manager
            // as an extra dependency.
            TamperingSetupPermissionsInjector.injectViewModel(fragment, (TamperingSetupPermissionsViewModel) SetupPermissionsActivitySubcomponentImpl.getTamperingViewModelProvider(component).get());
            return fragment;
        }

        @Override
        public void f(TamperingSetupPermissionsFragment fragment) {
            injectTamperingSetupPermissionsFragment(fragment);
        }
    }

    /**
     * Injects ActivateAccessibilityGenericFragment with the same field sequence as the
     * setup-permission fragments. Every activity-level value comes from a
     * GenericAccessibilitySubcomponentImpl parent rather than
     * SetupPermissionsActivitySubcomponentImpl.
     */
    private static final class ActivateAccessibilityGenericFragmentComponent implements ActivateAccessibilityGenericFragmentSubcomponent {
        private final ActivateAccessibilityGenericFragmentComponent self = this;
        private final AppComponentImpl appComponent;
        private final GenericAccessibilitySubcomponentImpl parent;

        private ActivateAccessibilityGenericFragmentComponent(AppComponentImpl appComponent, GenericAccessibilitySubcomponentImpl parent, ActivateAccessibilityGenericFragment fragment) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        private ActivateAccessibilityGenericFragment injectActivateAccessibilityGenericFragment(ActivateAccessibilityGenericFragment fragment) {
            // Uses the generic accessibility parent's injector map, not the one that
            // SetupPermissionsActivitySubcomponentImpl builds.
            xd.c_2.a(fragment, GenericAccessibilitySubcomponentImpl.getInjectorMap(parent));
            BaseFragmentInjector.injectAppNavigator(fragment, AppComponentImpl.getAppNavigator(appComponent));
            BaseFragmentInjector.injectScreenTracker(fragment, AppComponentImpl.getScreenTracker(appComponent));
            SetupPermissionsBaseFragmentInjector.injectSetupPermissions(fragment, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
            // The ServiceHelper comes from the generic accessibility parent's getSetupState
            // accessor.
            SetupPermissionsBaseFragmentInjector.injectServiceHelper(fragment, GenericAccessibilitySubcomponentImpl.getSetupState(parent));
            SetupPermissionsBaseFragmentInjector.injectAppStateManager(fragment, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
            SetupPermissionsBaseFragmentInjector.injectVpnSetupManager(fragment, (VpnSetupManager) AppComponentImpl.getVpnSetupManagerProvider(appComponent).get());
            // The view model is cast from the parent's provider. The cast holds only while that
            // provider yields ActivateAccessibilityGenericViewModel.
            AccessibilityPermissionFragmentInjector.injectViewModel(fragment, (ActivateAccessibilityGenericViewModel) GenericAccessibilitySubcomponentImpl.getViewModelProvider(parent).get());
            return fragment;
        }

        @Override
        public void f(ActivateAccessibilityGenericFragment fragment) {
            injectActivateAccessibilityGenericFragment(fragment);
        }
    }

    /**
     * Binds fragment components to one GenericAccessibilitySubcomponentImpl. Each call to l builds
     * a new ActivateAccessibilityGenericFragmentComponent for the fragment it is given.
     */
    private static final class ActivateAccessibilityGenericFragmentComponentFactory implements ActivateAccessibilityGenericFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;
        private final GenericAccessibilitySubcomponentImpl parent;

        private ActivateAccessibilityGenericFragmentComponentFactory(AppComponentImpl appComponent, GenericAccessibilitySubcomponentImpl parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        @Override
        public ActivateAccessibilityGenericFragmentSubcomponent l(ActivateAccessibilityGenericFragment fragment) {
            // The fragment passes through yd.i_2.b before the component that will inject it is
            // created.
            yd.i_2.b(fragment);
            return new ActivateAccessibilityGenericFragmentComponent(appComponent, parent, fragment);
        }
    }
}
