package app.di;

import app.prinomex.AppUsageFragment;
import app.prinomex.AppUsageFragmentInjector;
import app.prinomex.PrinoMexInfoViewModel;
import app.base.BaseFragmentInjector;
import app.chromeextensionsetup.ChromeExtensionSetupActivityInjector;
import app.mitabex.MitaBexActivityInjector;
import mitabex.MitaBexFragment;
import app.mitabex.MitaBexFragmentFactory;
import app.mitabex.MitaBexFragmentInjector;
import app.mitabex.MitaBexSubcomponent;
import app.mitabex.MitaBexViewModelProviderFactory;
import app.events.EventTracker;
import app.genericaccessibility.ActivateAccessibilityGenericFragment;
import app.genericaccessibility.ActivateAccessibilityGenericFragmentSubcomponent;
import app.permissions.AppPermissionsFragmentInjector;
import app.permissions.XiaomiViewModelInjector;
import app.settings.SettingsRepository;
import app.status.PermissionStatusChecker;
import app.ui.chromeextension.ChromeExtensionViewModel;
import app.ui.chromeextension.ChromeExtensionViewModelFactory;
import app.ui.usage.PrinoMexViewModelComponent;
import ui.onboarding.ActivatePermissionsComponent;
import ui.onboarding.XiaomiAccessibilityFragment;
import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexViewModel;
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity;
import com.zenroza.qustodioapp.ui.kidexperience.dashboard.DashboardActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.xiaomi.ActivateAccessibilityXiaomiViewModel;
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
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;

import java.util.Collections;
import java.util.Map;

/**
 * Holds the component, builder and factory classes that wire the screens and the VPN service. Each
 * keeps a reference to AppComponentImpl and reads app-wide providers through its static accessors,
 * since the nested classes cannot reach each other's private fields directly.
 */
public final class DaggerAppComponent {

    /**
     * Injects XiaomiAccessibilityFragment from two sources: the shared app providers (UI helper,
     * UI settings, permission checker, event tracker, settings repository) and
     * xiaomiAccessibilityComponent (injector, navigation and view model). Both parents must be
     * supplied at construction, because every injection reads from them.
     */
    private static final class ActivatePermissionsComponentImpl implements ActivatePermissionsComponent {
        private final AppComponentImpl appComponentImpl;

        private final XiaomiAccessibilityComponent xiaomiAccessibilityComponent;

        private final ActivatePermissionsComponentImpl activatePermissionsComponentImpl;

        private ActivatePermissionsComponentImpl(AppComponentImpl application, XiaomiAccessibilityComponent xiaomiAccessibilityComponent, XiaomiAccessibilityFragment fragment) {
            this.activatePermissionsComponentImpl = this;
            this.appComponentImpl = application;
            this.xiaomiAccessibilityComponent = xiaomiAccessibilityComponent;
        }

        /**
         * Each provider's get() is called at injection time, so the fragment receives whatever
         * each provider yields at that moment, not a value cached when this component was built.
         * The two injector classes each fill a separate group of members, and none of these calls
         * reads a value set by another.
         */
        private XiaomiAccessibilityFragment injectXiaomiAccessibilityFragment(XiaomiAccessibilityFragment xiaomiAccessibilityFragment) {
            xd.c_2.a(xiaomiAccessibilityFragment, DaggerAppComponent.XiaomiAccessibilityComponent.getAndroidInjector(this.xiaomiAccessibilityComponent));
            BaseFragmentInjector.injectUiHelper(xiaomiAccessibilityFragment, AppComponentImpl.getUiHelper(this.appComponentImpl));
            BaseFragmentInjector.injectUiSettings(xiaomiAccessibilityFragment, AppComponentImpl.getUiSettings(this.appComponentImpl));
            AppPermissionsFragmentInjector.injectPermissionStatusChecker(xiaomiAccessibilityFragment, (PermissionStatusChecker) AppComponentImpl.getPermissionStatusCheckerProvider(this.appComponentImpl).get());
            AppPermissionsFragmentInjector.injectNavigation(xiaomiAccessibilityFragment, DaggerAppComponent.XiaomiAccessibilityComponent.getNavigation(this.xiaomiAccessibilityComponent));
            AppPermissionsFragmentInjector.injectEventTracker(xiaomiAccessibilityFragment, (EventTracker) AppComponentImpl.getEventTrackerProvider(this.appComponentImpl).get());
            AppPermissionsFragmentInjector.injectSettingsRepository(xiaomiAccessibilityFragment, (SettingsRepository) AppComponentImpl.getSettingsRepositoryProvider(this.appComponentImpl).get());
            XiaomiViewModelInjector.injectViewModel(xiaomiAccessibilityFragment, (ActivateAccessibilityXiaomiViewModel) DaggerAppComponent.XiaomiAccessibilityComponent.getXiaomiViewModelProvider(this.xiaomiAccessibilityComponent).get());
            return xiaomiAccessibilityFragment;
        }

