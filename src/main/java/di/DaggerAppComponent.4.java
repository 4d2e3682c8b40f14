/*
 * Sets up dependency injection for a set of activities, fragments and one service. Each activity
 * component builds its provider graph once, in initialize(). Its f() method then injects the
 * activity. Fragment components created through the component's class-keyed injector map reuse the
 * parent's providers instead of building their own. ActivityComponentImpl and
 * DeviceProtectedSubcomponent each hold two copies of that map: one built in initialize() and one
 * rebuilt on every injection, and the two copies must list the same entries. The smaller factory
 * classes pass appComponent, and a parent component where they have one, into the accessibility
 * activity and fragment components.
 */
package di;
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
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentMembersInjector;
import prinomex.PrinoMexInfoModule;
import app.prinomex.PrinoMexInfoPresenter;
import prinomex.PrinoMexInfoPresenterFactory;
import app.prinomex.PrinoMexInfoViewModel;
import prinomex.PrinoMexInfoViewModelFactory;
import app.device.DeviceControl;
import ui.BaseFragmentMembersInjector;
import app.ui.usage.PrinoMexActivityInjector;
import app.ui.usage.PrinoMexDetailComponent;
import app.ui.usage.PrinoMexDetailFactory;
import app.ui.usage.PrinoMexDetailFieldInjector;
import app.ui.usage.PrinoMexDetailFragment;
import app.ui.usage.PrinoMexViewModelComponent;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import activateaccessibility.MotorolaFragmentComponent;
import deviceprotected.DeviceProtectedActivityMembersInjector;
import deviceprotected.DeviceProtectedFragment;
import deviceprotected.DeviceProtectedFragmentComponent;
import deviceprotected.DeviceProtectedPresenterFactory;
import deviceprotected.DeviceProtectedViewModelFactory;
import genericaccessibility.ActivateAccessibilityGenericFragment;
import genericaccessibility.GenericFragmentComponent;

import java.util.Collections;
import java.util.Map;

public final class DaggerAppComponent  {

    /**
     * Component for one PrinoMexInfoDetailActivity. The provider graph is built once in
     * initialize(). The class-to-injector map is built again on every createInjectorFactory()
     * call, so the two copies must list the same keys.
     */
    private static final class ActivityComponentImpl implements ActivityInjectorContract {
        /**
         * Presenter provider that PrinoMexInfoPresenterFactory builds from five app-level
         * providers. In this class only sessionProvider's construction reads it, so it must be set
         * first in initialize().
         */
        private be.a_2<PrinoMexInfoPresenter> eventRepositoryProvider;

        /**
         * Built from eventRepositoryProvider and wrapped by yd.c_2.b. It is read in two places:
         * dispatcherProvider takes it in initialize(), and ServiceInjector calls get() on it when
         * filling an AppUsageFragment. Both therefore draw from this single provider object.
         */
        private be.a_2<PrinoMexInfoViewModel> sessionProvider;

        /**
         * Provider typed AppUsageFragment, built from injectorFactory and sessionProvider.
         * injectorProvider takes it during initialize(), and ActivityEventSubcomponentImpl hands
         * it to each PrinoMexDetailFragment through the parent reference. It must be assigned
         * before injectorProvider.
         */
        private be.a_2<AppUsageFragment> dispatcherProvider;

        /**
         * Last link of the chain eventRepositoryProvider, sessionProvider, dispatcherProvider,
         * injectorProvider. It is the only provider here that also takes the app-level
         * ruleProvider and inAppUpdateBuilderProvider.
         */
        private be.a_2<PrinoMexDetailFragment> injectorProvider;

        /**
         * Each get() returns a new ActivityEventSubcomponentBuilder bound to this component, so
         * every PrinoMexDetailFragment lookup produces a fresh builder. Both map copies store this
         * provider under PrinoMexDetailFragment.class.
         */
        private be.a_2<PrinoMexDetailComponent.Factory> serviceBuilderProvider;

        /**
         * Each get() returns a new ServiceInjectorFactory bound to this component. Both map copies
         * store this provider under AppUsageFragment.class.
         */
        private be.a_2<PrinoMexViewModelComponent.Factory> receiverBuilderProvider;

        /**
         * Built once in initialize() from the 33-entry map, and consumed only by
         * dispatcherProvider and injectorProvider. Activity and fragment injection never read this
         * field; they call createInjectorFactory(), which rebuilds the map.
         */
        private be.a_2<wd.c_2<Object>> injectorFactory;

        /**
         * Set inside the argument list of wd.d_2.a, so this field and the value passed to that
         * call are the same object.
         */
        private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>>
                injectorClassMapProvider;

        /**
         * Its field initializer runs before the constructor body, so the anonymous providers
         * created in initialize() capture a non-null reference. They pass it to each child builder
         * as the parent component.
         */
        private final ActivityComponentImpl self = this;

        /**
         * Shared with every child component built under this one. It supplies the 31 app-level map
         * entries and most constructor inputs.
         */
        private final AppComponentImpl appComponent;

        private ActivityComponentImpl(
                AppComponentImpl appComponent,
                PrinoMexInfoDetailActivity arg1) {
            // Must be assigned before initialize() runs. initialize() dereferences appComponent
            // directly while building the map and the presenter, so swapping these two lines would
            // throw NullPointerException.
            this.appComponent = appComponent;
            initialize(arg1);
        }


