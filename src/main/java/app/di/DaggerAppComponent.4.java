package app.di;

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
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.notifactionaccess.ActivateNotificationAccessViewModel;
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
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import com.zenroza.qustodioapp.utils.AppPreferences;
import app.prinomex.AppUsageFragment;
import app.prinomex.PrinoMexFragmentInjector;
import app.prinomex.PrinoMexInfoViewModel;
import app.permissions.SetupPermissions;
import app.periodic.ServiceHelper;
import app.state.AppStateManager;
import app.ui.BaseFragmentMembersInjector;
import app.ui.usage.PrinoMexViewModelComponent;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import onboarding.BaseOnboardingFragmentInjector;
import onboarding.OnboardingActivityInjector;
import onboarding.ViewModelFragmentInjector;
import ui.onboarding.notificationaccess.ActivateNotificationAccessComponent;
import ui.onboarding.notificationaccess.ActivateNotificationAccessFragment;
import ui.onboarding.notificationaccess.ActivateNotificationAccessFragmentFactory;
import ui.onboarding.notificationaccess.ActivateNotificationAccessViewModelFactory;
import vpn.VpnSetupManager;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the component implementations for the app graph. Activity-level components reach app-wide
 * bindings through AppComponentImpl, and fragment-level components also keep a reference to the
 * activity-level component that created them.
 */
public final class DaggerAppComponent {

    /**
     * Fragment-level graph for AppUsageFragment. It adds no bindings of its own and pulls
     * everything from the activity component it was created under.
     */
    private static final class AppUsageFragmentSubcomponentImpl implements PrinoMexViewModelComponent {
        private final AppUsageFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;

        /**
         * The fragment is only null-checked by the factory and is not stored. Members are set only
         * when inject is called.
         */
        private AppUsageFragmentSubcomponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent, AppUsageFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        private AppUsageFragment injectMembers(AppUsageFragment fragment) {
            // The dispatching injector comes from the activity component, so children of this
            // fragment resolve against the activity's injector map.
            xd.c_2.a(fragment, ActivityComponentImpl.getDispatchingAndroidInjector(activityComponent));
            PrinoMexFragmentInjector.injectViewModel(fragment, (PrinoMexInfoViewModel) ActivityComponentImpl.getPrinoMexInfoViewModelProvider(activityComponent).get());
            return fragment;
        }

        @Override
        public void inject(AppUsageFragment fragment) {
            injectMembers(fragment);
        }
    }

    private static final class AppUsageFragmentSubcomponentFactory implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;

        private AppUsageFragmentSubcomponentFactory(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
            // Throws NullPointerException on a null fragment before any component is built.
            Preconditions.checkNotNull(fragment);
            return new AppUsageFragmentSubcomponentImpl(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Each call to create returns a new fragment component tied to the same activity component, so
     * all of them share that activity's view model provider.
     */
    private static final class NotificationAccessFragmentSubcomponentFactory implements ActivateNotificationAccessComponent.ActivateNotificationAccessComponentBuilder {
        private final AppComponentImpl component;
        private final NotificationAccessComponent parent;

        private NotificationAccessFragmentSubcomponentFactory(AppComponentImpl component, NotificationAccessComponent parent) {
            this.component = component;
            this.parent = parent;
        }

        @Override
        public ActivateNotificationAccessComponent create(ActivateNotificationAccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new NotificationAccessFragmentSubcomponentImpl(component, parent, fragment);
        }
    }

    private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
        private final AppComponentImpl appComponent;

        private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
            Preconditions.checkNotNull(activity);
            // Each activity component gets its own new StatusModule, so no module state is shared
            // between activity instances.
            return new MotorolaAccessibilityComponent(appComponent, new StatusModule(), activity);
        }
    }

    private static final class XiaomiAccessibilityInjectorFactory implements XiaomiAccessibilitySubcomponent.XiaomiAccessibilitySubcomponentFactory {
        private final AppComponentImpl appComponent;

