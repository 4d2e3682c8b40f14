/*
 * Injects dependencies into activities, fragments and their view models through nested factories
 * and components that share one AppComponentImpl. Each factory rejects a null target, then builds
 * a component holding the app component and, for fragment components, the parent component as
 * well. The component's inject call passes the target to a private method, which sets its fields
 * through injector helpers with values taken from provider getters on the parent or app component.
 * TrustedContactsSubcomponent runs initialize in its constructor before any inject can happen. Its
 * fragment provider, class-keyed injector map and cached view model provider are all built there
 * and read later by its child TrustedContactsComponent.
 */
package di;

import accessibility.ActivateAccessibilityGenericFragment;
import accessibility.ActivateAccessibilityGenericFragmentSubcomponent;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentInjector;
import app.prinomex.PrinoMexInfoViewModel;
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
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsViewModel;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import app.device.DeviceControl;
import javax.inject.Provider;
import onboarding.PermissionFragmentInjector;
import onboarding.PermissionViewModelInjector;
import app.ui.panic.PanicButtonInjector;
import permissions.SetupPermissions;
import app.state.AppStateManager;
import trustedcontacts.ContactsFragment;
import trustedcontacts.ContactsFragmentFactory;
import trustedcontacts.ContactsFragmentInjector;
import trustedcontacts.ContactsFragmentSubcomponent;
import trustedcontacts.TrustedContactsActivityInjector;
import trustedcontacts.TrustedContactsViewModelFactory;
import ui.BaseFragmentInjector;
import app.ui.usage.PrinoMexViewModelComponent;
import usageaccess.ActivateAppUsageAccessFragment;
import usageaccess.ActivateAppUsageAccessFragmentSubcomponent;
import vpn.VpnSetupManager;

import java.util.Collections;
import java.util.Map;

// Dagger component: nested subcomponents and factories that inject activities and fragments.
public final class DaggerAppComponent {

    /**
     * Holds only the app and activity components, so everything the AppUsageFragment receives is
     * looked up through the activity component when inject runs.
     */
    private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
        private final PrinoMexViewModelComponentImpl self = this;
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;