        /**
         * Sets every provider field in a fixed order: the two child-builder providers, then the
         * map and injectorFactory, then presenter, session, AppUsageFragment and
         * PrinoMexDetailFragment providers. Each step passes the current value of fields set
         * earlier, so moving a step up would store null. For example, if the map were built before
         * serviceBuilderProvider was assigned, PrinoMexDetailFragment.class would map to null.
         * Looking up PrinoMexDetailFragment.class in the finished map yields
         * serviceBuilderProvider, whose get() makes a new ActivityEventSubcomponentBuilder.
         */
        private void initialize(final PrinoMexInfoDetailActivity arg0) {
            // Assigned before the map because the map stores whatever this field holds at that
            // moment. The builder itself is created lazily, one per get() call, not here.
            this.serviceBuilderProvider =
                    new be.a_2<PrinoMexDetailComponent.Factory>() {
                        @Override
                        public PrinoMexDetailComponent.Factory get() {
                            return new ActivityEventSubcomponentBuilder(appComponent, self);
                        }
                    };
            // Same reason as the provider above: it must exist before the map, which stores it
            // under AppUsageFragment.class.
            this.receiverBuilderProvider =
                    new be.a_2<PrinoMexViewModelComponent.Factory>() {
                        @Override
                        public PrinoMexViewModelComponent.Factory get() {
                            return new ServiceInjectorFactory(appComponent, self);
                        }
                    };
            // Injector factories keyed by the class they inject
            this.injectorFactory =
                    wd.d_2.a(
                            (this.injectorClassMapProvider =
                                    yd.h_2
                                            .<Class<?>, be.a_2<wd.b_2.a_2<?>>>
                                                    b(33)
                                            .c(
                                                    SplashScreenActivity.class,
                                                    (be.a_2) appComponent.sessionRepositoryProvider)
                                            .c(
                                                    OnBoardingActivity.class,
                                                    (be.a_2) appComponent.installCertificateGenericBuilderProvider)
                                            .c(
                                                    ParentsSettingsActivity.class,
                                                    (be.a_2) appComponent.accessibilityBuilderProvider)
                                            .c(
                                                    BlockerActivity.class,
                                                    (be.a_2) appComponent.firebaseMessagingBuilderProvider)
                                            .c(
                                                    InAppUpdateActivity.class,
                                                    (be.a_2) appComponent.parentsSettingsBuilderProvider)
                                            .c(
                                                    DashboardActivity.class,
                                                    (be.a_2) appComponent.onBoardingBuilderProvider)
                                            .c(
                                                    SetupPermissionsActivity.class,
                                                    (be.a_2) appComponent.activateAccessibilityGenericBuilderProvider)
                                            .c(
                                                    ActivateAccessibilityGenericActivity.class,
                                                    (be.a_2) appComponent.deviceAdminProvider)
                                            .c(
                                                    ActivateAccessibilitySamsungActivity.class,
                                                    (be.a_2) appComponent.accessibilityProvider)
                                            .c(
                                                    ActivateAccessibilityXiaomiActivity.class,
                                                    (be.a_2) appComponent.screenTimeProvider)
                                            .c(
                                                    ActivateAccessibilityMotorolaActivity.class,
                                                    (be.a_2) appComponent.vpnProvider)
                                            .c(
                                                    ActivateDisplayOverOtherAppsActivity.class,
                                                    (be.a_2) appComponent.parentalControlProvider)
                                            .c(
                                                    ActivateRuntimePermissionsFromAppActivity.class,
                                                    (be.a_2) appComponent.runtimePermissionsAppBuilderProvider)
                                            .c(
                                                    ActivateRuntimePermissionsFromSettingsActivity.class,
                                                    (be.a_2) appComponent.deviceStateProvider)
                                            .c(
                                                    ActivateNotificationAccessActivity.class,
                                                    (be.a_2) appComponent.eventLogProvider)
                                            .c(
                                                    ActivateAppUsageAccessActivity.class,
                                                    (be.a_2) appComponent.reportingProvider)
                                            .c(
                                                    ActivateVpnPermissionActivity.class,
                                                    (be.a_2) appComponent.sourceProvider)
                                            .c(
                                                    InstallCertificateA10Activity.class,
                                                    (be.a_2) appComponent.notificationAccessBuilderProvider)
                                            .c(
                                                    InstallCertificateGenericActivity.class,
                                                    (be.a_2) appComponent.setupPermissionsBuilderProvider)
                                            .c(
                                                    ActivateDeviceAdminActivity.class,
                                                    (be.a_2) appComponent.tamperProvider)
                                            .c(
                                                    DeviceProtectedActivity.class,
                                                    (be.a_2) appComponent.prinoMexInfoDetailBuilderProvider)
                                            .c(
                                                    PrinoMexInfoDetailActivity.class,
                                                    (be.a_2) appComponent.splashScreenBuilderProvider)
                                            .c(
                                                    LoginPasswordRequestActivity.class,
                                                    (be.a_2) appComponent.locationBuilderProvider)
                                            .c(
                                                    SettingsPasswordRequestActivity.class,
                                                    (be.a_2) appComponent.settingsPasswordRequestBuilderProvider)
                                            .c(
                                                    PipBlockerActivity.class,
                                                    (be.a_2) appComponent.locationProvider)
                                            .c(
                                                    ChromeExtensionActivity.class,
                                                    (be.a_2) appComponent.loginPasswordRequestBuilderProvider)
                                            .c(
                                                    ChromeExtensionSetupActivity.class,
                                                    (be.a_2) appComponent.chromeExtensionBuilderProvider)
                                            .c(
                                                    MitaBexActivity.class,
                                                    (be.a_2) appComponent.blockerBuilderProvider)
                                            .c(
                                                    PanicButtonActivity.class,
                                                    (be.a_2) appComponent.deviceAdminBuilderProvider)
                                            .c(
                                                    TrustedContactsActivity.class,
                                                    (be.a_2) appComponent.dashboardBuilderProvider)
                                            .c(
                                                    HttpEventVpnService.class,
                                                    (be.a_2) appComponent.appUsageBuilderProvider)
                                            .c(
                                                    PrinoMexDetailFragment.class,
                                                    (be.a_2) this.serviceBuilderProvider)
                                            .c(
                                                    AppUsageFragment.class,
                                                    (be.a_2) this.receiverBuilderProvider)
                                            .b()),
                                    yd.g_2.b());
            // The five app-level providers must already be set on appComponent, since their
            // current values are passed here and stored by the factory.
            this.eventRepositoryProvider = PrinoMexInfoPresenterFactory.create(
                    appComponent.contentProvider,
                    appComponent.deviceAdminPluginProvider2,
                    appComponent.keyProvider,
                    appComponent.databaseProvider,
                    appComponent.preferencesProvider);
            // Combines the presenter provider with appComponent.smsBuilderProvider through
            // PrinoMexInfoModule. The result is passed to yd.c_2.b before being stored.
            this.sessionProvider = yd.c_2.b(
                PrinoMexInfoModule.create(
                        this.eventRepositoryProvider,
                    appComponent.smsBuilderProvider));
            // Reads injectorFactory and sessionProvider, so both must be set already. Its result
            // feeds injectorProvider next and is later read by each ActivityEventSubcomponentImpl.
            this.dispatcherProvider = PrinoMexInfoViewModelFactory.create(this.injectorFactory,
                    this.sessionProvider);
            // Built last because it takes dispatcherProvider. The activity's fragment injector is
            // drawn from this provider in injectPrinoMexInfoDetailActivity.
            this.injectorProvider = PrinoMexDetailFactory.create(this.injectorFactory,
                    appComponent.ruleProvider,
                    appComponent.inAppUpdateBuilderProvider,
                    this.dispatcherProvider);
        }