        private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
            Preconditions.checkNotNull(activity);
            return new XiaomiAccessibilityComponent(appComponent, new StatusModule(), activity);
        }
    }

    private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
        private final AppComponentImpl appComponent;

        private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GenericAccessibilityComponent(appComponent, new StatusModule(), activity);
        }
    }

    /**
     * Activity-level graph for ActivateNotificationAccessActivity. It registers one extra injector
     * factory, for ActivateNotificationAccessFragment, on top of the app-wide activity and service
     * entries.
     */
    private static final class NotificationAccessComponent implements NotificationAccessSubcomponent {
        private be.a_2<ActivateNotificationAccessComponent.ActivateNotificationAccessComponentBuilder> fragmentInjectorFactoryProvider;
        private be.a_2<Map<Class<?>, be.a_2<AndroidInjector.Factory<?>>>> injectorFactoriesProvider;
        private be.a_2<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;
        private be.a_2<ServiceHelper> serviceHelperProvider;
        private be.a_2<ActivateNotificationAccessViewModel> viewModelProvider;
        private be.a_2<ActivateNotificationAccessFragment> fragmentProvider;
        private final NotificationAccessComponent self = this;
        private final AppComponentImpl appComponent;
        private final StatusModule statusModule;

        /**
         * initialize runs inside the constructor, so every provider field is set before inject or
         * any static accessor can be reached.
         */
        private NotificationAccessComponent(AppComponentImpl appComponent, StatusModule statusModule, ActivateNotificationAccessActivity activity) {
            this.appComponent = appComponent;
            this.statusModule = statusModule;
            initialize(statusModule, activity);
        }

        private void initialize(StatusModule module, ActivateNotificationAccessActivity activity) {
            // This field must be assigned before the map below is built. Both that map and
            // buildInjectorFactoryMap read it, and with the order reversed the fragment key would
            // map to null.
            fragmentInjectorFactoryProvider = new be.a_2<ActivateNotificationAccessComponent.ActivateNotificationAccessComponentBuilder>() {
                @Override
                public ActivateNotificationAccessComponent.ActivateNotificationAccessComponentBuilder get() {
                    // Every get() returns a new factory. The factory captures this component, not
                    // a copy of it.
                    return new NotificationAccessFragmentSubcomponentFactory(NotificationAccessComponent.getAppComponent(NotificationAccessComponent.this), NotificationAccessComponent.getSelf(NotificationAccessComponent.this));
                }
            };
            // The expected size of 32 matches the entries: 31 app-wide activity and service keys
            // plus the fragment key. This list must stay in step with buildInjectorFactoryMap, or
            // the injector handed to the fragment provider and the one handed to the activity
            // would resolve different classes.
            dispatchingAndroidInjectorProvider = DispatchingAndroidInjector_Factory.create(injectorFactoriesProvider = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(32).put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent))
                    .put(OnBoardingActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent)).put(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent))
                    .put(BlockerActivity.class, AppComponentImpl.getBlockerBuilder(appComponent)).put(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateBuilder(appComponent))
                    .put(DashboardActivity.class, AppComponentImpl.getDashboardBuilder(appComponent)).put(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent))
                    .put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getAccessibilityGenericBuilder(appComponent))
                    .put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilitySamsungBuilder(appComponent))
                    .put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getAccessibilityXiaomiBuilder(appComponent))
                    .put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getAccessibilityMotorolaBuilder(appComponent))
                    .put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getDisplayOverOtherAppsBuilder(appComponent))
                    .put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppBuilder(appComponent))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getRuntimePermissionsFromSettingsBuilder(appComponent))
                    .put(ActivateNotificationAccessActivity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent))
                    .put(ActivateAppUsageAccessActivity.class, AppComponentImpl.getAppUsageAccessBuilder(appComponent))
                    .put(ActivateVpnPermissionActivity.class, AppComponentImpl.getVpnPermissionBuilder(appComponent))
                    .put(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10Builder(appComponent))
                    .put(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent)).put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedBuilder(appComponent))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent)).put(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
                    .put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent)).put(PipBlockerActivity.class, AppComponentImpl.getPipBlockerBuilder(appComponent))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupBuilder(appComponent))
                    .put(MitaBexActivity.class, AppComponentImpl.getMitaBexBuilder(appComponent)).put(PanicButtonActivity.class, AppComponentImpl.getPanicButtonBuilder(appComponent))
                    .put(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsBuilder(appComponent)).put(HttpEventVpnService.class, AppComponentImpl.getVpnServiceBuilder(appComponent))
                    .put(ActivateNotificationAccessFragment.class, fragmentInjectorFactoryProvider).build(), yd.g_2.b());
            serviceHelperProvider = UtilsModule.createServiceHelper(module, AppComponentImpl.getAppProvider(appComponent), AppComponentImpl.getPreferencesProvider(appComponent), AppComponentImpl.getStatusProvider(appComponent));
            // DoubleCheck.provider keeps one view model per activity component. The fragment
            // provider below and every fragment injection through getViewModelProvider therefore
            // receive the same instance.
            viewModelProvider = DoubleCheck.provider(ActivateNotificationAccessViewModelFactory.create(AppComponentImpl.getDeviceInfoProvider(appComponent), AppComponentImpl.getStorageProvider(appComponent), AppComponentImpl.getDatabaseHelperProvider(appComponent), AppComponentImpl.getAppStateManagerProvider(appComponent), AppComponentImpl.getSetupPermissionsProvider(appComponent)));
            // The fragment receives dispatchingAndroidInjectorProvider, built from the map above.
            // Member injection of the activity instead uses a freshly built injector.
            fragmentProvider = ActivateNotificationAccessFragmentFactory.create(dispatchingAndroidInjectorProvider, AppComponentImpl.getExternalScreenNavigationProvider(appComponent), AppComponentImpl.getAppScreenNavigationProvider(appComponent), AppComponentImpl.getAppStateManagerProvider(appComponent), serviceHelperProvider, AppComponentImpl.getSetupPermissionsProvider(appComponent), AppComponentImpl.getVpnSetupProvider(appComponent), viewModelProvider);
        }

        /**
         * The activity's injector is set first, so the activity can inject the fragments it hosts.
         * The fragment is then handed over lazily.
         */
        private ActivateNotificationAccessActivity injectActivity(ActivateNotificationAccessActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, createAndroidInjector());
            // DoubleCheck.lazy defers building the fragment until the activity first asks for it,
            // then returns that same fragment on later calls to this Lazy.
            OnboardingActivityInjector.injectFragment(activity, DoubleCheck.lazy(fragmentProvider));
            return activity;
        }

        /**
         * The static accessors let the nested component classes read this component's private
         * state and create its per-call objects.
         */
        static NotificationAccessComponent getSelf(NotificationAccessComponent notificationAccessComponent) {
            return notificationAccessComponent.self;
        }

        /**
         * The provider is returned raw, so callers must cast what get() returns. A wrong binding
         * shows up as a ClassCastException at the call site, not here.
         */
        static be.a_2 getViewModelProvider(NotificationAccessComponent notificationAccessComponent) {
            return notificationAccessComponent.viewModelProvider;
        }

        static AppComponentImpl getAppComponent(NotificationAccessComponent notificationAccessComponent) {
            return notificationAccessComponent.appComponent;
        }

        /**
         * Builds a new injector and a new factory map on every call. Nothing is cached.
         */
        static DispatchingAndroidInjector getAndroidInjector(NotificationAccessComponent notificationAccessComponent) {
            return notificationAccessComponent.createAndroidInjector();
        }

        static ServiceHelper getServiceHelper(NotificationAccessComponent notificationAccessComponent) {
            return notificationAccessComponent.createServiceHelper();
        }

        /**
         * The second map is always empty here. The provider-based injector built in initialize
         * passes a different second argument.
         */
        private DispatchingAndroidInjector<Object> createAndroidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(buildInjectorFactoryMap(), Collections.emptyMap());
        }

        // Injector factories keyed by the class each one injects.
        private Map<Class<?>, be.a_2<AndroidInjector.Factory<?>>> buildInjectorFactoryMap() {
            return MapBuilder.<Class<?>, be.a_2<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashScreenActivity.class, AppComponentImpl.getSplashScreenBuilder(appComponent))
                    .put(OnBoardingActivity.class, AppComponentImpl.getOnBoardingBuilder(appComponent)).put(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsBuilder(appComponent))
                    .put(BlockerActivity.class, AppComponentImpl.getBlockerBuilder(appComponent)).put(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateBuilder(appComponent))
                    .put(DashboardActivity.class, AppComponentImpl.getDashboardBuilder(appComponent)).put(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsBuilder(appComponent))
                    .put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getAccessibilityGenericBuilder(appComponent))
                    .put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilitySamsungBuilder(appComponent))
                    .put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getAccessibilityXiaomiBuilder(appComponent))
                    .put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getAccessibilityMotorolaBuilder(appComponent))
                    .put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getDisplayOverOtherAppsBuilder(appComponent))
                    .put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppBuilder(appComponent))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getRuntimePermissionsFromSettingsBuilder(appComponent))
                    .put(ActivateNotificationAccessActivity.class, AppComponentImpl.getNotificationAccessBuilder(appComponent))
                    .put(ActivateAppUsageAccessActivity.class, AppComponentImpl.getAppUsageAccessBuilder(appComponent))
                    .put(ActivateVpnPermissionActivity.class, AppComponentImpl.getVpnPermissionBuilder(appComponent))
                    .put(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10Builder(appComponent))
                    .put(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(appComponent))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.getDeviceAdminBuilder(appComponent)).put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedBuilder(appComponent))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailBuilder(appComponent)).put(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(appComponent))
                    .put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(appComponent)).put(PipBlockerActivity.class, AppComponentImpl.getPipBlockerBuilder(appComponent))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionBuilder(appComponent)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupBuilder(appComponent))
                    .put(MitaBexActivity.class, AppComponentImpl.getMitaBexBuilder(appComponent)).put(PanicButtonActivity.class, AppComponentImpl.getPanicButtonBuilder(appComponent))
                    .put(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsBuilder(appComponent)).put(HttpEventVpnService.class, AppComponentImpl.getVpnServiceBuilder(appComponent))
                    .put(ActivateNotificationAccessFragment.class, fragmentInjectorFactoryProvider).build();
        }

        /**
         * Preferences and status are read from their providers at the moment of the call. Each
         * call builds a new ServiceHelper from them, unlike serviceHelperProvider, which is bound
         * once in initialize.
         */
        private ServiceHelper createServiceHelper() {
            return UtilsModule.provideServiceHelper(statusModule, AppComponentImpl.getApp(appComponent), (AppPreferences) AppComponentImpl.getPreferencesProvider(appComponent).get(),
                    (ZenrozaStatus) AppComponentImpl.getStatusProvider(appComponent).get());
        }

        @Override
        public void inject(ActivateNotificationAccessActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Fragment-level graph for ActivateNotificationAccessFragment. App-wide objects come from
     * appComponent, while the injector, ServiceHelper and view model come from the parent activity
     * component.
     */
    private static final class NotificationAccessFragmentSubcomponentImpl implements ActivateNotificationAccessComponent {
        private final NotificationAccessFragmentSubcomponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final NotificationAccessComponent notificationAccessComponent;

        /**
         * The fragment is only null-checked by the factory and is not stored. Members are set only
         * when inject is called.
         */
        private NotificationAccessFragmentSubcomponentImpl(AppComponentImpl appComponent, NotificationAccessComponent notificationAccessComponent, ActivateNotificationAccessFragment fragment) {
            this.appComponent = appComponent;
            this.notificationAccessComponent = notificationAccessComponent;
        }

        private ActivateNotificationAccessFragment injectMembers(ActivateNotificationAccessFragment fragment) {
            // Uses a new injector from the parent component on each injection, not the parent's
            // provider-built one.
            xd.c_2.a(fragment, NotificationAccessComponent.getAndroidInjector(notificationAccessComponent));
            BaseFragmentMembersInjector.injectExternalScreenNavigation(fragment, AppComponentImpl.getExternalScreenNavigation(appComponent));
            BaseFragmentMembersInjector.injectAppScreenNavigation(fragment, AppComponentImpl.getAppScreenNavigation(appComponent));
            // The cast is needed because the accessor hands back an untyped provider. The same
            // holds for the SetupPermissions, VpnSetupManager and view model casts below.
            BaseOnboardingFragmentInjector.injectAppStateManager(fragment, (AppStateManager) AppComponentImpl.getAppStateManagerProvider(appComponent).get());
            // A new ServiceHelper is built for each fragment injection. It is not shared with the
            // fragment built by the parent's fragmentProvider.
            BaseOnboardingFragmentInjector.injectServiceHelper(fragment, NotificationAccessComponent.getServiceHelper(notificationAccessComponent));
            BaseOnboardingFragmentInjector.injectSetupPermissions(fragment, (SetupPermissions) AppComponentImpl.getSetupPermissionsProvider(appComponent).get());
            BaseOnboardingFragmentInjector.injectVpnSetup(fragment, (VpnSetupManager) AppComponentImpl.getVpnSetupProvider(appComponent).get());
            // Same view model instance the parent activity component holds, because that provider
            // is wrapped in DoubleCheck.
            ViewModelFragmentInjector.injectViewModel(fragment, (ActivateNotificationAccessViewModel) NotificationAccessComponent.getViewModelProvider(notificationAccessComponent).get());
            return fragment;
        }

        @Override
        public void inject(ActivateNotificationAccessFragment fragment) {
            injectMembers(fragment);
        }
    }
}