        private PrinoMexViewModelComponentImpl(AppComponentImpl appComponent, ActivityComponentImpl activityComponent, AppUsageFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Sets the fields in a fixed order: first the activity component's injector factory,
         * passed to xd.c_2.a, then the view model. The view model comes from the activity
         * component's session provider and is cast to PrinoMexInfoViewModel. If that provider
         * yields another type, the cast throws ClassCastException.
         */
        private AppUsageFragment injectFragment(AppUsageFragment fragment) {
            xd.c_2.a(fragment, ActivityComponentImpl.getInjectorFactory(activityComponent));
            AppUsageFragmentInjector.injectViewModel(fragment, (PrinoMexInfoViewModel) ActivityComponentImpl.getSessionProvider(activityComponent).get());
            return fragment;
        }

        /**
         * The fragment returned by injectFragment is dropped, because the caller already holds it.
         */
        @Override
        public void inject(AppUsageFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Injects ActivateAppUsageAccessFragment. Some values come from the app-wide component, and
     * the dispatching injector, data provider and view model come from the enclosing
     * ActivateAppUsageAccessComponent.
     */
    private static final class FragmentInjector implements ActivateAppUsageAccessFragmentSubcomponent {
        private final FragmentInjector self = this;
        private final AppComponentImpl appComponent;
        private final ActivateAppUsageAccessComponent activityComponent;

        private FragmentInjector(AppComponentImpl appComponent, ActivateAppUsageAccessComponent activityComponent, ActivateAppUsageAccessFragment fragment) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        /**
         * Fields are set in a fixed order: xd.c_2.a with the activity's dispatching injector, then
         * the base fragment session manager and install helper, then the permission fragment
         * members, and last the view model. Each value read with get() is cast to the field's type
         * (SetupPermissions, AppStateManager, VpnSetupManager), so a provider that yields another
         * type fails here with ClassCastException.
         */
        private ActivateAppUsageAccessFragment injectFragment(ActivateAppUsageAccessFragment fragment) {
            xd.c_2.a(fragment, ActivateAppUsageAccessComponent.getDispatchingInjector(activityComponent));
            BaseFragmentInjector.injectSessionManager(fragment, AppComponentImpl.createSessionManager(appComponent));
            BaseFragmentInjector.injectInstallHelper(fragment, AppComponentImpl.createInstallHelper(appComponent));
            PermissionFragmentInjector.injectSetupPermissions(fragment, (SetupPermissions) AppComponentImpl.getDeviceInfoProvider(appComponent).get());
            PermissionFragmentInjector.injectDataProvider(fragment, ActivateAppUsageAccessComponent.getDataProvider(activityComponent));
            PermissionFragmentInjector.injectAppStateManager(fragment, (AppStateManager) AppComponentImpl.getAppStateRepositoryProvider(appComponent).get());
            PermissionFragmentInjector.injectVpnSetupManager(fragment, (VpnSetupManager) AppComponentImpl.getTrustedContactsProvider(appComponent).get());
            PermissionViewModelInjector.injectViewModel(fragment, ActivateAppUsageAccessComponent.getViewModel(activityComponent));
            return fragment;
        }

        @Override
        public void inject(ActivateAppUsageAccessFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Factory for ContactsFragment components. It holds the parent TrustedContactsSubcomponent so
     * that each child can read the parent's view model provider and dispatching injector.
     */
    private static final class TrustedContactsFactory implements ContactsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;
        private final TrustedContactsSubcomponent parentComponent;

        private TrustedContactsFactory(AppComponentImpl appComponent, TrustedContactsSubcomponent parentComponent) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public ContactsFragmentSubcomponent create(ContactsFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment, so no
            // component is built for it.
            Preconditions.checkNotNull(fragment);
            // Each call creates a new TrustedContactsComponent. The view model it injects comes
            // from the parent's cached provider, so all fragments under one activity share one
            // view model.
            return new TrustedContactsComponent(appComponent, parentComponent, fragment);
        }
    }

    /**
     * Builds an PrinoMexViewModelComponent for each AppUsageFragment. A null fragment is rejected
     * before construction.
     */
    private static final class PrinoMexViewModelComponentFactory implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;

        private PrinoMexViewModelComponentFactory(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PrinoMexViewModelComponentImpl(appComponent, activityComponent, fragment);
        }
    }

    /**
     * Each create call builds a new ActivityModule, so no module instance is shared between the
     * components this factory returns.
     */
    private static final class MotorolaAccessibilityInjectorFactory implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
        private final AppComponentImpl appComponent;

        private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MotorolaAccessibilityComponent(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Works like the Motorola factory: a null check, then a new component with its own
     * ActivityModule for the given Samsung activity.
     */
    private static final class SamsungAccessibilityFactory implements SamsungAccessibilitySubcomponent.Builder {
        private final AppComponentImpl appComponent;

        private SamsungAccessibilityFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SamsungAccessibilitySubcomponent create(ActivateAccessibilitySamsungActivity activity) {
            Preconditions.checkNotNull(activity);
            return new SamsungAccessibilityComponent(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Builds the fragment-level component for ActivateAccessibilityGenericFragment under a
     * GenericAccessibilityComponent parent, and passes both the app and parent components to the
     * child.
     */
    private static final class ActivateAccessibilityGenericFragmentComponentFactory implements ActivateAccessibilityGenericFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponent;
        private final GenericAccessibilityComponent parentComponent;

        private ActivateAccessibilityGenericFragmentComponentFactory(AppComponentImpl appComponent, GenericAccessibilityComponent parentComponent) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        @Override
        public ActivateAccessibilityGenericFragmentSubcomponent create(ActivateAccessibilityGenericFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivateAccessibilityGenericFragmentComponentFactoryImpl(appComponent, parentComponent, fragment);
        }
    }

    /**
     * Creates one GenericAccessibilityComponent per ActivateAccessibilityGenericActivity, each
     * with a new ActivityModule. A null activity throws before construction.
     */
    private static final class GenericAccessibilityInjectorFactory implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
        private final AppComponentImpl appComponent;

        private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
            Preconditions.checkNotNull(activity);
            return new GenericAccessibilityComponent(appComponent, new ActivityModule(), activity);
        }
    }

    /**
     * Activity-level component for TrustedContactsActivity. PanicButtonSubcomponent takes its
     * dispatching injector from the app component, but this one builds its own class-keyed
     * injector map that adds a ContactsFragment entry. That is how fragments attached to this
     * activity are resolved.
     */
    private static final class TrustedContactsSubcomponent implements AlertSubcomponentImpl {
        /**
         * Returns a new TrustedContactsFactory on every get. This provider is stored in both
         * injector maps under ContactsFragment.class.
         */
        private Provider<ContactsFragmentSubcomponent.Factory> activityInjectorFactory;
        /**
         * Provider of the map from activity, service or fragment class to injector factory
         * provider. It is assigned inline inside the viewModelFactoryMap expression in initialize.
         */
        private Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> classKeyMap;
        /**
         * Provider of a DispatchingAndroidInjector built from classKeyMap and yd.g_2.b(). It is
         * the first argument passed to ContactsFragmentFactory.create.
         */
        private Provider<DispatchingAndroidInjector<Object>> viewModelFactoryMap;
        /**
         * Wrapped in DoubleCheck, so the first get builds the view model. Every later get,
         * including those from child fragment components, returns that same instance for the life
         * of this subcomponent.
         */
        private Provider<TrustedContactsViewModel> viewModelProvider;
        /**
         * Supplies ContactsFragment instances. The activity receives it wrapped as a Lazy.
         */
        private Provider<ContactsFragment> trustedContactsEventsProvider;
        /**
         * Reference to this instance, handed to child factories through getSelf.
         */
        private final TrustedContactsSubcomponent self = this;
        private final AppComponentImpl component;

        /**
         * initialize must run here because inject and the static accessors read the fields it
         * assigns. An instance used before this call would expose null providers.
         */
        private TrustedContactsSubcomponent(AppComponentImpl component, TrustedContactsActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Assignment order matters. activityInjectorFactory comes first because both map builders
         * read that field when they build, so it must already be set. viewModelProvider comes
         * before trustedContactsEventsProvider because the latter takes it as an argument.
         */
        private void initialize(TrustedContactsActivity activity) {
            activityInjectorFactory = new Provider<ContactsFragmentSubcomponent.Factory>() {
                @Override
                public ContactsFragmentSubcomponent.Factory get() {
                    // Each get yields a distinct factory bound to this subcomponent and the shared
                    // app component. It reaches the enclosing instance through the static
                    // accessors.
                    return new TrustedContactsFactory(TrustedContactsSubcomponent.getApplicationComponent(TrustedContactsSubcomponent.this), TrustedContactsSubcomponent.getSelf(TrustedContactsSubcomponent.this));
                }
            };
            // Builds the map once as a provider-backed map factory, while createClassKeyMap builds
            // a plain map with the same keys in the same order on each call. There are 32 entries:
            // 30 activities and HttpEventVpnService mapped to app component getters, plus
            // ContactsFragment mapped to activityInjectorFactory. The size argument 32 matches
            // that count. The raw Provider cast is needed because Java generics are invariant:
            // Provider<ContactsFragmentSubcomponent.Factory> is not assignable to
            // Provider<AndroidInjector.Factory<?>>.
            viewModelFactoryMap = DispatchingAndroidInjector_Factory.create(classKeyMap = MapProviderFactory.<Class<?>, AndroidInjector.Factory<?>>builder(32).put(SplashScreenActivity.class, AppComponentImpl.getSessionRepositoryProvider(component))
                    .put(OnBoardingActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(component)).put(ParentsSettingsActivity.class, AppComponentImpl.getAccessibilityBuilder(component))
                    .put(BlockerActivity.class, AppComponentImpl.getFirebaseMessagingBuilder(component)).put(InAppUpdateActivity.class, AppComponentImpl.getParentsSettingsBuilder(component))
                    .put(DashboardActivity.class, AppComponentImpl.getOnBoardingBuilder(component)).put(SetupPermissionsActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(component))
                    .put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getDeviceAdminProvider(component))
                    .put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilityProvider(component))
                    .put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getScreenTimeProvider(component))
                    .put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getVpnProvider(component))
                    .put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getParentalControlProvider(component))
                    .put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppBuilder(component))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getDeviceStateProvider(component))
                    .put(ActivateNotificationAccessActivity.class, AppComponentImpl.getEventLogProvider(component))
                    .put(ActivateAppUsageAccessActivity.class, AppComponentImpl.getReportingProvider(component))
                    .put(ActivateVpnPermissionActivity.class, AppComponentImpl.getSourceProvider(component))
                    .put(InstallCertificateA10Activity.class, AppComponentImpl.getNotificationAccessBuilder(component))
                    .put(InstallCertificateGenericActivity.class, AppComponentImpl.getSetupPermissionsBuilder(component))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.getTamperProvider(component)).put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedBuilder(component))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailBuilder(component)).put(LoginPasswordRequestActivity.class, AppComponentImpl.getLocationBuilder(component))
                    .put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(component)).put(PipBlockerActivity.class, AppComponentImpl.getLocationProvider(component))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(component)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionBuilder(component))
                    .put(MitaBexActivity.class, AppComponentImpl.getBlockerBuilder(component)).put(PanicButtonActivity.class, AppComponentImpl.getDeviceAdminBuilder(component))
                    .put(TrustedContactsActivity.class, AppComponentImpl.getDashboardBuilder(component)).put(HttpEventVpnService.class, AppComponentImpl.getAppUsageBuilder(component))
                    .put(ContactsFragment.class, (Provider) activityInjectorFactory).build(), yd.g_2.b());
            // The view model factory takes five providers from the app component, and DoubleCheck
            // caches the result. This gives one TrustedContactsViewModel per
            // TrustedContactsSubcomponent.
            viewModelProvider = DoubleCheck.provider(TrustedContactsViewModelFactory.create(AppComponentImpl.getSafeSearchProvider(component), AppComponentImpl.getRuleProvider(component), AppComponentImpl.getAccountAuthProvider(component), AppComponentImpl.getStorageProvider(component), AppComponentImpl.getDatabaseHelperProvider(component)));
            // Combines the dispatching injector provider, a rule provider, an app component
            // builder and the cached view model provider. This provider is not cached here;
            // caching comes only from the Lazy made in injectTrustedContactsActivity.
            trustedContactsEventsProvider = ContactsFragmentFactory.create(viewModelFactoryMap, AppComponentImpl.getRuleProvider(component), AppComponentImpl.getInAppUpdateBuilder(component), viewModelProvider);
        }

        /**
         * Injects base class members before subclass members: the dispatching injector, the
         * DeviceControl service, the toolbar navigator and dispatcher, then the contacts fragment.
         * The dispatching injector is built fresh by createViewModelFactory rather than taken from
         * viewModelFactoryMap.
         */
        private TrustedContactsActivity injectTrustedContactsActivity(TrustedContactsActivity activity) {
            dagger.android.support.a_2.a(activity, createViewModelFactory());
            // The storage provider's value is cast to DeviceControl. A provider that yields
            // another type throws ClassCastException here.
            com.zenroza.qustodioapp.ui.BaseActivityMembersInjector.injectService(activity, (DeviceControl) AppComponentImpl.getStorageProvider(component).get());
            com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector.injectNavigator(activity, AppComponentImpl.createSessionManager(component));
            com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector.injectDispatcher(activity, AppComponentImpl.createInstallHelper(component));
            // DoubleCheck.lazy delays the provider's first get until the activity asks for the
            // fragment. Later calls through that Lazy return the same fragment.
            TrustedContactsActivityInjector.injectContactsFragment(activity, DoubleCheck.lazy(trustedContactsEventsProvider));
            return activity;
        }

        /**
         * These static accessors let the anonymous provider and the child component read the
         * private state of a given subcomponent instance.
         */
        static AppComponentImpl getApplicationComponent(TrustedContactsSubcomponent subcomponent) {
            return subcomponent.component;
        }

        static TrustedContactsSubcomponent getSelf(TrustedContactsSubcomponent subcomponent) {
            return subcomponent.self;
        }

        /**
         * Returns the cached provider itself rather than a value. Callers that call get receive
         * the shared view model and must cast it, since the return type is raw.
         */
        static Provider getViewModelProvider(TrustedContactsSubcomponent subcomponent) {
            return subcomponent.viewModelProvider;
        }

        /**
         * Builds a new DispatchingAndroidInjector on each call. TrustedContactsComponent calls
         * this for every ContactsFragment it injects.
         */
        static DispatchingAndroidInjector getViewModelFactory(TrustedContactsSubcomponent subcomponent) {
            return subcomponent.createViewModelFactory();
        }

        /**
         * Pairs the class-keyed map with an empty second map, so the injector finds factories only
         * by class.
         */
        private DispatchingAndroidInjector<Object> createViewModelFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(createClassKeyMap(), Collections.emptyMap());
        }

        /**
         * Holds the same 32 entries as classKeyMap in initialize, rebuilt as a plain map on every
         * call. A change to one list has to be made in the other too, or the activity and its
         * fragments will see different injector sets.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createClassKeyMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(32).put(SplashScreenActivity.class, AppComponentImpl.getSessionRepositoryProvider(component))
                    .put(OnBoardingActivity.class, AppComponentImpl.getInstallCertificateGenericBuilder(component)).put(ParentsSettingsActivity.class, AppComponentImpl.getAccessibilityBuilder(component))
                    .put(BlockerActivity.class, AppComponentImpl.getFirebaseMessagingBuilder(component)).put(InAppUpdateActivity.class, AppComponentImpl.getParentsSettingsBuilder(component))
                    .put(DashboardActivity.class, AppComponentImpl.getOnBoardingBuilder(component)).put(SetupPermissionsActivity.class, AppComponentImpl.getActivateAccessibilityGenericBuilder(component))
                    .put(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getDeviceAdminProvider(component))
                    .put(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getAccessibilityProvider(component))
                    .put(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getScreenTimeProvider(component))
                    .put(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getVpnProvider(component))
                    .put(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getParentalControlProvider(component))
                    .put(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getRuntimePermissionsFromAppBuilder(component))
                    .put(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getDeviceStateProvider(component))
                    .put(ActivateNotificationAccessActivity.class, AppComponentImpl.getEventLogProvider(component))
                    .put(ActivateAppUsageAccessActivity.class, AppComponentImpl.getReportingProvider(component))
                    .put(ActivateVpnPermissionActivity.class, AppComponentImpl.getSourceProvider(component))
                    .put(InstallCertificateA10Activity.class, AppComponentImpl.getNotificationAccessBuilder(component))
                    .put(InstallCertificateGenericActivity.class, AppComponentImpl.getSetupPermissionsBuilder(component))
                    .put(ActivateDeviceAdminActivity.class, AppComponentImpl.getTamperProvider(component)).put(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedBuilder(component))
                    .put(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailBuilder(component)).put(LoginPasswordRequestActivity.class, AppComponentImpl.getLocationBuilder(component))
                    .put(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestBuilder(component)).put(PipBlockerActivity.class, AppComponentImpl.getLocationProvider(component))
                    .put(ChromeExtensionActivity.class, AppComponentImpl.getLoginPasswordRequestBuilder(component)).put(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionBuilder(component))
                    .put(MitaBexActivity.class, AppComponentImpl.getBlockerBuilder(component)).put(PanicButtonActivity.class, AppComponentImpl.getDeviceAdminBuilder(component))
                    .put(TrustedContactsActivity.class, AppComponentImpl.getDashboardBuilder(component)).put(HttpEventVpnService.class, AppComponentImpl.getAppUsageBuilder(component))
                    .put(ContactsFragment.class, (Provider) activityInjectorFactory).build();
        }

        /**
         * Entry point for this subcomponent. The activity returned by the injection method is
         * discarded, because the caller already holds it.
         */
        @Override
        public void inject(TrustedContactsActivity activity) {
            injectTrustedContactsActivity(activity);
        }
    }

    /**
     * Fragment-level component for ContactsFragment. It keeps no providers of its own and reads
     * the dispatching injector and view model from its parent TrustedContactsSubcomponent.
     */
    private static final class TrustedContactsComponent implements ContactsFragmentSubcomponent {
        private final TrustedContactsComponent self = this;
        private final AppComponentImpl appComponent;
        private final TrustedContactsSubcomponent parentComponent;

        private TrustedContactsComponent(AppComponentImpl appComponent, TrustedContactsSubcomponent parentComponent, ContactsFragment fragment) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        /**
         * Order: xd.c_2.a with a new dispatching injector from the parent, then the session
         * manager and install helper from the app component, then the view model. The view model
         * comes from the parent's DoubleCheck provider, so two fragments under one activity
         * receive the same TrustedContactsViewModel.
         */
        private ContactsFragment injectContacts(ContactsFragment fragment) {
            xd.c_2.a(fragment, TrustedContactsSubcomponent.getViewModelFactory(parentComponent));
            BaseFragmentInjector.injectSessionManager(fragment, AppComponentImpl.createSessionManager(appComponent));
            BaseFragmentInjector.injectInstallHelper(fragment, AppComponentImpl.createInstallHelper(appComponent));
            ContactsFragmentInjector.injectViewModel(fragment, (TrustedContactsViewModel) TrustedContactsSubcomponent.getViewModelProvider(parentComponent).get());
            return fragment;
        }

        @Override
        public void inject(ContactsFragment fragment) {
            injectContacts(fragment);
        }
    }

    /**
     * Component for PanicButtonActivity that holds only the app component. It keeps no providers
     * and builds nothing in its constructor.
     */
    private static final class PanicButtonSubcomponent implements PanicButtonActivitySubcomponent {
        private final PanicButtonSubcomponent self = this;
        private final AppComponentImpl component;

        private PanicButtonSubcomponent(AppComponentImpl component, PanicButtonActivity activity) {
            this.component = component;
        }

        /**
         * Sets the base activity fields first, then the toolbar fields, then the panic button
         * navigator. createSessionManager is called separately for the toolbar navigator and for
         * the panic button navigator, so whether both fields share one instance depends on that
         * method. The dispatching injector comes from the app component's createViewModelFactory,
         * not from a map built here.
         */
        private PanicButtonActivity injectMembers(PanicButtonActivity activity) {
            dagger.android.support.a_2.a(activity, AppComponentImpl.createViewModelFactory(component));
            com.zenroza.qustodioapp.ui.BaseActivityMembersInjector.injectService(activity, (DeviceControl) AppComponentImpl.getStorageProvider(component).get());
            com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector.injectNavigator(activity, AppComponentImpl.createSessionManager(component));
            com.zenroza.qustodioapp.ui.BaseToolbarActivityMembersInjector.injectDispatcher(activity, AppComponentImpl.createInstallHelper(component));
            PanicButtonInjector.injectNavigator(activity, AppComponentImpl.createSessionManager(component));
            return activity;
        }

        @Override
        public void inject(PanicButtonActivity activity) {
            injectMembers(activity);
        }
    }
}