        /**
         * Returns a new factory on each call, built from a freshly made map and an empty second
         * map. It is called once per activity injection, and once per fragment injection by
         * ActivityEventSubcomponentImpl and by ServiceInjector. So an activity that hosts one
         * PrinoMexDetailFragment and one AppUsageFragment builds three 33-entry maps.
         */
        private wd.c_2<Object> createInjectorFactory() {
            return wd.d_2.c(createInjectorClassMap(), Collections.emptyMap());
        }

        /**
         * Must list the same 33 keys, paired with the same providers, as the map built in
         * initialize(). The 33 is the entry count: 31 shared app-level keys plus
         * PrinoMexDetailFragment and AppUsageFragment. If a key is added or removed in one place,
         * change the other copy and this count too.
         */
        private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> createInjectorClassMap() {
            // The last two entries read serviceBuilderProvider and receiverBuilderProvider, which
            // only initialize() sets. The map is therefore complete only after construction; the
            // other 31 entries come from appComponent.
            return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(33)
                    .c(
                            SplashScreenActivity.class,
                            (be.a_2) appComponent.sessionRepositoryProvider)
                    .c(
                            OnBoardingActivity.class,
                            (be.a_2) appComponent.installCertificateGenericBuilderProvider)
                    .c(
                            ParentsSettingsActivity.class,
                            (be.a_2) appComponent.accessibilityBuilderProvider)
                    .c(
                            BlockerActivity.class,
                            (be.a_2) appComponent.firebaseMessagingBuilderProvider)
                    .c(
                            InAppUpdateActivity.class,
                            (be.a_2) appComponent.parentsSettingsBuilderProvider)
                    .c(DashboardActivity.class, (be.a_2) appComponent.onBoardingBuilderProvider)
                    .c(
                            SetupPermissionsActivity.class,
                            (be.a_2) appComponent.activateAccessibilityGenericBuilderProvider)
                    .c(
                            ActivateAccessibilityGenericActivity.class,
                            (be.a_2) appComponent.deviceAdminProvider)
                    .c(
                            ActivateAccessibilitySamsungActivity.class,
                            (be.a_2) appComponent.accessibilityProvider)
                    .c(
                            ActivateAccessibilityXiaomiActivity.class,
                            (be.a_2) appComponent.screenTimeProvider)
                    .c(
                            ActivateAccessibilityMotorolaActivity.class,
                            (be.a_2) appComponent.vpnProvider)
                    .c(
                            ActivateDisplayOverOtherAppsActivity.class,
                            (be.a_2) appComponent.parentalControlProvider)
                    .c(
                            ActivateRuntimePermissionsFromAppActivity.class,
                            (be.a_2) appComponent.runtimePermissionsAppBuilderProvider)
                    .c(
                            ActivateRuntimePermissionsFromSettingsActivity.class,
                            (be.a_2) appComponent.deviceStateProvider)
                    .c(
                            ActivateNotificationAccessActivity.class,
                            (be.a_2) appComponent.eventLogProvider)
                    .c(
                            ActivateAppUsageAccessActivity.class,
                            (be.a_2) appComponent.reportingProvider)
                    .c(ActivateVpnPermissionActivity.class, (be.a_2) appComponent.sourceProvider)
                    .c(
                            InstallCertificateA10Activity.class,
                            (be.a_2) appComponent.notificationAccessBuilderProvider)
                    .c(
                            InstallCertificateGenericActivity.class,
                            (be.a_2) appComponent.setupPermissionsBuilderProvider)
                    .c(ActivateDeviceAdminActivity.class, (be.a_2) appComponent.tamperProvider)
                    .c(
                            DeviceProtectedActivity.class,
                            (be.a_2) appComponent.prinoMexInfoDetailBuilderProvider)
                    .c(
                            PrinoMexInfoDetailActivity.class,
                            (be.a_2) appComponent.splashScreenBuilderProvider)
                    .c(
                            LoginPasswordRequestActivity.class,
                            (be.a_2) appComponent.locationBuilderProvider)
                    .c(
                            SettingsPasswordRequestActivity.class,
                            (be.a_2) appComponent.settingsPasswordRequestBuilderProvider)
                    .c(PipBlockerActivity.class, (be.a_2) appComponent.locationProvider)
                    .c(
                            ChromeExtensionActivity.class,
                            (be.a_2) appComponent.loginPasswordRequestBuilderProvider)
                    .c(
                            ChromeExtensionSetupActivity.class,
                            (be.a_2) appComponent.chromeExtensionBuilderProvider)
                    .c(MitaBexActivity.class, (be.a_2) appComponent.blockerBuilderProvider)
                    .c(PanicButtonActivity.class, (be.a_2) appComponent.deviceAdminBuilderProvider)
                    .c(TrustedContactsActivity.class, (be.a_2) appComponent.dashboardBuilderProvider)
                    .c(HttpEventVpnService.class, (be.a_2) appComponent.appUsageBuilderProvider)
                    .c(PrinoMexDetailFragment.class, (be.a_2) serviceBuilderProvider)
                    .c(AppUsageFragment.class, (be.a_2) receiverBuilderProvider)
                    .a();
        }

