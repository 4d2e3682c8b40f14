/*
 * Wires Android activities, fragments and one service to their dependencies through per-screen
 * injector objects. Each factory rejects a null target with Preconditions.checkNotNull and returns
 * a new subcomponent, and that subcomponent's inject method then fills the target's fields.
 * Activity-level factories take only the app-wide AppComponentImpl. Fragment-level factories also
 * take the activity subcomponent that hosts them, so a fragment's bindings are read from its
 * parent's providers. Among the classes here, only DashboardActivitySubcomponentImpl keeps
 * providers of its own: its constructor runs initialize, which builds a 33-entry injector map and
 * cached view-model providers that its two fragment subcomponents share, while the in-app update
 * and blocker subcomponents build a fresh view model on every injection.
 */
package di;

import accessibilitygeneric.ActivateAccessibilityGenericFragment;
import accessibilitygeneric.ActivateAccessibilityGenericFragmentSubcomponent;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import accessibilitymotorola.ActivateAccessibilityMotorolaFragmentSubcomponent;
import accessibility2.ActivateAccessibilitySamsungFragment;
import accessibilitysamsung.ActivateAccessibilitySamsungFragmentSubcomponent;
import prinomex.PrinoMexFragment;
import prinomex.PrinoMexFragmentFactory;
import prinomex.PrinoMexFragmentMembersInjector;
import prinomex.PrinoMexRepository;
import prinomex.PrinoMexRepositoryFactory;
import prinomex.PrinoMexViewModel;
import prinomex.PrinoMexViewModelFactory;
import appupdate.InAppUpdateActivityMembersInjector;
import appupdate.InAppUpdateRepository;
import inappupdate.InAppUpdateViewModel;
import base.BaseFragmentMembersInjector;
import blocker.BlockerActivityMembersInjector;
import blocker.BlockerViewModel;
import app.blocker2.BlockerViewModelFactory;
import blockeranalytics.BlockerAnalyticsFactory;
import blockerdata.BlockerRepository;
import com.zenroza.qustodioapp.ui.BaseActivityMembersInjector;
import com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector;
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
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.utils.AppInfoHelper;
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
import dashboard.DashboardActivityMembersInjector;
import dashboard.DashboardPrinoMexFragmentSubcomponent;
import dashboard.DashboardFragment;
import dashboard.DashboardFragmentFactory;
import dashboard.DashboardFragmentMembersInjector;
import dashboard.DashboardFragmentSubcomponent;
import dashboard.DashboardRepository;
import dashboard.DashboardRepositoryFactory;
import dashboard.DashboardViewModel;
import dashboard.DashboardViewModelFactory;
import device.DeviceStateManager;
import javax.inject.Provider;
import lifecycle.ActivityTracker;
import navigation.BlockerNavigatorFactory;
import usagehost.HostPrinoMexFragmentSubcomponent;
import viewmodel.BaseViewModelMembersInjector;

import java.util.Collections;
import java.util.Map;

/**
 * Holds only nested static classes here; every one of them reaches app-wide bindings through the
 * static getters of AppComponentImpl, passing the AppComponentImpl instance it was built with.
 */
public final class DaggerAppComponent {

    /**
     * Injects an PrinoMexFragment hosted by the apps-usage host activity. Its view model and
     * injector come from that parent subcomponent, not from any dashboard, so it does not share
     * state with a dashboard's PrinoMexFragment.
     */
    private static final class HostPrinoMexFragmentSubcomponentImpl implements HostPrinoMexFragmentSubcomponent {
        /**
         * Points at this same instance; no method of this class reads it.
         */
        private final HostPrinoMexFragmentSubcomponentImpl hostPrinoMexFragmentSubcomponentImpl = this;
        /**
         * Kept for symmetry with the other fragment subcomponents; injectPrinoMexFragment reads
         * every binding through the host activity subcomponent rather than through this field.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * The parent whose dispatching injector and PrinoMexViewModel provider each injected
         * fragment receives, so all state shared by these fragments lives in that parent.
         */
        private final PrinoMexHostActivitySubcomponentImpl prinoMexHostActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored: the fragment's fields are only set later, when
         * inject receives a fragment.
         */
        private HostPrinoMexFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                PrinoMexHostActivitySubcomponentImpl prinoMexHostActivitySubcomponentImpl,
                PrinoMexFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.prinoMexHostActivitySubcomponentImpl = prinoMexHostActivitySubcomponentImpl;
        }