        /**
         * Entry point of the ActivatePermissionsComponent interface. The fragment is filled in
         * place and the returned reference is discarded.
         */
        @Override
        public void f(XiaomiAccessibilityFragment xiaomiAccessibilityFragment) {
            injectXiaomiAccessibilityFragment(xiaomiAccessibilityFragment);
        }
    }

    /**
     * Every call to l builds a new PrinoMexViewModelComponentImpl tied to the same app and
     * activity components. A fragment injected twice therefore gets a separate component each
     * time.
     */
    private static final class PrinoMexViewModelComponentBuilderImpl implements PrinoMexViewModelComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private PrinoMexViewModelComponentBuilderImpl(AppComponentImpl application, ActivityComponentImpl activityComponentImpl) {
            this.appComponentImpl = application;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public PrinoMexViewModelComponent l(AppUsageFragment fragment) {
            yd.i_2.b(fragment);
            return new PrinoMexViewModelComponentImpl(this.appComponentImpl, this.activityComponentImpl, fragment);
        }
    }

    private static final class PrinoMexViewModelComponentImpl implements PrinoMexViewModelComponent {
        private final AppComponentImpl appComponentImpl;

        private final ActivityComponentImpl activityComponentImpl;

        private final PrinoMexViewModelComponentImpl prinoMexViewModelComponentImpl;

        private PrinoMexViewModelComponentImpl(AppComponentImpl application, ActivityComponentImpl activityComponentImpl, AppUsageFragment fragment) {
            this.prinoMexViewModelComponentImpl = this;
            this.appComponentImpl = application;
            this.activityComponentImpl = activityComponentImpl;
        }

        /**
         * Both the injector and the view model come from the enclosing activity component, not
         * from the app component. The fragment therefore shares the activity's
         * PrinoMexInfoViewModel provider.
         */
        private AppUsageFragment injectAppUsageFragment(AppUsageFragment fragment) {
            xd.c_2.a(fragment, ActivityComponentImpl.getAndroidInjector(this.activityComponentImpl));
            AppUsageFragmentInjector.injectViewModel(fragment, (PrinoMexInfoViewModel) ActivityComponentImpl.getPrinoMexInfoViewModelProvider(this.activityComponentImpl).get());
            return fragment;
        }

        @Override
        public void f(AppUsageFragment fragment) {
            injectAppUsageFragment(fragment);
        }
    }

    /**
     * Component for one MitaBexActivity. Beyond the app-wide injectors it adds an entry for
     * MitaBexFragment. That fragment's subcomponent is then built against this instance, so
     * it shares this component's view model provider.
     */
    private static final class MitaBexComponentImpl implements MitaBexActivitySubcomponent {
        private final MitaBexComponentImpl mitaBexComponentImpl;

        private be.a_2<wd.c_2<Object>> dispatchingAndroidInjectorProvider;

        private be.a_2<MitaBexViewModel> mitaBexViewModelProvider;

        private be.a_2<MitaBexFragment> mitaBexFragmentProvider;

        private be.a_2<MitaBexSubcomponent.Builder> mitaBexSubcomponentBuilderProvider;

        private be.a_2<Map<Class<?>, be.a_2<wd.b_2.a_2<?>>>> injectorFactoryMapProvider;

        private final AppComponentImpl appComponentImpl;

        private MitaBexComponentImpl(AppComponentImpl application, MitaBexActivity mitaBexActivity) {
            this.mitaBexComponentImpl = this;
            this.appComponentImpl = application;
            initialize(mitaBexActivity);
        }