        /**
         * Fills the activity in five calls. It first sets the injector factory, then the service,
         * navigator and dispatcher from appComponent, and finally the fragment injector from
         * injectorProvider. It returns the same instance it was given.
         */
        private PrinoMexInfoDetailActivity injectPrinoMexInfoDetailActivity(PrinoMexInfoDetailActivity instance) {
            // Passes a factory built by createInjectorFactory() on this call, not the
            // injectorFactory field that initialize() built.
            dagger.android.support.a_2.a(instance, createInjectorFactory());
            // The value from storageProvider.get() is cast to DeviceControl, so a provider that
            // yields another type throws ClassCastException when the activity is injected.
            BaseActivityMembersInjector.injectService(
                    instance, ((DeviceControl) appComponent.storageProvider.get()));
            // Navigator and dispatcher come from two appComponent factory methods that are called
            // anew on each injection, not from fields of this component.
            BaseToolbarActivityMembersInjector.injectNavigator(
                    instance, appComponent.createSessionManager());
            BaseToolbarActivityMembersInjector.injectDispatcher(
                    instance, appComponent.createInstallHelper());
            // Passes injectorProvider wrapped by yd.c_2.a; this line itself never calls get() on
            // it.
            PrinoMexActivityInjector.injectFragmentInjector(
                    instance, yd.c_2.a(this.injectorProvider));
            return instance;
        }

        /**
         * Entry point of the component contract. It delegates to injectPrinoMexInfoDetailActivity
         * and drops the returned instance, since that is the activity passed in.
         */
        @Override
        public void f(PrinoMexInfoDetailActivity activity) {
            injectPrinoMexInfoDetailActivity(activity);
        }
    }