        private PrinoMexFragment injectPrinoMexFragment(PrinoMexFragment fragment) {
            // Hands the fragment the host activity's dispatching injector, so any component the
            // fragment injects in turn is looked up in the host's map rather than the dashboard's.
            xd.c_2.a(fragment, PrinoMexHostActivitySubcomponentImpl.getDispatchingAndroidInjector(
                    prinoMexHostActivitySubcomponentImpl));
            // The static getter returns a raw Provider, so the cast restores the type; whether
            // repeated get() calls return one shared view model depends on how the host
            // subcomponent built that provider.
            PrinoMexFragmentMembersInjector.injectViewModel(fragment,
                    (PrinoMexViewModel) PrinoMexHostActivitySubcomponentImpl.getPrinoMexViewModelProvider(
                            prinoMexHostActivitySubcomponentImpl).get());
            return fragment;
        }

        /**
         * Public entry point; it discards the fragment that the private method returns, because
         * injection only mutates the fragment's fields.
         */
        @Override
        public void inject(PrinoMexFragment fragment) {
            injectPrinoMexFragment(fragment);
        }
    }

    /**
     * Factory for PrinoMexFragment under the apps-usage host activity. It keeps the parent
     * subcomponent so that each subcomponent it creates reads that parent's bindings.
     */
    private static final class HostPrinoMexFragmentSubcomponentFactory
            implements HostPrinoMexFragmentSubcomponent.Factory {
        /**
         * Not read by create beyond being passed through to each new subcomponent, which ties that
         * subcomponent to the same app component as its parent.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * The same parent instance is handed to every subcomponent this factory creates, so
         * fragments injected through one factory all read one host's bindings.
         */
        private final PrinoMexHostActivitySubcomponentImpl prinoMexHostActivitySubcomponentImpl;

        private HostPrinoMexFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                PrinoMexHostActivitySubcomponentImpl prinoMexHostActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.prinoMexHostActivitySubcomponentImpl = prinoMexHostActivitySubcomponentImpl;
        }

        @Override
        public HostPrinoMexFragmentSubcomponent create(PrinoMexFragment fragment) {
            // A null fragment throws here, before any subcomponent object is allocated.
            Preconditions.checkNotNull(fragment);
            // A new subcomponent per call; it is cheap, since it holds only the two parent
            // references, and the state it injects is owned by the parent.
            return new HostPrinoMexFragmentSubcomponentImpl(appComponentImpl, prinoMexHostActivitySubcomponentImpl,
                    fragment);
        }
    }

    /**
     * Builds the subcomponent for ActivateAppUsageAccessActivity; it needs only the app component
     * because an activity has no parent subcomponent.
     */
    private static final class ActivateAppUsageAccessActivitySubcomponentFactory
            implements ActivateAppUsageAccessActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAppUsageAccessActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAppUsageAccessActivitySubcomponent create(ActivateAppUsageAccessActivity activity) {
            // Rejects a null activity before the module or subcomponent is created.
            Preconditions.checkNotNull(activity);
            // A new PermissionsModule is created on each call, so no two activity subcomponents
            // share a module instance.
            return new ActivateAppUsageAccessActivitySubcomponentImpl(appComponentImpl, new PermissionsModule(),
                    activity);
        }
    }

    /**
     * Fragment-level factory: besides the app component it keeps the Motorola activity
     * subcomponent, so every fragment it handles is injected from that one activity's bindings.
     */
    private static final class ActivateAccessibilityMotorolaFragmentSubcomponentFactory
            implements ActivateAccessibilityMotorolaFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        /**
         * Shared by every fragment subcomponent this factory creates.
         */
        private final ActivateAccessibilityMotorolaActivitySubcomponentImpl motorolaActivitySubcomponentImpl;

        private ActivateAccessibilityMotorolaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivateAccessibilityMotorolaActivitySubcomponentImpl motorolaActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.motorolaActivitySubcomponentImpl = motorolaActivitySubcomponentImpl;
        }

        @Override
        public ActivateAccessibilityMotorolaFragmentSubcomponent create(ActivateAccessibilityMotorolaFragment fragment) {
            // Rejects a null fragment before the subcomponent is built.
            Preconditions.checkNotNull(fragment);
            // Each call returns a separate subcomponent bound to the same activity subcomponent.
            return new ActivateAccessibilityMotorolaFragmentSubcomponentImpl(appComponentImpl,
                    motorolaActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Activity-level factory for the Motorola accessibility screen; it depends only on the app
     * component.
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
            // As with the other activity factories, each subcomponent receives its own new
            // PermissionsModule.
            return new ActivateAccessibilityMotorolaActivitySubcomponentImpl(appComponentImpl, new PermissionsModule(),
                    activity);
        }
    }

    /**
     * Activity-level factory for the Xiaomi accessibility screen; no fragment factory for it
     * appears alongside, unlike the Samsung, Motorola and generic screens.
     */
    private static final class ActivateAccessibilityXiaomiActivitySubcomponentFactory
            implements ActivateAccessibilityXiaomiActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityXiaomiActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityXiaomiActivitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
            // A null activity throws here and no subcomponent is created.
            Preconditions.checkNotNull(activity);
            return new ActivateAccessibilityXiaomiActivitySubcomponentImpl(appComponentImpl, new PermissionsModule(),
                    activity);
        }
    }

    /**
     * Fragment-level factory that pins every Samsung accessibility fragment it handles to one
     * Samsung activity subcomponent.
     */
    private static final class ActivateAccessibilitySamsungFragmentSubcomponentFactory
            implements ActivateAccessibilitySamsungFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilitySamsungActivitySubcomponentImpl samsungActivitySubcomponentImpl;

        private ActivateAccessibilitySamsungFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivateAccessibilitySamsungActivitySubcomponentImpl samsungActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.samsungActivitySubcomponentImpl = samsungActivitySubcomponentImpl;
        }

        @Override
        public ActivateAccessibilitySamsungFragmentSubcomponent create(ActivateAccessibilitySamsungFragment fragment) {
            // Rejects a null fragment first.
            Preconditions.checkNotNull(fragment);
            // A new subcomponent per fragment, all sharing the stored activity subcomponent.
            return new ActivateAccessibilitySamsungFragmentSubcomponentImpl(appComponentImpl,
                    samsungActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Activity-level factory for the Samsung accessibility screen.
     */
    private static final class ActivateAccessibilitySamsungActivitySubcomponentFactory
            implements ActivateAccessibilitySamsungActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilitySamsungActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilitySamsungActivitySubcomponent create(ActivateAccessibilitySamsungActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each activity subcomponent gets a fresh PermissionsModule.
            return new ActivateAccessibilitySamsungActivitySubcomponentImpl(appComponentImpl, new PermissionsModule(),
                    activity);
        }
    }

    /**
     * Fragment-level factory that ties generic accessibility fragments to the generic activity
     * subcomponent it was given.
     */
    private static final class ActivateAccessibilityGenericFragmentSubcomponentFactory
            implements ActivateAccessibilityGenericFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilityGenericActivitySubcomponentImpl genericActivitySubcomponentImpl;

        private ActivateAccessibilityGenericFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                ActivateAccessibilityGenericActivitySubcomponentImpl genericActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.genericActivitySubcomponentImpl = genericActivitySubcomponentImpl;
        }

        @Override
        public ActivateAccessibilityGenericFragmentSubcomponent create(ActivateAccessibilityGenericFragment fragment) {
            // A null fragment throws before construction.
            Preconditions.checkNotNull(fragment);
            return new ActivateAccessibilityGenericFragmentSubcomponentImpl(appComponentImpl,
                    genericActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Activity-level factory for the generic accessibility screen.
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
            // Each activity subcomponent gets a fresh PermissionsModule.
            return new ActivateAccessibilityGenericActivitySubcomponentImpl(appComponentImpl, new PermissionsModule(),
                    activity);
        }
    }

    /**
     * Bound in the dashboard's injector map under PrinoMexFragment.class. Every fragment it
     * receives is injected from that dashboard's bindings.
     */
    private static final class DashboardPrinoMexFragmentSubcomponentFactory
            implements DashboardPrinoMexFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        /**
         * The dashboard whose PrinoMexViewModel provider every created fragment subcomponent
         * reads; two dashboards therefore hand out separate view models.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private DashboardPrinoMexFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public DashboardPrinoMexFragmentSubcomponent create(PrinoMexFragment fragment) {
            // A null fragment throws here, before the subcomponent exists.
            Preconditions.checkNotNull(fragment);
            // Returns a new, stateless subcomponent each call; the shared view model lives in the
            // dashboard subcomponent.
            return new DashboardPrinoMexFragmentSubcomponentImpl(appComponentImpl, dashboardActivitySubcomponentImpl,
                    fragment);
        }
    }

    /**
     * Creates DashboardFragment subcomponents bound to one dashboard activity subcomponent;
     * obtained through dashboardFragmentSubcomponentFactoryProvider.
     */
    private static final class DashboardFragmentSubcomponentFactory implements DashboardFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        private DashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        @Override
        public DashboardFragmentSubcomponent create(DashboardFragment fragment) {
            // A null fragment throws before any subcomponent is built.
            Preconditions.checkNotNull(fragment);
            // Each DashboardFragment gets a new subcomponent, but all of them read the same
            // dashboard's cached view model and fragment provider.
            return new DashboardFragmentSubcomponentImpl(appComponentImpl, dashboardActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * One instance per DashboardActivity subcomponent created by the app component. Its provider
     * fields are not final because initialize assigns them after the constructor has stored
     * appComponentImpl, and the accessors below expose them to the two dashboard fragment
     * subcomponents.
     */
    private static final class DashboardActivitySubcomponentImpl implements DashboardActivitySubcomponent {
        /**
         * Each get() builds a new factory; only the map entry under DashboardFragment.class
         * reaches it.
         */
        private Provider<DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;
        /**
         * Each get() builds a new factory; it is the map entry under PrinoMexFragment.class, which
         * sends those fragments to the dashboard's bindings.
         */
        private Provider<DashboardPrinoMexFragmentSubcomponent.Factory> dashboardPrinoMexFragmentSubcomponentFactoryProvider;
        /**
         * Assigned inline as the first argument of DispatchingAndroidInjector_Factory.create in
         * initialize, so it is set at the same moment as dispatchingAndroidInjectorProvider.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> androidInjectorFactoriesProvider;
        /**
         * Built from the 33-entry map provider plus an empty second map; it feeds the
         * DashboardFragment and PrinoMexFragment factories in initialize, while
         * injectDashboardActivity builds its injector through dispatchingAndroidInjectorOfObject
         * instead.
         */
        private Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
        /**
         * Not cached, but it is read only by the cached view model factory, so in practice one
         * repository is built, when the dashboard view model is first requested.
         */
        private Provider<DashboardRepository> dashboardRepositoryProvider;
        /**
         * Wrapped in DoubleCheck: the first get() builds the DashboardViewModel and every later
         * get() on this subcomponent returns that same object.
         */
        private Provider<DashboardViewModel> dashboardViewModelProvider;
        /**
         * Uncached like the dashboard repository; it is only consulted when the cached
         * PrinoMexViewModel is first built.
         */
        private Provider<PrinoMexRepository> prinoMexRepositoryProvider;
        private Provider<PrinoMexViewModel> prinoMexViewModelProvider;
        /**
         * Not cached, so each get() yields a new PrinoMexFragment;
         * DashboardFragmentSubcomponentImpl wraps it in a Lazy.
         */
        private Provider<PrinoMexFragment> prinoMexFragmentProvider;
        /**
         * Not cached; injectDashboardActivity wraps it in DoubleCheck.lazy so one activity builds
         * at most one DashboardFragment.
         */
        private Provider<DashboardFragment> dashboardFragmentProvider;
        /**
         * Lets the anonymous providers in initialize pass this outer instance to new factories via
         * getDashboardActivitySubcomponentImpl.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * initialize runs inside the constructor, so every provider field is assigned before
         * inject can be called on this object.
         */
        private DashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DashboardActivity activity) {
            this.appComponentImpl = appComponentImpl;
            initialize(activity);
        }

        /**
         * The unchecked and raw-type warnings come from the raw Provider casts for the two
         * fragment map entries and the raw viewModelProvider alias.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(DashboardActivity activity) {
            // An anonymous Provider rather than a stored factory: each map lookup that calls get()
            // builds a new DashboardFragmentSubcomponentFactory holding this subcomponent.
            dashboardFragmentSubcomponentFactoryProvider = new Provider<DashboardFragmentSubcomponent.Factory>() {
                @Override
                public DashboardFragmentSubcomponent.Factory get() {
                    // Inside the anonymous class, DashboardActivitySubcomponentImpl.this reaches
                    // the outer instance; the static getters return its app component and its self
                    // reference.
                    return new DashboardFragmentSubcomponentFactory(
                            DashboardActivitySubcomponentImpl.getAppComponentImpl(DashboardActivitySubcomponentImpl.this),
                            DashboardActivitySubcomponentImpl.getDashboardActivitySubcomponentImpl(
                                    DashboardActivitySubcomponentImpl.this));
                }
            };
            // In the map below, PrinoMexFragment points at this factory. A fragment reached
            // through the dashboard's injector is therefore injected from the dashboard's own
            // PrinoMexViewModel provider and not from any other activity's.
            dashboardPrinoMexFragmentSubcomponentFactoryProvider =
                    new Provider<DashboardPrinoMexFragmentSubcomponent.Factory>() {
                // Same pattern as the DashboardFragment provider above, but for PrinoMexFragment.
                @Override
                public DashboardPrinoMexFragmentSubcomponent.Factory get() {
                    // Every factory built here carries this dashboard subcomponent, so fragments
                    // it injects see this dashboard's view model provider.
                    return new DashboardPrinoMexFragmentSubcomponentFactory(
                            DashboardActivitySubcomponentImpl.getAppComponentImpl(DashboardActivitySubcomponentImpl.this),
                            DashboardActivitySubcomponentImpl.getDashboardActivitySubcomponentImpl(
                                    DashboardActivitySubcomponentImpl.this));
                }
            };
            // Injector factories of every Android component, plus the fragments hosted by the dashboard
            dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(androidInjectorFactoriesProvider =
                    MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(33)
                    .put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(BlockerActivity.class, AppComponentImpl.getBlockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DashboardActivity.class, AppComponentImpl.getDashboardActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityGenericActivity.class,
                            AppComponentImpl.getActivateAccessibilityGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilitySamsungActivity.class,
                            AppComponentImpl.getActivateAccessibilitySamsungActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityXiaomiActivity.class,
                            AppComponentImpl.getActivateAccessibilityXiaomiActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityMotorolaActivity.class,
                            AppComponentImpl.getActivateAccessibilityMotorolaActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDisplayOverOtherAppsActivity.class,
                            AppComponentImpl.getActivateDisplayOverOtherAppsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromAppActivity.class,
                            AppComponentImpl.getActivateRuntimePermissionsFromAppActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class,
                            AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateNotificationAccessActivity.class,
                            AppComponentImpl.getActivateNotificationAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAppUsageAccessActivity.class,
                            AppComponentImpl.getActivateAppUsageAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateVpnPermissionActivity.class,
                            AppComponentImpl.getActivateVpnPermissionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateA10Activity.class,
                            AppComponentImpl.getInstallCertificateA10ActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateGenericActivity.class,
                            AppComponentImpl.getInstallCertificateGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MitaBexActivity.class, AppComponentImpl.getMitaBexActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceSubcomponentFactoryProvider(appComponentImpl))
                    .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
                    .put(PrinoMexFragment.class, (Provider) dashboardPrinoMexFragmentSubcomponentFactoryProvider).build(),
                    MapFactory.emptyMapProvider());
            // The repository factory gets the device state manager, usage repository and dashboard
            // settings providers from the app component; since the view model provider is cached,
            // each of those is read only when the first DashboardViewModel is built.
            dashboardViewModelProvider = DoubleCheck.provider(DashboardViewModelFactory.create(dashboardRepositoryProvider =
                    DashboardRepositoryFactory.create(AppComponentImpl.getDeviceStateManagerProvider(appComponentImpl),
                            AppComponentImpl.getUsageRepositoryProvider(appComponentImpl),
                            AppComponentImpl.getDashboardSettingsProvider(appComponentImpl))));
            // The raw Provider alias passes the same cached provider on to
            // PrinoMexFragmentFactory. Because it is a DoubleCheck, the PrinoMexFragment built
            // through prinoMexFragmentProvider and every PrinoMexFragment injected by
            // DashboardPrinoMexFragmentSubcomponentImpl under this activity share one
            // PrinoMexViewModel. The usage repository provider feeds both this factory and the
            // dashboard repository above.
            Provider viewModelProvider = prinoMexViewModelProvider = DoubleCheck.provider(PrinoMexViewModelFactory.create(
                    prinoMexRepositoryProvider = PrinoMexRepositoryFactory.create(
                            AppComponentImpl.getUsageRepositoryProvider(appComponentImpl),
                            AppComponentImpl.getInstalledAppsRepositoryProvider(appComponentImpl),
                            AppComponentImpl.getAppCategoriesRepositoryProvider(appComponentImpl),
                            AppComponentImpl.getAppLimitsRepositoryProvider(appComponentImpl),
                            AppComponentImpl.getAppInfoHelperProvider(appComponentImpl)),
                    AppComponentImpl.getUsageSettingsProvider(appComponentImpl)));
            // Not cached: each get() builds a new PrinoMexFragment.
            // DashboardFragmentSubcomponentImpl wraps it in DoubleCheck.lazy, so each injected
            // DashboardFragment gets at most one. The fragments still differ from each other but
            // share the cached view model.
            prinoMexFragmentProvider = PrinoMexFragmentFactory.create(dispatchingAndroidInjectorProvider, viewModelProvider);
            // Builds DashboardFragment instances directly, with analytics and navigator from the
            // app component plus this subcomponent's cached dashboard view model and uncached
            // PrinoMexFragment provider; a fragment built this way and one injected by
            // DashboardFragmentSubcomponentImpl share the same DashboardViewModel.
            dashboardFragmentProvider = DashboardFragmentFactory.create(dispatchingAndroidInjectorProvider,
                    AppComponentImpl.getFragmentAnalyticsProvider(appComponentImpl),
                    AppComponentImpl.getFragmentNavigatorProvider(appComponentImpl), dashboardViewModelProvider,
                    prinoMexFragmentProvider);
        }

        /**
         * The order follows the activity's supertypes: the Android injector first, then the
         * base-activity tracker, the toolbar members, and finally the dashboard-specific Lazy.
         */
        private DashboardActivity injectDashboardActivity(DashboardActivity activity) {
            // dispatchingAndroidInjectorOfObject builds a new injector from a freshly built map
            // whose two fragment entries point at this subcomponent, so fragments attached to this
            // activity are injected with dashboard bindings.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, dispatchingAndroidInjectorOfObject());
            BaseActivityMembersInjector.injectActivityTracker(activity,
                    (ActivityTracker) AppComponentImpl.getActivityTrackerProvider(appComponentImpl).get());
            BaseToolbarActivityMembersInjector.injectEventTracker(activity, AppComponentImpl.getEventTracker(appComponentImpl));
            BaseToolbarActivityMembersInjector.injectResourceProvider(activity,
                    AppComponentImpl.getResourceProvider(appComponentImpl));
            // Nothing is built yet: the first get() on the Lazy builds one DashboardFragment
            // through dashboardFragmentProvider and later get() calls return that same fragment.
            DashboardActivityMembersInjector.injectDashboardFragment(activity, DoubleCheck.lazy(dashboardFragmentProvider));
            return activity;
        }

        /**
         * Static accessors like this one let the fragment subcomponents and the anonymous
         * providers read private fields; the provider getters return raw types and callers cast
         * the results.
         */
        static AppComponentImpl getAppComponentImpl(DashboardActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.appComponentImpl;
        }

        /**
         * Returns the uncached fragment provider; the caller wraps it in its own Lazy.
         */
        static Provider getPrinoMexFragmentProvider(DashboardActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.prinoMexFragmentProvider;
        }

        /**
         * Returns the DoubleCheck provider, so every caller's get() yields the same
         * PrinoMexViewModel for this dashboard.
         */
        static Provider getPrinoMexViewModelProvider(DashboardActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.prinoMexViewModelProvider;
        }

        /**
         * Returns the self-reference field, which is this same object.
         */
        static DashboardActivitySubcomponentImpl getDashboardActivitySubcomponentImpl(
                DashboardActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.dashboardActivitySubcomponentImpl;
        }

        /**
         * Returns the cached provider shared with dashboardFragmentProvider.
         */
        static Provider getDashboardViewModelProvider(DashboardActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.dashboardViewModelProvider;
        }

        /**
         * Each call builds a new DispatchingAndroidInjector and a new map; the fragment
         * subcomponents call it once per injected fragment.
         */
        static DispatchingAndroidInjector getDispatchingAndroidInjector(DashboardActivitySubcomponentImpl subcomponentImpl) {
            return subcomponentImpl.dispatchingAndroidInjectorOfObject();
        }

        /**
         * The second, string-keyed map is always empty, so lookups rely only on the class-keyed
         * map from androidInjectorFactories.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(androidInjectorFactories(), Collections.emptyMap());
        }

        /**
         * Builds a new map on each call; the two fragment providers are cast to raw Provider
         * because their declared types are narrower than Provider<AndroidInjector.Factory<?>>.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> androidInjectorFactories() {
            // The 33 given to newMapBuilder is the expected size: 31 activity and service
            // factories taken from the app component, plus DashboardFragment and
            // PrinoMexFragment, which only this subcomponent binds. initialize lists the same 33
            // entries again for dispatchingAndroidInjectorProvider. Add or remove a binding in
            // both lists, and keep the size hint in step with them.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(33)
                    .put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(BlockerActivity.class, AppComponentImpl.getBlockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DashboardActivity.class, AppComponentImpl.getDashboardActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityGenericActivity.class,
                            AppComponentImpl.getActivateAccessibilityGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilitySamsungActivity.class,
                            AppComponentImpl.getActivateAccessibilitySamsungActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityXiaomiActivity.class,
                            AppComponentImpl.getActivateAccessibilityXiaomiActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAccessibilityMotorolaActivity.class,
                            AppComponentImpl.getActivateAccessibilityMotorolaActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDisplayOverOtherAppsActivity.class,
                            AppComponentImpl.getActivateDisplayOverOtherAppsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromAppActivity.class,
                            AppComponentImpl.getActivateRuntimePermissionsFromAppActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class,
                            AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateNotificationAccessActivity.class,
                            AppComponentImpl.getActivateNotificationAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateAppUsageAccessActivity.class,
                            AppComponentImpl.getActivateAppUsageAccessActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateVpnPermissionActivity.class,
                            AppComponentImpl.getActivateVpnPermissionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateA10Activity.class,
                            AppComponentImpl.getInstallCertificateA10ActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(InstallCertificateGenericActivity.class,
                            AppComponentImpl.getInstallCertificateGenericActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(MitaBexActivity.class, AppComponentImpl.getMitaBexActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivitySubcomponentFactoryProvider(appComponentImpl))
                    .put(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceSubcomponentFactoryProvider(appComponentImpl))
                    .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentFactoryProvider)
                    .put(PrinoMexFragment.class, (Provider) dashboardPrinoMexFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Public entry point called with the activity; the returned activity from the private
         * method is not needed because only its fields change.
         */
        @Override
        public void inject(DashboardActivity activity) {
            injectDashboardActivity(activity);
        }
    }

    /**
     * Injects an PrinoMexFragment that lives inside a DashboardActivity. It holds no state of its
     * own and reads everything through its parent dashboard subcomponent.
     */
    private static final class DashboardPrinoMexFragmentSubcomponentImpl implements DashboardPrinoMexFragmentSubcomponent {
        /**
         * Points at this same instance; no method of this class reads it.
         */
        private final DashboardPrinoMexFragmentSubcomponentImpl dashboardPrinoMexFragmentSubcomponentImpl = this;
        /**
         * Passed in by the factory; injection here reads nothing from it directly.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * The single source of the fragment's dispatching injector and view model.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        /**
         * The fragment argument is not kept; its fields are set only when inject is called.
         */
        private DashboardPrinoMexFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, PrinoMexFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        /**
         * Takes the view model from the parent dashboard's cached provider, so this fragment and
         * any other PrinoMexFragment under the same DashboardActivity observe one
         * PrinoMexViewModel.
         */
        private PrinoMexFragment injectPrinoMexFragment(PrinoMexFragment fragment) {
            // Each call builds a fresh dashboard injector and map, so nested components of this
            // fragment resolve against the dashboard's 33 entries, including PrinoMexFragment
            // pointing back at the dashboard factory.
            xd.c_2.a(fragment, DashboardActivitySubcomponentImpl.getDispatchingAndroidInjector(dashboardActivitySubcomponentImpl));
            // The cast restores the type of the raw provider; because that provider is a
            // DoubleCheck, the first fragment injected under a dashboard creates the view model
            // and later ones reuse it.
            PrinoMexFragmentMembersInjector.injectViewModel(fragment,
                    (PrinoMexViewModel) DashboardActivitySubcomponentImpl.getPrinoMexViewModelProvider(
                            dashboardActivitySubcomponentImpl).get());
            return fragment;
        }

        /**
         * Discards the returned fragment, since injection only mutates it.
         */
        @Override
        public void inject(PrinoMexFragment fragment) {
            injectPrinoMexFragment(fragment);
        }
    }

    /**
     * Injects the DashboardFragment of one DashboardActivity. The view model and the lazily built
     * PrinoMexFragment both come from that parent.
     */
    private static final class DashboardFragmentSubcomponentImpl implements DashboardFragmentSubcomponent {
        private final DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;
        /**
         * Supplies the event tracker and resource provider for the base-fragment fields.
         */
        private final AppComponentImpl appComponentImpl;
        /**
         * The parent whose cached DashboardViewModel and uncached PrinoMexFragment provider this
         * fragment receives.
         */
        private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

        /**
         * The fragment argument is not stored; inject supplies the fragment to fill.
         */
        private DashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, DashboardFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        }

        /**
         * Fields are filled from the most general base type down: the Android injector, then the
         * base-fragment members, then the dashboard-specific view model and Lazy.
         */
        private DashboardFragment injectDashboardFragment(DashboardFragment fragment) {
            // A new dashboard injector per injected fragment, built from the dashboard's 33-entry
            // map.
            xd.c_2.a(fragment, DashboardActivitySubcomponentImpl.getDispatchingAndroidInjector(dashboardActivitySubcomponentImpl));
            // The event tracker and resource provider come from the app component, not from the
            // dashboard, so they are the same objects any other screen reads through those
            // getters.
            BaseFragmentMembersInjector.injectEventTracker(fragment, AppComponentImpl.getEventTracker(appComponentImpl));
            BaseFragmentMembersInjector.injectResourceProvider(fragment, AppComponentImpl.getResourceProvider(appComponentImpl));
            // The DoubleCheck provider hands this fragment the same DashboardViewModel that
            // dashboardFragmentProvider passes to fragments it builds.
            DashboardFragmentMembersInjector.injectViewModel(fragment,
                    (DashboardViewModel) DashboardActivitySubcomponentImpl.getDashboardViewModelProvider(
                            dashboardActivitySubcomponentImpl).get());
            // Each DashboardFragment receives its own Lazy. Two DashboardFragments injected under
            // one activity would therefore each build an PrinoMexFragment on first get(), while
            // both would use the single cached PrinoMexViewModel.
            DashboardFragmentMembersInjector.injectPrinoMexFragment(fragment,
                    DoubleCheck.lazy(DashboardActivitySubcomponentImpl.getPrinoMexFragmentProvider(
                            dashboardActivitySubcomponentImpl)));
            return fragment;
        }

        /**
         * Delegates to the private injector and ignores its return value.
         */
        @Override
        public void inject(DashboardFragment fragment) {
            injectDashboardFragment(fragment);
        }
    }

    /**
     * Holds no providers, so nothing persists between injections: each call to inject builds a new
     * repository and a new view model.
     */
    private static final class InAppUpdateActivitySubcomponentImpl implements InAppUpdateActivitySubcomponent {
        private final InAppUpdateActivitySubcomponentImpl inAppUpdateActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument is not kept; only the app component is needed to build the view
         * model.
         */
        private InAppUpdateActivitySubcomponentImpl(AppComponentImpl appComponentImpl, InAppUpdateActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The Android injector is set first, then the view model and event tracker.
         */
        private InAppUpdateActivity injectInAppUpdateActivity(InAppUpdateActivity activity) {
            // Uses the app component's dispatching injector rather than one built here, since this
            // subcomponent binds no fragments of its own.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    AppComponentImpl.getDispatchingAndroidInjector(appComponentImpl));
            // inAppUpdateViewModel builds a new view model and repository on every call, so each
            // injection gets its own pair.
            InAppUpdateActivityMembersInjector.injectViewModel(activity, inAppUpdateViewModel());
            InAppUpdateActivityMembersInjector.injectEventTracker(activity, AppComponentImpl.getEventTracker(appComponentImpl));
            return activity;
        }

        private InAppUpdateRepository inAppUpdateRepository() {
            // The AppInfoHelper comes from the app component's provider; the cast restores the
            // type of the raw provider, and a new repository wraps it on each call.
            return new InAppUpdateRepository((AppInfoHelper) AppComponentImpl.getAppInfoHelperProvider(appComponentImpl).get());
        }

        private InAppUpdateViewModel inAppUpdateViewModel() {
            // Not cached: two injections give two distinct view models, each with its own
            // repository.
            return new InAppUpdateViewModel(inAppUpdateRepository());
        }

        /**
         * Public entry point; it runs the private injection and drops its result.
         */
        @Override
        public void inject(InAppUpdateActivity activity) {
            injectInAppUpdateActivity(activity);
        }
    }

    /**
     * Like the in-app update subcomponent it keeps no providers; the navigator and analytics are
     * cached only per Lazy and the view model is rebuilt per injection.
     */
    private static final class BlockerActivitySubcomponentImpl implements BlockerActivitySubcomponent {
        private final BlockerActivitySubcomponentImpl blockerActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The activity argument is not kept; injection relies on the app component alone.
         */
        private BlockerActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BlockerActivity activity) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Fills the base-activity and toolbar fields first, then the blocker-specific view model,
         * Lazy navigator, Lazy analytics and repository.
         */
        private BlockerActivity injectBlockerActivity(BlockerActivity activity) {
            // Takes the app-level dispatching injector, as this subcomponent adds no fragment
            // bindings.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity,
                    AppComponentImpl.getDispatchingAndroidInjector(appComponentImpl));
            // The raw provider's result is cast back to ActivityTracker.
            BaseActivityMembersInjector.injectActivityTracker(activity,
                    (ActivityTracker) AppComponentImpl.getActivityTrackerProvider(appComponentImpl).get());
            BaseToolbarActivityMembersInjector.injectEventTracker(activity, AppComponentImpl.getEventTracker(appComponentImpl));
            BaseToolbarActivityMembersInjector.injectResourceProvider(activity,
                    AppComponentImpl.getResourceProvider(appComponentImpl));
            // blockerViewModel returns a view model whose DeviceStateManager is already set, so
            // the activity never receives a partly injected one.
            BlockerActivityMembersInjector.injectViewModel(activity, blockerViewModel());
            // A new Lazy per injection: the navigator is built on the first get() and reused by
            // that activity only, and a second BlockerActivity builds its own.
            BlockerActivityMembersInjector.injectNavigator(activity, DoubleCheck.lazy(BlockerNavigatorFactory.create()));
            // Same per-activity Lazy caching as the navigator; the analytics object is not built
            // until first requested.
            BlockerActivityMembersInjector.injectAnalytics(activity, DoubleCheck.lazy(BlockerAnalyticsFactory.create()));
            // Unlike the navigator and analytics, the repository is fetched eagerly at injection
            // time from the app component's provider.
            BlockerActivityMembersInjector.injectRepository(activity,
                    (BlockerRepository) AppComponentImpl.getBlockerRepositoryProvider(appComponentImpl).get());
            return activity;
        }

        /**
         * Two steps: newInstance supplies the constructor argument (the resource provider), then
         * injectBlockerViewModel sets the field-injected DeviceStateManager.
         */
        private BlockerViewModel blockerViewModel() {
            return injectBlockerViewModel(BlockerViewModelFactory.newInstance(AppComponentImpl.getResourceProvider(appComponentImpl)));
        }

        /**
         * Mutates and returns the same object it receives, so the caller can chain it after
         * construction.
         */
        private BlockerViewModel injectBlockerViewModel(BlockerViewModel viewModel) {
            // The DeviceStateManager is taken from the app component's provider on every view
            // model build; the cast restores its type.
            BaseViewModelMembersInjector.injectDeviceStateManager(viewModel,
                    (DeviceStateManager) AppComponentImpl.getDeviceStateManagerProvider(appComponentImpl).get());
            return viewModel;
        }

        /**
         * Public entry point; the private method's return value is not needed.
         */
        @Override
        public void inject(BlockerActivity activity) {
            injectBlockerActivity(activity);
        }
    }
}