        private void initialize(MitaBexActivity mitaBexActivity) {
            // Must be assigned before the map on the next line is built. That map stores the
            // field's current value, so a later assignment would leave a null in the
            // MitaBexFragment entry. Each get() returns a new builder bound to this
            // component.
            this.mitaBexSubcomponentBuilderProvider = new be.a_2<MitaBexSubcomponent.Builder>() {
                @Override
                public MitaBexSubcomponent.Builder get() {
                    return new MitaBexSubcomponentBuilderImpl(getAppComponent(MitaBexComponentImpl.this), getMitaBexComponent(MitaBexComponentImpl.this));
                }
            };
            // The order inside initialize matters. The subcomponent builder provider goes in
            // first, then this injector provider, then the view model provider; the fragment
            // provider comes last because its factory takes the other two. The entries here must
            // match injectorFactoryMap() one for one. The activity's injector comes from that
            // method, while the fragment factory takes this provider, so a difference between the
            // two lists would make the activity and its fragment resolve different classes.
            this.dispatchingAndroidInjectorProvider = wd.d_2.a(this.injectorFactoryMapProvider = yd.h_2.b(32).c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivityInjectorProvider(this.appComponentImpl)).c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivityInjectorProvider(this.appComponentImpl)).c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivityInjectorProvider(this.appComponentImpl)).c(BlockerActivity.class, AppComponentImpl.getBlockerActivityInjectorProvider(this.appComponentImpl)).c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivityInjectorProvider(this.appComponentImpl)).c(DashboardActivity.class, AppComponentImpl.getDashboardActivityInjectorProvider(this.appComponentImpl)).c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaActivityInjectorProvider(this.appComponentImpl)).c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getActivateDisplayOverOtherAppsActivityInjectorProvider(this.appComponentImpl)).c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromAppActivityInjectorProvider(this.appComponentImpl)).c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivityInjectorProvider(this.appComponentImpl)).c(ActivateNotificationAccessActivity.class, AppComponentImpl.getActivateNotificationAccessActivityInjectorProvider(this.appComponentImpl)).c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getActivateAppUsageAccessActivityInjectorProvider(this.appComponentImpl)).c(ActivateVpnPermissionActivity.class, AppComponentImpl.getActivateVpnPermissionActivityInjectorProvider(this.appComponentImpl)).c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10ActivityInjectorProvider(this.appComponentImpl)).c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericActivityInjectorProvider(this.appComponentImpl)).c(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivityInjectorProvider(this.appComponentImpl)).c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivityInjectorProvider(this.appComponentImpl)).c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivityInjectorProvider(this.appComponentImpl)).c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivityInjectorProvider(this.appComponentImpl)).c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivityInjectorProvider(this.appComponentImpl)).c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivityInjectorProvider(this.appComponentImpl)).c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivityInjectorProvider(this.appComponentImpl)).c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivityInjectorProvider(this.appComponentImpl)).c(MitaBexActivity.class, AppComponentImpl.getMitaBexActivityInjectorProvider(this.appComponentImpl)).c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivityInjectorProvider(this.appComponentImpl)).c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivityInjectorProvider(this.appComponentImpl)).c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorProvider(this.appComponentImpl)).c(MitaBexFragment.class, this.mitaBexSubcomponentBuilderProvider).b(), yd.g_2.b());
            // Built before mitaBexFragmentProvider, which receives it as an argument. The
            // fragment subcomponent later reads this same field through
            // getMitaBexViewModelProvider.
            this.mitaBexViewModelProvider = yd.c_2.b(MitaBexViewModelProviderFactory.create(AppComponentImpl.getCallManagerProvider(this.appComponentImpl), AppComponentImpl.getDeviceInfoProvider(this.appComponentImpl), AppComponentImpl.getContactsRepositoryProvider(this.appComponentImpl), AppComponentImpl.getPhoneStateProvider(this.appComponentImpl), AppComponentImpl.getPreferencesProvider(this.appComponentImpl)));
            this.mitaBexFragmentProvider = MitaBexFragmentFactory.create(this.dispatchingAndroidInjectorProvider, AppComponentImpl.getDeviceInfoProvider(this.appComponentImpl), AppComponentImpl.getDialogManagerProvider(this.appComponentImpl), this.mitaBexViewModelProvider);
        }

        /**
         * The activity receives this component's injector, not the app component's. Fragments it
         * hosts can then find the MitaBexFragment entry, which the app-level map does not
         * have. Compare injectChromeSetup, which passes the app component's injector.
         */
        private MitaBexActivity injectActivity(MitaBexActivity mitaBexActivity) {
            dagger.android.support.a_2.a(mitaBexActivity, dispatchingAndroidInjector());
            MitaBexActivityInjector.injectMitaBexFragment(mitaBexActivity, yd.c_2.a(this.mitaBexFragmentProvider));
            return mitaBexActivity;
        }

        static AppComponentImpl getAppComponent(MitaBexComponentImpl component) {
            return component.appComponentImpl;
        }

        /**
         * Returns the component itself, because mitaBexComponentImpl is assigned this in
         * the constructor. The builder provider uses it from inside an anonymous class, where a
         * plain this would refer to the provider.
         */
        static MitaBexComponentImpl getMitaBexComponent(MitaBexComponentImpl component) {
            return component.mitaBexComponentImpl;
        }

        /**
         * Raw type; callers cast the result of get() to MitaBexViewModel.
         */
        static be.a_2 getMitaBexViewModelProvider(MitaBexComponentImpl component) {
            return component.mitaBexViewModelProvider;
        }

        static wd.c_2 getAndroidInjector(MitaBexComponentImpl component) {
            return component.dispatchingAndroidInjector();
        }

        /**
         * Builds a new injector and a new map on every call instead of reusing
         * dispatchingAndroidInjectorProvider. The second map is always empty here; only the
         * class-keyed map carries entries.
         */
        private wd.c_2<Object> dispatchingAndroidInjector() {
            return wd.d_2.c(injectorFactoryMap(), Collections.emptyMap());
        }

        // Injector factories for every activity and the VPN service, plus the emergency calls fragment.
        private Map<Class<?>, be.a_2<wd.b_2.a_2<?>>> injectorFactoryMap() {
            // The argument 32 matches the entries that follow: 31 app-level classes plus
            // MitaBexFragment. Keep the number, the entries and their order in step with
            // the map built in initialize.
            return yd.f_2.<Class<?>, be.a_2<wd.b_2.a_2<?>>>b(32).c(SplashScreenActivity.class, AppComponentImpl.getSplashScreenActivityInjectorProvider(this.appComponentImpl)).c(OnBoardingActivity.class, AppComponentImpl.getOnBoardingActivityInjectorProvider(this.appComponentImpl)).c(ParentsSettingsActivity.class, AppComponentImpl.getParentsSettingsActivityInjectorProvider(this.appComponentImpl)).c(BlockerActivity.class, AppComponentImpl.getBlockerActivityInjectorProvider(this.appComponentImpl)).c(InAppUpdateActivity.class, AppComponentImpl.getInAppUpdateActivityInjectorProvider(this.appComponentImpl)).c(DashboardActivity.class, AppComponentImpl.getDashboardActivityInjectorProvider(this.appComponentImpl)).c(SetupPermissionsActivity.class, AppComponentImpl.getSetupPermissionsActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilityGenericActivity.class, AppComponentImpl.getActivateAccessibilityGenericActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilitySamsungActivity.class, AppComponentImpl.getActivateAccessibilitySamsungActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilityXiaomiActivity.class, AppComponentImpl.getActivateAccessibilityXiaomiActivityInjectorProvider(this.appComponentImpl)).c(ActivateAccessibilityMotorolaActivity.class, AppComponentImpl.getActivateAccessibilityMotorolaActivityInjectorProvider(this.appComponentImpl)).c(ActivateDisplayOverOtherAppsActivity.class, AppComponentImpl.getActivateDisplayOverOtherAppsActivityInjectorProvider(this.appComponentImpl)).c(ActivateRuntimePermissionsFromAppActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromAppActivityInjectorProvider(this.appComponentImpl)).c(ActivateRuntimePermissionsFromSettingsActivity.class, AppComponentImpl.getActivateRuntimePermissionsFromSettingsActivityInjectorProvider(this.appComponentImpl)).c(ActivateNotificationAccessActivity.class, AppComponentImpl.getActivateNotificationAccessActivityInjectorProvider(this.appComponentImpl)).c(ActivateAppUsageAccessActivity.class, AppComponentImpl.getActivateAppUsageAccessActivityInjectorProvider(this.appComponentImpl)).c(ActivateVpnPermissionActivity.class, AppComponentImpl.getActivateVpnPermissionActivityInjectorProvider(this.appComponentImpl)).c(InstallCertificateA10Activity.class, AppComponentImpl.getInstallCertificateA10ActivityInjectorProvider(this.appComponentImpl)).c(InstallCertificateGenericActivity.class, AppComponentImpl.getInstallCertificateGenericActivityInjectorProvider(this.appComponentImpl)).c(ActivateDeviceAdminActivity.class, AppComponentImpl.getActivateDeviceAdminActivityInjectorProvider(this.appComponentImpl)).c(DeviceProtectedActivity.class, AppComponentImpl.getDeviceProtectedActivityInjectorProvider(this.appComponentImpl)).c(PrinoMexInfoDetailActivity.class, AppComponentImpl.getPrinoMexInfoDetailActivityInjectorProvider(this.appComponentImpl)).c(LoginPasswordRequestActivity.class, AppComponentImpl.getLoginPasswordRequestActivityInjectorProvider(this.appComponentImpl)).c(SettingsPasswordRequestActivity.class, AppComponentImpl.getSettingsPasswordRequestActivityInjectorProvider(this.appComponentImpl)).c(PipBlockerActivity.class, AppComponentImpl.getPipBlockerActivityInjectorProvider(this.appComponentImpl)).c(ChromeExtensionActivity.class, AppComponentImpl.getChromeExtensionActivityInjectorProvider(this.appComponentImpl)).c(ChromeExtensionSetupActivity.class, AppComponentImpl.getChromeExtensionSetupActivityInjectorProvider(this.appComponentImpl)).c(MitaBexActivity.class, AppComponentImpl.getMitaBexActivityInjectorProvider(this.appComponentImpl)).c(PanicButtonActivity.class, AppComponentImpl.getPanicButtonActivityInjectorProvider(this.appComponentImpl)).c(TrustedContactsActivity.class, AppComponentImpl.getTrustedContactsActivityInjectorProvider(this.appComponentImpl)).c(HttpEventVpnService.class, AppComponentImpl.getHttpEventVpnServiceInjectorProvider(this.appComponentImpl)).c(MitaBexFragment.class, this.mitaBexSubcomponentBuilderProvider).a();
        }

        @Override
        public void f(MitaBexActivity mitaBexActivity) {
            injectActivity(mitaBexActivity);
        }
    }

    /**
     * Each call to l creates a new MitaBexSubcomponentImpl for one fragment. All of them
     * share the parent MitaBexComponentImpl passed in here.
     */
    private static final class MitaBexSubcomponentBuilderImpl implements MitaBexSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private final MitaBexComponentImpl mitaBexComponentImpl;

        private MitaBexSubcomponentBuilderImpl(AppComponentImpl application, MitaBexComponentImpl mitaBexComponentImpl) {
            this.appComponentImpl = application;
            this.mitaBexComponentImpl = mitaBexComponentImpl;
        }

        @Override
        public MitaBexSubcomponent l(MitaBexFragment fragment) {
            yd.i_2.b(fragment);
            return new MitaBexSubcomponentImpl(this.appComponentImpl, this.mitaBexComponentImpl, fragment);
        }
    }

    /**
     * Fragment-level component. It holds no providers of its own and reads the view model from its
     * parent MitaBexComponentImpl.
     */
    private static final class MitaBexSubcomponentImpl implements MitaBexSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MitaBexComponentImpl mitaBexComponentImpl;

        private final MitaBexSubcomponentImpl mitaBexSubcomponentImpl;

        private MitaBexSubcomponentImpl(AppComponentImpl application, MitaBexComponentImpl mitaBexComponentImpl, MitaBexFragment fragment) {
            this.mitaBexSubcomponentImpl = this;
            this.appComponentImpl = application;
            this.mitaBexComponentImpl = mitaBexComponentImpl;
        }

        /**
         * The injector passed here is the parent's, which includes the MitaBexFragment
         * entry. The view model comes from the same provider that mitaBexFragmentProvider
         * was built with, so a fragment made by that factory and one injected here draw on one
         * source.
         */
        private MitaBexFragment injectMitaBexFragment(MitaBexFragment fragment) {
            xd.c_2.a(fragment, DaggerAppComponent.MitaBexComponentImpl.getAndroidInjector(this.mitaBexComponentImpl));
            BaseFragmentInjector.injectUiHelper(fragment, AppComponentImpl.getUiHelper(this.appComponentImpl));
            BaseFragmentInjector.injectUiSettings(fragment, AppComponentImpl.getUiSettings(this.appComponentImpl));
            MitaBexFragmentInjector.injectViewModel(fragment, (MitaBexViewModel) DaggerAppComponent.MitaBexComponentImpl.getMitaBexViewModelProvider(this.mitaBexComponentImpl).get());
            return fragment;
        }

        @Override
        public void f(MitaBexFragment fragment) {
            injectMitaBexFragment(fragment);
        }
    }

    /**
     * A new AccessibilityActivityModule is created for every activity, so no module state carries
     * over from one ActivateAccessibilityGenericActivity to the next.
     */
    private static final class GenericAccessibilitySubcomponentFactory implements GenericAccessibilitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private GenericAccessibilitySubcomponentFactory(AppComponentImpl application) {
            this.appComponentImpl = application;
        }

        @Override
        public GenericAccessibilitySubcomponent l(ActivateAccessibilityGenericActivity activateAccessibilityGenericActivity) {
            yd.i_2.b(activateAccessibilityGenericActivity);
            return new GenericAccessibilityComponent(this.appComponentImpl, new AccessibilityActivityModule(), activateAccessibilityGenericActivity);
        }
    }

    /**
     * Bound to a single GenericAccessibilityComponent. Every fragment subcomponent it creates
     * shares that activity-level component.
     */
    private static final class ActivateAccessibilityGenericFragmentSubcomponentFactory implements ActivateAccessibilityGenericFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final DaggerAppComponent.GenericAccessibilityComponent genericAccessibilityComponent;

        private ActivateAccessibilityGenericFragmentSubcomponentFactory(AppComponentImpl application, DaggerAppComponent.GenericAccessibilityComponent genericAccessibilityComponent) {
            this.appComponentImpl = application;
            this.genericAccessibilityComponent = genericAccessibilityComponent;
        }

        @Override
        public ActivateAccessibilityGenericFragmentSubcomponent l(ActivateAccessibilityGenericFragment fragment) {
            yd.i_2.b(fragment);
            return new ActivateAccessibilityGenericFragmentSubcomponentImpl(this.appComponentImpl, this.genericAccessibilityComponent, fragment);
        }
    }

    /**
     * The view model provider is set in initialize, which the constructor calls. It is therefore
     * non-null before f can be invoked.
     */
    private static final class ChromeExtensionSetupSubcomponentImpl implements ChromeExtensionSetupSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final ChromeExtensionSetupSubcomponentImpl chromeExtensionSetupSubcomponentImpl;

        private be.a_2<ChromeExtensionViewModel> chromeExtensionViewModelProvider;

        private ChromeExtensionSetupSubcomponentImpl(AppComponentImpl application, ChromeExtensionSetupActivity chromeExtensionSetupActivity) {
            this.chromeExtensionSetupSubcomponentImpl = this;
            this.appComponentImpl = application;
            initialize(chromeExtensionSetupActivity);
        }

        /**
         * Unlike MitaBexActivity, this activity gets the app component's injector.
         * Fragments it hosts resolve only through the app-level entries.
         */
        private ChromeExtensionSetupActivity injectChromeSetup(ChromeExtensionSetupActivity chromeExtensionSetupActivity) {
            dagger.android.support.a_2.a(chromeExtensionSetupActivity, AppComponentImpl.getAndroidInjector(this.appComponentImpl));
            ChromeExtensionSetupActivityInjector.injectViewModel(chromeExtensionSetupActivity, this.chromeExtensionViewModelProvider.get());
            return chromeExtensionSetupActivity;
        }

        /**
         * The view model is built from four app-wide providers: preferences, browser extension
         * repository, account repository and remote config. It is created once per component, not
         * once per app.
         */
        private void initialize(ChromeExtensionSetupActivity chromeExtensionSetupActivity) {
            this.chromeExtensionViewModelProvider = yd.c_2.b(ChromeExtensionViewModelFactory.create(AppComponentImpl.getPreferencesProvider(this.appComponentImpl), AppComponentImpl.getBrowserExtensionRepositoryProvider(this.appComponentImpl), AppComponentImpl.getAccountRepositoryProvider(this.appComponentImpl), AppComponentImpl.getRemoteConfigProvider(this.appComponentImpl)));
        }

        @Override
        public void f(ChromeExtensionSetupActivity chromeExtensionSetupActivity) {
            injectChromeSetup(chromeExtensionSetupActivity);
        }
    }

    /**
     * Like the generic accessibility factory, each call creates a new AccessibilityActivityModule
     * and a new MotorolaAccessibilityComponentImpl for the given activity.
     */
    private static final class MotorolaAccessibilityBuilderImpl implements MotorolaAccessibilityComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        private MotorolaAccessibilityBuilderImpl(AppComponentImpl application) {
            this.appComponentImpl = application;
        }

        @Override
        public MotorolaAccessibilityComponent l(ActivateAccessibilityMotorolaActivity activateAccessibilityMotorolaActivity) {
            yd.i_2.b(activateAccessibilityMotorolaActivity);
            return new MotorolaAccessibilityComponentImpl(this.appComponentImpl, new AccessibilityActivityModule(), activateAccessibilityMotorolaActivity);
        }
    }
}