    /**
     * Factory for PrinoMexDetailFragment components. The activity component's map reaches it
     * through serviceBuilderProvider. It holds the activity component as parent so the fragment
     * component can read that component's providers.
     */
    private static final class ActivityEventSubcomponentBuilder
            implements PrinoMexDetailComponent.Factory {
        private final AppComponentImpl appComponent;

        /**
         * Passed unchanged to every fragment component this builder makes. All of them therefore
         * read the same dispatcherProvider and createInjectorFactory() of one activity component.
         */
        private final ActivityComponentImpl parent;

        private ActivityEventSubcomponentBuilder(AppComponentImpl appComponent, ActivityComponentImpl parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        /**
         * Makes a new ActivityEventSubcomponentImpl for each fragment after passing the fragment
         * to yd.i_2.b. Calling it twice with one fragment yields two separate components.
         */
        @Override
        public PrinoMexDetailComponent l(PrinoMexDetailFragment arg0) {
            yd.i_2.b(arg0);
            return new ActivityEventSubcomponentImpl(appComponent, parent, arg0);
        }
    }

    /**
     * Component that injects one PrinoMexDetailFragment. It shares the parent activity
     * component's providers rather than building its own.
     */
    private static final class ActivityEventSubcomponentImpl
            implements PrinoMexDetailComponent {
        private final ActivityEventSubcomponentImpl self = this;

        private final AppComponentImpl appComponent;

        private final ActivityComponentImpl parent;

        private ActivityEventSubcomponentImpl(
                AppComponentImpl appComponent,
                ActivityComponentImpl parent,
                PrinoMexDetailFragment arg2) {
            this.appComponent = appComponent;
            // Kept so injection can reach the activity component's dispatcherProvider and
            // createInjectorFactory(); this class builds no providers of its own.
            this.parent = parent;
        }

        /**
         * Injects four members in order: an injector factory rebuilt from the parent's 33-entry
         * map, the two screen-navigation members from appComponent, then the view model provider.
         * The same parent.dispatcherProvider goes to every fragment served by that parent, so they
         * share one source.
         */
        private PrinoMexDetailFragment injectPrinoMexDetailFragment(PrinoMexDetailFragment instance) {
            // Each call rebuilds the parent's map, so every fragment injection builds one 33-entry
            // map.
            xd.c_2.a(instance, parent.createInjectorFactory());
            BaseFragmentMembersInjector.injectAppScreenNavigation(
                    instance, appComponent.createSessionManager());
            BaseFragmentMembersInjector.injectExternalScreenNavigation(
                    instance, appComponent.createInstallHelper());
            PrinoMexDetailFieldInjector.injectViewModelProvider(
                    instance, yd.c_2.a(parent.dispatcherProvider));
            return instance;
        }

        /**
         * Delegates to injectPrinoMexDetailFragment and drops the returned instance.
         */
        @Override
        public void f(PrinoMexDetailFragment arg0) {
            injectPrinoMexDetailFragment(arg0);
        }
    }

    /**
     * Creates one DeviceProtectedFragmentSubcomponentImpl per DeviceProtectedFragment. It passes
     * along the DeviceProtectedSubcomponent it was built with. That component reaches it through
     * viewModelBuilderProvider, whose get() returns a new builder each time.
     */
    private static final class DeviceProtectedFragmentSubcomponentBuilder
            implements DeviceProtectedFragmentComponent.Factory {
        private final AppComponentImpl appComponent;

        /**
         * The DeviceProtectedSubcomponent that created this builder, handed to each fragment
         * component so it can read that component's providers.
         */
        private final DeviceProtectedSubcomponent parent;

        private DeviceProtectedFragmentSubcomponentBuilder(
                AppComponentImpl appComponent, DeviceProtectedSubcomponent parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        /**
         * After passing the fragment to yd.i_2.b, it returns a new component for that fragment; no
         * component is reused between calls.
         */
        @Override
        public DeviceProtectedFragmentComponent l(DeviceProtectedFragment arg0) {
            yd.i_2.b(arg0);
            return new DeviceProtectedFragmentSubcomponentImpl(appComponent,
                    parent,
                    arg0);
        }
    }

    /**
     * Component for one DeviceProtectedActivity, laid out like ActivityComponentImpl but with a
     * 32-entry map. That count is the 31 shared app-level keys plus DeviceProtectedFragment,
     * mapped to this component's own viewModelBuilderProvider.
     */
    private static final class DeviceProtectedSubcomponent
            implements DeviceProtectedActivitySubcomponent {
        /**
         * Each get() returns a new DeviceProtectedFragmentSubcomponentBuilder bound to this
         * component. Both map copies store it under DeviceProtectedFragment.class, so it must be
         * set before the map in initialize().
         */
        private be.a_2<DeviceProtectedFragmentComponent.Factory> viewModelBuilderProvider;

        private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>>
                injectorClassMapProvider;

        /**
         * Built once from the 32-entry map. In this class only viewModelFactory takes it;
         * injection uses createInjectorFactory() instead.
         */
        private be.a_2<wd.c_2<Object>> injectorFactory;

        /**
         * Built by DeviceProtectedPresenterFactory from three app-level providers and passed
         * through yd.c_2.b. Only viewModelFactory reads it here.
         */
        private be.a_2<DeviceProtectedViewModel> viewModelProvider;

        /**
         * Provider typed DeviceProtectedFragment that injectDeviceProtectedActivity hands to the
         * activity's presenter member.
         */
        private be.a_2<DeviceProtectedFragment> viewModelFactory;

        /**
         * Set by its initializer before the constructor body, so the anonymous provider in
         * initialize() captures this component as the fragment builder's parent.
         */
        private final DeviceProtectedSubcomponent self = this;

        private final AppComponentImpl appComponent;

        private DeviceProtectedSubcomponent(
                AppComponentImpl appComponent,
                DeviceProtectedActivity arg1) {
            // Must come before initialize(), which dereferences appComponent at once when building
            // the map and the presenter provider.
            this.appComponent = appComponent;
            initialize(arg1);
        }


        /**
         * Order matters for the same reason as in ActivityComponentImpl: viewModelBuilderProvider
         * must exist before the map stores it, and injectorFactory and viewModelProvider must
         * exist before viewModelFactory takes them.
         */
        private void initialize(final DeviceProtectedActivity arg0) {
            // First step, because the map below stores this field's current value under
            // DeviceProtectedFragment.class.
            this.viewModelBuilderProvider =
                new be.a_2<DeviceProtectedFragmentComponent.Factory>() {
                        @Override
                        public DeviceProtectedFragmentComponent.Factory get() {
                            return new DeviceProtectedFragmentSubcomponentBuilder(appComponent, self);
                        }
                    };
            // Injector factories keyed by the class they inject
            this.injectorFactory =
                    wd.d_2.a(
                            (this.injectorClassMapProvider =
                                    yd.h_2
                                            .<Class<?>, be.a_2<wd.b_2.a_2<?>>>
                                                    b(32)
                                            .c(
                                                    SplashScreenActivity.class,
                                                    (be.a_2) appComponent.sessionRepositoryProvider)
                                            .c(
                                                    OnBoardingActivity.class,
                                                    (be.a_2) appComponent.installCertificateGenericBuilderProvider)
                                            .c(
                                                    ParentsSettingsActivity.class,
                                                    (be.a_2) appComponent.accessibilityBuilderProvider)
                                            .c(
                                                    BlockerActivity.class,
                                                    (be.a_2) appComponent.firebaseMessagingBuilderProvider)
                                            .c(
                                                    InAppUpdateActivity.class,
                                                    (be.a_2) appComponent.parentsSettingsBuilderProvider)
                                            .c(
                                                    DashboardActivity.class,
                                                    (be.a_2) appComponent.onBoardingBuilderProvider)
                                            .c(
                                                    SetupPermissionsActivity.class,
                                                    (be.a_2) appComponent.activateAccessibilityGenericBuilderProvider)
                                            .c(
                                                    ActivateAccessibilityGenericActivity.class,
                                                    (be.a_2) appComponent.deviceAdminProvider)
                                            .c(
                                                    ActivateAccessibilitySamsungActivity.class,
                                                    (be.a_2) appComponent.accessibilityProvider)
                                            .c(
                                                    ActivateAccessibilityXiaomiActivity.class,
                                                    (be.a_2) appComponent.screenTimeProvider)
                                            .c(
                                                    ActivateAccessibilityMotorolaActivity.class,
                                                    (be.a_2) appComponent.vpnProvider)
                                            .c(
                                                    ActivateDisplayOverOtherAppsActivity.class,
                                                    (be.a_2) appComponent.parentalControlProvider)
                                            .c(
                                                    ActivateRuntimePermissionsFromAppActivity.class,
                                                    (be.a_2) appComponent.runtimePermissionsAppBuilderProvider)
                                            .c(
                                                    ActivateRuntimePermissionsFromSettingsActivity.class,
                                                    (be.a_2) appComponent.deviceStateProvider)
                                            .c(
                                                    ActivateNotificationAccessActivity.class,
                                                    (be.a_2) appComponent.eventLogProvider)
                                            .c(
                                                    ActivateAppUsageAccessActivity.class,
                                                    (be.a_2) appComponent.reportingProvider)
                                            .c(
                                                    ActivateVpnPermissionActivity.class,
                                                    (be.a_2) appComponent.sourceProvider)
                                            .c(
                                                    InstallCertificateA10Activity.class,
                                                    (be.a_2) appComponent.notificationAccessBuilderProvider)
                                            .c(
                                                    InstallCertificateGenericActivity.class,
                                                    (be.a_2) appComponent.setupPermissionsBuilderProvider)
                                            .c(
                                                    ActivateDeviceAdminActivity.class,
                                                    (be.a_2) appComponent.tamperProvider)
                                            .c(
                                                    DeviceProtectedActivity.class,
                                                    (be.a_2) appComponent.prinoMexInfoDetailBuilderProvider)
                                            .c(
                                                    PrinoMexInfoDetailActivity.class,
                                                    (be.a_2) appComponent.splashScreenBuilderProvider)
                                            .c(
                                                    LoginPasswordRequestActivity.class,
                                                    (be.a_2) appComponent.locationBuilderProvider)
                                            .c(
                                                    SettingsPasswordRequestActivity.class,
                                                    (be.a_2) appComponent.settingsPasswordRequestBuilderProvider)
                                            .c(
                                                    PipBlockerActivity.class,
                                                    (be.a_2) appComponent.locationProvider)
                                            .c(
                                                    ChromeExtensionActivity.class,
                                                    (be.a_2) appComponent.loginPasswordRequestBuilderProvider)
                                            .c(
                                                    ChromeExtensionSetupActivity.class,
                                                    (be.a_2) appComponent.chromeExtensionBuilderProvider)
                                            .c(
                                                    MitaBexActivity.class,
                                                    (be.a_2) appComponent.blockerBuilderProvider)
                                            .c(
                                                    PanicButtonActivity.class,
                                                    (be.a_2) appComponent.deviceAdminBuilderProvider)
                                            .c(
                                                    TrustedContactsActivity.class,
                                                    (be.a_2) appComponent.dashboardBuilderProvider)
                                            .c(
                                                    HttpEventVpnService.class,
                                                    (be.a_2) appComponent.appUsageBuilderProvider)
                                            .c(
                                                    DeviceProtectedFragment.class,
                                                    (be.a_2) this.viewModelBuilderProvider)
                                            .b()),
                                    yd.g_2.b());
            // Placed after the map, which does not use it, but it must precede viewModelFactory,
            // which takes it as its last argument.
            this.viewModelProvider = yd.c_2.b(
                    DeviceProtectedPresenterFactory.create(
                            appComponent.settingsStoreProvider,
                            appComponent.storageProvider,
                            appComponent.databaseHelperProvider));

            // Reads injectorFactory and viewModelProvider, so both earlier steps must have run. It
            // also takes the same app-level ruleProvider and inAppUpdateBuilderProvider as
            // ActivityComponentImpl's injectorProvider.
            this.viewModelFactory = DeviceProtectedViewModelFactory.create(this.injectorFactory,
                    appComponent.ruleProvider,
                    appComponent.inAppUpdateBuilderProvider,
                    this.viewModelProvider);
        }

        /**
         * Returns a new factory on each call, built from a rebuilt 32-entry map and an empty
         * second map. injectDeviceProtectedActivity calls it on every activity injection.
         */
        private wd.c_2<Object> createInjectorFactory() {
            return wd.d_2.c(createInjectorClassMap(), Collections.emptyMap());
        }

        private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> createInjectorClassMap() {
            // Must list the same 32 keys, with the same providers, as the map built in
            // initialize(). A key added to only one copy makes the stored injectorFactory and the
            // per-injection factory disagree, and the count 32 must then change too.
            return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32)
                    .c(
                            SplashScreenActivity.class,
                            (be.a_2) appComponent.sessionRepositoryProvider)
                    .c(
                            OnBoardingActivity.class,
                            (be.a_2) appComponent.installCertificateGenericBuilderProvider)
                    .c(
                            ParentsSettingsActivity.class,
                            (be.a_2) appComponent.accessibilityBuilderProvider)
                    .c(
                            BlockerActivity.class,
                            (be.a_2) appComponent.firebaseMessagingBuilderProvider)
                    .c(
                            InAppUpdateActivity.class,
                            (be.a_2) appComponent.parentsSettingsBuilderProvider)
                    .c(DashboardActivity.class, (be.a_2) appComponent.onBoardingBuilderProvider)
                    .c(
                            SetupPermissionsActivity.class,
                            (be.a_2) appComponent.activateAccessibilityGenericBuilderProvider)
                    .c(
                            ActivateAccessibilityGenericActivity.class,
                            (be.a_2) appComponent.deviceAdminProvider)
                    .c(
                            ActivateAccessibilitySamsungActivity.class,
                            (be.a_2) appComponent.accessibilityProvider)
                    .c(
                            ActivateAccessibilityXiaomiActivity.class,
                            (be.a_2) appComponent.screenTimeProvider)
                    .c(
                            ActivateAccessibilityMotorolaActivity.class,
                            (be.a_2) appComponent.vpnProvider)
                    .c(
                            ActivateDisplayOverOtherAppsActivity.class,
                            (be.a_2) appComponent.parentalControlProvider)
                    .c(
                            ActivateRuntimePermissionsFromAppActivity.class,
                            (be.a_2) appComponent.runtimePermissionsAppBuilderProvider)
                    .c(
                            ActivateRuntimePermissionsFromSettingsActivity.class,
                            (be.a_2) appComponent.deviceStateProvider)
                    .c(
                            ActivateNotificationAccessActivity.class,
                            (be.a_2) appComponent.eventLogProvider)
                    .c(
                            ActivateAppUsageAccessActivity.class,
                            (be.a_2) appComponent.reportingProvider)
                    .c(ActivateVpnPermissionActivity.class, (be.a_2) appComponent.sourceProvider)
                    .c(
                            InstallCertificateA10Activity.class,
                            (be.a_2) appComponent.notificationAccessBuilderProvider)
                    .c(
                            InstallCertificateGenericActivity.class,
                            (be.a_2) appComponent.setupPermissionsBuilderProvider)
                    .c(ActivateDeviceAdminActivity.class, (be.a_2) appComponent.tamperProvider)
                    .c(
                            DeviceProtectedActivity.class,
                            (be.a_2) appComponent.prinoMexInfoDetailBuilderProvider)
                    .c(
                            PrinoMexInfoDetailActivity.class,
                            (be.a_2) appComponent.splashScreenBuilderProvider)
                    .c(
                            LoginPasswordRequestActivity.class,
                            (be.a_2) appComponent.locationBuilderProvider)
                    .c(
                            SettingsPasswordRequestActivity.class,
                            (be.a_2) appComponent.settingsPasswordRequestBuilderProvider)
                    .c(PipBlockerActivity.class, (be.a_2) appComponent.locationProvider)
                    .c(
                            ChromeExtensionActivity.class,
                            (be.a_2) appComponent.loginPasswordRequestBuilderProvider)
                    .c(
                            ChromeExtensionSetupActivity.class,
                            (be.a_2) appComponent.chromeExtensionBuilderProvider)
                    .c(MitaBexActivity.class, (be.a_2) appComponent.blockerBuilderProvider)
                    .c(PanicButtonActivity.class, (be.a_2) appComponent.deviceAdminBuilderProvider)
                    .c(TrustedContactsActivity.class, (be.a_2) appComponent.dashboardBuilderProvider)
                    .c(HttpEventVpnService.class, (be.a_2) appComponent.appUsageBuilderProvider)
                    .c(DeviceProtectedFragment.class, (be.a_2) viewModelBuilderProvider)
                    .a();
        }

        /**
         * Two steps: an injector factory from createInjectorFactory(), then the presenter member
         * from viewModelFactory passed through yd.c_2.a. It returns the instance it was given.
         */
        private DeviceProtectedActivity injectDeviceProtectedActivity(DeviceProtectedActivity instance) {
            dagger.android.support.a_2.a(instance, createInjectorFactory());
            DeviceProtectedActivityMembersInjector.injectPresenter(
                    instance, yd.c_2.a(this.viewModelFactory));
            return instance;
        }

        /**
         * Delegates to injectDeviceProtectedActivity and drops the returned activity.
         */
        @Override
        public void f(DeviceProtectedActivity activity) {
            injectDeviceProtectedActivity(activity);
        }
    }

    /**
     * Builds a MotorolaViewModelComponent for each ActivateAccessibilityMotorolaFragment. The new
     * component gets appComponent and the MotorolaAccessibilityComponent this factory holds, so
     * fragments of one activity share that parent.
     */
    private static final class ReceiverSubcomponentFactory
            implements MotorolaFragmentComponent.Factory {
        private final AppComponentImpl appComponent;

        private final MotorolaAccessibilityComponent parent;

        private ReceiverSubcomponentFactory(AppComponentImpl appComponent, MotorolaAccessibilityComponent parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        /**
         * A new fragment component per call, after the fragment is passed to yd.i_2.b.
         */
        @Override
        public MotorolaFragmentComponent l(ActivateAccessibilityMotorolaFragment arg0) {
            yd.i_2.b(arg0);
            return new MotorolaViewModelComponent(appComponent, parent, arg0);
        }
    }

    /**
     * Builds a SamsungAccessibilityComponent per ActivateAccessibilitySamsungActivity from
     * appComponent alone. Unlike the fragment factories in this class, it holds no parent
     * component.
     */
    private static final class SamsungAccessibilityFactory
            implements SamsungAccessibilitySubcomponent.Factory {
        private final AppComponentImpl appComponent;

        private SamsungAccessibilityFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * A new StatusModule is created on every call, so two Samsung activity components never
         * share one module instance.
         */
        @Override
        public SamsungAccessibilitySubcomponent l(ActivateAccessibilitySamsungActivity arg0) {
            yd.i_2.b(arg0);
            return new SamsungAccessibilityComponent(appComponent,
                    new StatusModule(),
                    arg0);
        }
    }

    /**
     * Builds a Blocker component for each ActivateAccessibilityGenericFragment. That component
     * gets appComponent and the GenericAccessibilityComponent this factory was created with as its
     * parent.
     */
    private static final class BlockerInjector
            implements GenericFragmentComponent.Factory {
        private final AppComponentImpl appComponent;

        private final GenericAccessibilityComponent parent;

        private BlockerInjector(AppComponentImpl appComponent, GenericAccessibilityComponent parent) {
            this.appComponent = appComponent;
            this.parent = parent;
        }

        /**
         * Returns a new Blocker on each call, after the fragment is passed to yd.i_2.b.
         */
        @Override
        public GenericFragmentComponent l(ActivateAccessibilityGenericFragment arg0) {
            yd.i_2.b(arg0);
            return new Blocker(appComponent, parent, arg0);
        }
    }

    /**
     * Activity-level factory for ActivateAccessibilityMotorolaActivity. Like
     * SamsungAccessibilityFactory, it needs only appComponent and holds no parent.
     */
    private static final class MotorolaAccessibilityInjectorFactory
            implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
        private final AppComponentImpl appComponent;

        private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Each call pairs the activity with a new StatusModule, so every Motorola activity
         * component gets its own module.
         */
        @Override
        public MotorolaAccessibilitySubcomponent l(ActivateAccessibilityMotorolaActivity arg0) {
            yd.i_2.b(arg0);
            return new MotorolaAccessibilityComponent(appComponent, new StatusModule(), arg0);
        }
    }

    /**
     * Activity-level factory for ActivateAccessibilityGenericActivity, built from appComponent
     * only.
     */
    private static final class ActivateAccessibilityGenericInjectorBuilder
            implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
        private final AppComponentImpl appComponent;

        private ActivateAccessibilityGenericInjectorBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Creates a new GenericAccessibilityComponent with a new StatusModule on every call.
         */
        @Override
        public GenericAccessibilitySubcomponent l(ActivateAccessibilityGenericActivity arg0) {
            yd.i_2.b(arg0);
            return new GenericAccessibilityComponent(appComponent,
                    new StatusModule(),
                    arg0);
        }
    }

    /**
     * Reached through ActivityComponentImpl.receiverBuilderProvider, whose get() makes a new one
     * of these factories each time. Each l() call here then makes a new ServiceInjector for one
     * AppUsageFragment.
     */
    private static final class ServiceInjectorFactory
            implements PrinoMexViewModelComponent.Factory {
        private final AppComponentImpl appComponent;

        /**
         * The activity component this factory came from, passed unchanged to each ServiceInjector
         * it builds.
         */
        private final ActivityComponentImpl parentComponent;

        private ServiceInjectorFactory(
                AppComponentImpl appComponent, ActivityComponentImpl parentComponent) {
            this.appComponent = appComponent;
            this.parentComponent = parentComponent;
        }

        /**
         * After passing the fragment to yd.i_2.b, returns a new injector tied to parentComponent.
         */
        @Override
        public PrinoMexViewModelComponent l(AppUsageFragment arg0) {
            yd.i_2.b(arg0);
            return new ServiceInjector(appComponent, parentComponent, arg0);
        }
    }

    /**
     * Component that injects one AppUsageFragment, reading providers from the
     * PrinoMexInfoDetailActivity component it was built under.
     */
    private static final class ServiceInjector
            implements PrinoMexViewModelComponent {
        private final ServiceInjector self = this;

        private final AppComponentImpl appComponent;

        /**
         * Holds the ActivityComponentImpl this injector was built under. injectAppUsageFragment
         * reads its createInjectorFactory() and sessionProvider.
         */
        private final ActivityComponentImpl subcomponent;

        private ServiceInjector(
                AppComponentImpl appComponent,
                ActivityComponentImpl subcomponent,
                AppUsageFragment arg2) {
            this.appComponent = appComponent;
            this.subcomponent = subcomponent;
        }

        /**
         * Injects two members: an injector factory rebuilt from the parent's 33-entry map, then
         * the fields filled from sessionProvider.get(). PrinoMexDetailFragment receives the
         * parent's dispatcherProvider itself, but this fragment receives the value that get()
         * returns at injection time.
         */
        private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
            // Rebuilds the parent's map on each call, as the PrinoMexDetailFragment injection
            // does.
            xd.c_2.a(instance, subcomponent.createInjectorFactory());
            AppUsageFragmentMembersInjector.injectFields(
                    instance, subcomponent.sessionProvider.get());
            return instance;
        }

        /**
         * Delegates to injectAppUsageFragment and drops the returned fragment.
         */
        @Override
        public void f(AppUsageFragment arg0) {
            injectAppUsageFragment(arg0);
        }
    }

}
