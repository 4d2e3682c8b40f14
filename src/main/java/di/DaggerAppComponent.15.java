/*
 * Wires dependencies into the onboarding steps, accessibility setup screens, trusted contacts,
 * splash screen and the HTTP event VPN service, using one Dagger subcomponent per target instance.
 * Each factory keeps the app component, and fragment factories also keep the parent activity
 * subcomponent. A factory's create rejects a null target and builds a subcomponent, whose inject
 * method then fills that target's fields in place. App-wide objects come from static accessors and
 * providers on AppComponentImpl, while fragments take their android injector, and sometimes their
 * view model, from the parent activity subcomponent. View models built here are constructed with a
 * repository or preferences and then given DeviceControl and AnalyticsTracker before the fragment
 * receives them.
 */
package di;
import com.zenroza.qustodioapp.ui.blocker.blockers.pipblocker.PipBlockerActivity;
import com.zenroza.qustodioapp.ui.mitabex.MitaBexActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.ChromeExtensionActivity;
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.setup.ChromeExtensionSetupActivity;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp.DownloadParentsAppFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp.DownloadParentsAppViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.LegalTextViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.PrivacyPolicyFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.TermsConditionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector.ParentKidSelectorFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector.ParentKidSelectorViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileViewModel;
import com.zenroza.qustodioapp.ui.onboarding.steps.welcome.WelcomeFragment;
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsActivity;
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsViewModel;
import com.zenroza.qustodioapp.vpn.HttpEventVpnService;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Outer holder for the factory and subcomponent classes below. None of the shown classes keeps
 * static state, and each reaches app-wide objects only through the AppComponentImpl instance
 * passed to its constructor.
 */
public final class DaggerAppComponent {

    /**
     * Per-service subcomponent. A factory creates one for a given HttpEventVpnService, and its
     * inject method then sets that service's event processor, VPN settings and event dispatcher.
     */
    private static final class HttpEventVpnServiceSubcomponentImpl implements HttpEventVpnServiceSubcomponent {
        private final HttpEventVpnServiceSubcomponentImpl httpEventVpnServiceSubcomponentImpl = this;
        /**
         * Source of every app-wide dependency this subcomponent hands out. It is read through
         * static accessor methods on AppComponentImpl that take the instance as an argument,
         * rather than through instance calls.
         */
        private final AppComponentImpl appComponentImpl;

        private HttpEventVpnServiceSubcomponentImpl(AppComponentImpl appComponentImpl, HttpEventVpnService service) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Sets three members in a fixed order and returns the same service object.
         * httpEventProcessor builds a new processor on every call, while settings and dispatcher
         * are fetched from the app component, so injecting the same service twice gives it a new
         * processor each time.
         */
        private HttpEventVpnService injectHttpEventVpnService(HttpEventVpnService service) {
            vpnservice.HttpEventVpnService_MembersInjector.injectEventProcessor(service, httpEventProcessor());
            vpnservice.HttpEventVpnService_MembersInjector.injectVpnSettings(service, AppComponentImpl.vpnSettings(appComponentImpl));
            // The dispatcher provider's result is cast to HttpEventDispatcher. If that binding
            // ever yields another type, the cast fails with ClassCastException here, at injection
            // time, and not at compile time.
            vpnservice.HttpEventVpnService_MembersInjector.injectEventDispatcher(service, (vpnservice.HttpEventDispatcher) AppComponentImpl.httpEventDispatcherProvider(appComponentImpl).get());
            return service;
        }

        /**
         * Creates a new HttpEventProcessor per call from the VPN settings, the AppDao and
         * AppPreferences. Nothing here caches the result, so each processor goes to the one
         * service it is injected into.
         */
        private httpevents.HttpEventProcessor httpEventProcessor() {
            return new httpevents.HttpEventProcessor(AppComponentImpl.vpnSettings(appComponentImpl), (app.database.AppDao) AppComponentImpl.appDaoProvider(appComponentImpl).get(), (preferences.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get());
        }

        @Override
        public void inject(HttpEventVpnService service) {
            // Public entry point. The helper's return value is dropped because injection changes
            // the passed service in place.
            injectHttpEventVpnService(service);
        }
    }

    /**
     * Per-fragment subcomponent for TrustedContactsFragment. It keeps the parent activity
     * subcomponent because both the fragment's android injector and its view model come from that
     * activity level.
     */
    private static final class TrustedContactsFragmentSubcomponentImpl implements trustedcontacts.TrustedContactsFragmentSubcomponent {
        private final TrustedContactsFragmentSubcomponentImpl trustedContactsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final TrustedContactsActivitySubcomponentImpl trustedContactsActivitySubcomponentImpl;

        private TrustedContactsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TrustedContactsActivitySubcomponentImpl trustedContactsActivitySubcomponentImpl, trustedcontacts.TrustedContactsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.trustedContactsActivitySubcomponentImpl = trustedContactsActivitySubcomponentImpl;
        }

        /**
         * Fills four members in order: the activity's dispatching injector, then the app-level
         * fragment delegate and controller, then the view model. The view model comes from the
         * activity subcomponent's provider and is not built here, so that provider decides whether
         * two fragments of one activity share a view model.
         */
        private trustedcontacts.TrustedContactsFragment injectTrustedContactsFragment(trustedcontacts.TrustedContactsFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, TrustedContactsActivitySubcomponentImpl.dispatchingAndroidInjector(trustedContactsActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            trustedcontacts.TrustedContactsFragment_MembersInjector.injectViewModel(fragment, (TrustedContactsViewModel) TrustedContactsActivitySubcomponentImpl.trustedContactsViewModelProvider(trustedContactsActivitySubcomponentImpl).get());
            return fragment;
        }

        @Override
        public void inject(trustedcontacts.TrustedContactsFragment fragment) {
            injectTrustedContactsFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for PrinoMexInfoFragment. Both its injector and its view model
     * come from the PrinoMex activity subcomponent it keeps.
     */
    private static final class PrinoMexInfoFragmentSubcomponentImpl implements usage.PrinoMexInfoFragmentSubcomponent {
        private final PrinoMexInfoFragmentSubcomponentImpl prinoMexInfoFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final PrinoMexActivitySubcomponentImpl prinoMexActivitySubcomponentImpl;

        private PrinoMexInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PrinoMexActivitySubcomponentImpl prinoMexActivitySubcomponentImpl, prinomex.PrinoMexInfoFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.prinoMexActivitySubcomponentImpl = prinoMexActivitySubcomponentImpl;
        }

        /**
         * Sets only the android injector and the view model. Unlike the onboarding fragments in
         * this file, this fragment gets no fragment delegate or fragment controller here.
         */
        private prinomex.PrinoMexInfoFragment injectPrinoMexInfoFragment(prinomex.PrinoMexInfoFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, PrinoMexActivitySubcomponentImpl.dispatchingAndroidInjector(prinoMexActivitySubcomponentImpl));
            // The view model is taken from the activity subcomponent's provider and cast to
            // PrinoMexInfoViewModel. As with the trusted contacts fragment, sharing between
            // fragments depends on that provider.
            prinomex.PrinoMexInfoFragment_MembersInjector.injectViewModel(fragment, (app.prinomex.PrinoMexInfoViewModel) PrinoMexActivitySubcomponentImpl.prinoMexInfoViewModelProvider(prinoMexActivitySubcomponentImpl).get());
            return fragment;
        }

        @Override
        public void inject(prinomex.PrinoMexInfoFragment fragment) {
            injectPrinoMexInfoFragment(fragment);
        }
    }

    /**
     * Factory owned by a PrinoMex activity subcomponent. It remembers that activity subcomponent,
     * so every fragment subcomponent it creates is bound to the same activity.
     */
    private static final class PrinoMexInfoFragmentSubcomponentFactory implements usage.PrinoMexInfoFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final PrinoMexActivitySubcomponentImpl prinoMexActivitySubcomponentImpl;

        private PrinoMexInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, PrinoMexActivitySubcomponentImpl prinoMexActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.prinoMexActivitySubcomponentImpl = prinoMexActivitySubcomponentImpl;
        }

        @Override
        public usage.PrinoMexInfoFragmentSubcomponent create(prinomex.PrinoMexInfoFragment fragment) {
            // Preconditions.checkNotNull throws NullPointerException for a null fragment, so no
            // subcomponent is ever built around a missing target. The same guard opens every
            // create method in this file.
            Preconditions.checkNotNull(fragment);
            return new PrinoMexInfoFragmentSubcomponentImpl(appComponentImpl, prinoMexActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds DetailFragment subcomponents linked to the DetailActivity subcomponent that owns this
     * factory.
     */
    private static final class DetailFragmentSubcomponentFactory implements detail.DetailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final DetailActivitySubcomponentImpl detailActivitySubcomponentImpl;

        private DetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, DetailActivitySubcomponentImpl detailActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.detailActivitySubcomponentImpl = detailActivitySubcomponentImpl;
        }

        @Override
        public detail.DetailFragmentSubcomponent create(detail.DetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // The fragment is checked and then passed on, together with both parent components, to
            // the subcomponent constructor.
            return new DetailFragmentSubcomponentImpl(appComponentImpl, detailActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Builds Motorola accessibility fragment subcomponents bound to one Motorola activity
     * subcomponent. The fragment class comes from the activateaccessibility package, while the
     * subcomponent interface is in accessibilitymotorola.
     */
    private static final class ActivateAccessibilityMotorolaFragmentSubcomponentFactory implements accessibilitymotorola.ActivateAccessibilityMotorolaFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilityMotorolaActivitySubcomponentImpl activateAccessibilityMotorolaActivitySubcomponentImpl;

        private ActivateAccessibilityMotorolaFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ActivateAccessibilityMotorolaActivitySubcomponentImpl activateAccessibilityMotorolaActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activateAccessibilityMotorolaActivitySubcomponentImpl = activateAccessibilityMotorolaActivitySubcomponentImpl;
        }

        @Override
        public accessibilitymotorola.ActivateAccessibilityMotorolaFragmentSubcomponent create(activateaccessibility.ActivateAccessibilityMotorolaFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivateAccessibilityMotorolaFragmentSubcomponentImpl(appComponentImpl, activateAccessibilityMotorolaActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one ActivateAccessibilityMotorolaActivity from the app
     * component alone.
     */
    private static final class ActivateAccessibilityMotorolaActivitySubcomponentFactory implements ActivateAccessibilityMotorolaActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityMotorolaActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityMotorolaActivitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new ActivityModule is made on every create, so two activity instances never share
            // module state through this factory. The Samsung, generic and settings password
            // request activity factories do the same. The other activity factories here pass no
            // module.
            return new ActivateAccessibilityMotorolaActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Builds Samsung accessibility fragment subcomponents tied to one Samsung activity
     * subcomponent. The fragment class is taken from the accessibility2 package.
     */
    private static final class ActivateAccessibilitySamsungFragmentSubcomponentFactory implements accessibilitysamsung.ActivateAccessibilitySamsungFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilitySamsungActivitySubcomponentImpl activateAccessibilitySamsungActivitySubcomponentImpl;

        private ActivateAccessibilitySamsungFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ActivateAccessibilitySamsungActivitySubcomponentImpl activateAccessibilitySamsungActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activateAccessibilitySamsungActivitySubcomponentImpl = activateAccessibilitySamsungActivitySubcomponentImpl;
        }

        @Override
        public accessibilitysamsung.ActivateAccessibilitySamsungFragmentSubcomponent create(accessibility2.ActivateAccessibilitySamsungFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivateAccessibilitySamsungFragmentSubcomponentImpl(appComponentImpl, activateAccessibilitySamsungActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one ActivateAccessibilitySamsungActivity.
     */
    private static final class ActivateAccessibilitySamsungActivitySubcomponentFactory implements ActivateAccessibilitySamsungActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilitySamsungActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilitySamsungActivitySubcomponent create(ActivateAccessibilitySamsungActivity activity) {
            Preconditions.checkNotNull(activity);
            // As in the Motorola factory, each activity gets its own ActivityModule instance.
            return new ActivateAccessibilitySamsungActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Builds generic accessibility fragment subcomponents bound to the generic accessibility
     * activity subcomponent that created this factory.
     */
    private static final class ActivateAccessibilityGenericFragmentSubcomponentFactory implements accessibilitygeneric.ActivateAccessibilityGenericFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilityGenericActivitySubcomponentImpl activateAccessibilityGenericActivitySubcomponentImpl;

        private ActivateAccessibilityGenericFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ActivateAccessibilityGenericActivitySubcomponentImpl activateAccessibilityGenericActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.activateAccessibilityGenericActivitySubcomponentImpl = activateAccessibilityGenericActivitySubcomponentImpl;
        }

        @Override
        public accessibilitygeneric.ActivateAccessibilityGenericFragmentSubcomponent create(accessibilitygeneric.ActivateAccessibilityGenericFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivateAccessibilityGenericFragmentSubcomponentImpl(appComponentImpl, activateAccessibilityGenericActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one ActivateAccessibilityGenericActivity.
     */
    private static final class ActivateAccessibilityGenericActivitySubcomponentFactory implements ActivateAccessibilityGenericActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityGenericActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityGenericActivitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
            Preconditions.checkNotNull(activity);
            // A fresh ActivityModule per activity, matching the Motorola and Samsung factories.
            return new ActivateAccessibilityGenericActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding profile selection step. It draws the android
     * injector from the onboarding activity subcomponent and every other dependency from the app
     * component.
     */
    private static final class SelectProfileFragmentSubcomponentImpl implements onboarding.SelectProfileFragmentSubcomponent {
        private final SelectProfileFragmentSubcomponentImpl selectProfileFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private SelectProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, SelectProfileFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Injects in this order: android injector, fragment delegate, fragment controller, a newly
         * built view model, then the profile navigator. Among the onboarding fragments in this
         * file, only SelectProfileFragment also receives a ProfileNavigator.
         */
        private SelectProfileFragment injectSelectProfileFragment(SelectProfileFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            // selectProfileViewModel builds a new instance on each injection, so a fragment
            // injected twice ends up with a different view model.
            selectprofile.SelectProfileFragment_MembersInjector.injectViewModel(fragment, selectProfileViewModel());
            selectprofile.SelectProfileFragment_MembersInjector.injectProfileNavigator(fragment, (profile.ProfileNavigator) AppComponentImpl.profileNavigatorProvider(appComponentImpl).get());
            return fragment;
        }

        /**
         * Completes an already constructed view model by setting the two base members that every
         * onboarding view model in this file receives: DeviceControl and AnalyticsTracker.
         */
        private SelectProfileViewModel injectSelectProfileViewModel(SelectProfileViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * Builds in two steps. The factory's newInstance calls the constructor with the
         * AccountSetupRepository, then injectSelectProfileViewModel sets the base members. Both
         * steps finish before the result is returned, so the fragment never sees a view model
         * whose base members are still unset.
         */
        private SelectProfileViewModel selectProfileViewModel() {
            return injectSelectProfileViewModel(selectprofile.SelectProfileViewModel_Factory.newInstance((account.repository.AccountSetupRepository) AppComponentImpl.accountSetupRepositoryProvider(appComponentImpl).get()));
        }

        @Override
        public void inject(SelectProfileFragment fragment) {
            injectSelectProfileFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding device setup step. It has the same structure as
     * the profile selection one, but without a navigator.
     */
    private static final class DeviceSetupFragmentSubcomponentImpl implements onboarding.DeviceSetupFragmentSubcomponent {
        private final DeviceSetupFragmentSubcomponentImpl deviceSetupFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private DeviceSetupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, DeviceSetupFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Same order as the other onboarding fragments: the activity's injector first, then the
         * app-level delegate and controller, then a view model built just for this injection.
         */
        private DeviceSetupFragment injectDeviceSetupFragment(DeviceSetupFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            devicesetup.DeviceSetupFragment_MembersInjector.injectViewModel(fragment, deviceSetupViewModel());
            return fragment;
        }

        /**
         * Adds DeviceControl and AnalyticsTracker to the freshly constructed device setup view
         * model.
         */
        private DeviceSetupViewModel injectDeviceSetupViewModel(DeviceSetupViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * Constructed from AccountSetupRepository, the repository the profile selection view model
         * also takes. The base members are set before the model is returned.
         */
        private DeviceSetupViewModel deviceSetupViewModel() {
            return injectDeviceSetupViewModel(devicesetup.DeviceSetupViewModel_Factory.newInstance((account.repository.AccountSetupRepository) AppComponentImpl.accountSetupRepositoryProvider(appComponentImpl).get()));
        }

        @Override
        public void inject(DeviceSetupFragment fragment) {
            injectDeviceSetupFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding step that offers the parents' app download.
     */
    private static final class DownloadParentsAppFragmentSubcomponentImpl implements onboarding.DownloadParentsAppFragmentSubcomponent {
        private final DownloadParentsAppFragmentSubcomponentImpl downloadParentsAppFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private DownloadParentsAppFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, DownloadParentsAppFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Injects the activity injector, the delegate and controller, and then a view model built
         * on the spot.
         */
        private DownloadParentsAppFragment injectDownloadParentsAppFragment(DownloadParentsAppFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            downloadparentsapp.DownloadParentsAppFragment_MembersInjector.injectViewModel(fragment, downloadParentsAppViewModel());
            return fragment;
        }

        /**
         * Sets the two base view model members after construction.
         */
        private DownloadParentsAppViewModel injectDownloadParentsAppViewModel(DownloadParentsAppViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * Built from AppPreferences alone, not from an account repository. Each call returns a new
         * instance.
         */
        private DownloadParentsAppViewModel downloadParentsAppViewModel() {
            return injectDownloadParentsAppViewModel(downloadparentsapp.DownloadParentsAppViewModel_Factory.newInstance((preferences.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get()));
        }

        @Override
        public void inject(DownloadParentsAppFragment fragment) {
            injectDownloadParentsAppFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding parent or kid selection step.
     */
    private static final class ParentKidSelectorFragmentSubcomponentImpl implements onboarding.ParentKidSelectorFragmentSubcomponent {
        private final ParentKidSelectorFragmentSubcomponentImpl parentKidSelectorFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private ParentKidSelectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, ParentKidSelectorFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Same four-step injection as the other onboarding fragments, ending with a new view
         * model.
         */
        private ParentKidSelectorFragment injectParentKidSelectorFragment(ParentKidSelectorFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            parentkidselector.ParentKidSelectorFragment_MembersInjector.injectViewModel(fragment, parentKidSelectorViewModel());
            return fragment;
        }

        /**
         * Sets DeviceControl and AnalyticsTracker on the selector's view model.
         */
        private ParentKidSelectorViewModel injectParentKidSelectorViewModel(ParentKidSelectorViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * Constructed with AccountAuthRepository, the same repository the sign up and login view
         * models in this file use.
         */
        private ParentKidSelectorViewModel parentKidSelectorViewModel() {
            return injectParentKidSelectorViewModel(parentkidselector.ParentKidSelectorViewModel_Factory.newInstance((account.repository.AccountAuthRepository) AppComponentImpl.accountAuthRepositoryProvider(appComponentImpl).get()));
        }

        @Override
        public void inject(ParentKidSelectorFragment fragment) {
            injectParentKidSelectorFragment(fragment);
        }
    }

    /**
     * Subcomponent for the terms and conditions fragment. It and
     * PrivacyPolicyFragmentSubcomponentImpl hold matching private helpers, so a change to how the
     * legal text view model is built must be made in both.
     */
    private static final class TermsConditionsFragmentSubcomponentImpl implements onboarding.TermsConditionsFragmentSubcomponent {
        private final TermsConditionsFragmentSubcomponentImpl termsConditionsFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private TermsConditionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, TermsConditionsFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Sets the base members on the legal text view model. It is the same body as in every
         * other view model helper here.
         */
        private LegalTextViewModel injectLegalTextViewModel(LegalTextViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * The view model goes in through LegalTextFragment_MembersInjector, the same injector
         * method the privacy policy fragment uses, with a LegalTextViewModel built on the spot.
         */
        private TermsConditionsFragment injectTermsConditionsFragment(TermsConditionsFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            legaltext.LegalTextFragment_MembersInjector.injectViewModel(fragment, legalTextViewModel());
            return fragment;
        }

        /**
         * LegalTextViewModel takes AppPreferences and the device configuration from the app
         * component. injectLegalTextViewModel adds the base members before the model reaches the
         * fragment.
         */
        private LegalTextViewModel legalTextViewModel() {
            return injectLegalTextViewModel(legaltext.LegalTextViewModel_Factory.newInstance((preferences.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), AppComponentImpl.deviceConfiguration(appComponentImpl)));
        }

        @Override
        public void inject(TermsConditionsFragment fragment) {
            injectTermsConditionsFragment(fragment);
        }
    }

    /**
     * Subcomponent for the privacy policy fragment. It mirrors the terms and conditions
     * subcomponent line for line.
     */
    private static final class PrivacyPolicyFragmentSubcomponentImpl implements onboarding.PrivacyPolicyFragmentSubcomponent {
        private final PrivacyPolicyFragmentSubcomponentImpl privacyPolicyFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private PrivacyPolicyFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, PrivacyPolicyFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        private LegalTextViewModel injectLegalTextViewModel(LegalTextViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * Same injection order as the terms fragment, using the shared LegalTextFragment injector
         * for the view model.
         */
        private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            legaltext.LegalTextFragment_MembersInjector.injectViewModel(fragment, legalTextViewModel());
            return fragment;
        }

        /**
         * Construction is identical to the terms subcomponent's legalTextViewModel, yet each
         * subcomponent builds its own instance, so the two fragments never share one view model
         * through this code.
         */
        private LegalTextViewModel legalTextViewModel() {
            return injectLegalTextViewModel(legaltext.LegalTextViewModel_Factory.newInstance((preferences.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), AppComponentImpl.deviceConfiguration(appComponentImpl)));
        }

        @Override
        public void inject(PrivacyPolicyFragment fragment) {
            injectPrivacyPolicyFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding sign up step.
     */
    private static final class SignUpFragmentSubcomponentImpl implements onboarding.SignUpFragmentSubcomponent {
        private final SignUpFragmentSubcomponentImpl signUpFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private SignUpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, SignUpFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Injects the activity injector, the app-level delegate and controller, and a newly built
         * sign up view model.
         */
        private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            signup.SignUpFragment_MembersInjector.injectViewModel(fragment, signUpViewModel());
            return fragment;
        }

        /**
         * Fills the base members of the sign up view model after its constructor has run.
         */
        private SignUpViewModel injectSignUpViewModel(SignUpViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * Built from AccountAuthRepository. A new model is created per injection.
         */
        private SignUpViewModel signUpViewModel() {
            return injectSignUpViewModel(signup.SignUpViewModel_Factory.newInstance((account.repository.AccountAuthRepository) AppComponentImpl.accountAuthRepositoryProvider(appComponentImpl).get()));
        }

        @Override
        public void inject(SignUpFragment fragment) {
            injectSignUpFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding login step.
     */
    private static final class LoginFragmentSubcomponentImpl implements onboarding.LoginFragmentSubcomponent {
        private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, LoginFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * Follows the same order as the other onboarding fragments, with the login view model
         * injected last.
         */
        private LoginFragment injectLoginFragment(LoginFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            login.LoginFragment_MembersInjector.injectViewModel(fragment, loginViewModel());
            return fragment;
        }

        /**
         * Sets DeviceControl and AnalyticsTracker on the login view model.
         */
        private LoginViewModel injectLoginViewModel(LoginViewModel model) {
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectDeviceControl(model, (app.device.DeviceControl) AppComponentImpl.deviceControlProvider(appComponentImpl).get());
            com.zenroza.qustodioapp.ui.BaseViewModel_MembersInjector.injectAnalyticsTracker(model, (app.analytics.AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponentImpl).get());
            return model;
        }

        /**
         * The only view model in this file built from three arguments: AccountAuthRepository,
         * AppPreferences and the login tracker from the app component, passed in that constructor
         * order.
         */
        private LoginViewModel loginViewModel() {
            return injectLoginViewModel(login.LoginViewModel_Factory.newInstance((account.repository.AccountAuthRepository) AppComponentImpl.accountAuthRepositoryProvider(appComponentImpl).get(), (preferences.AppPreferences) AppComponentImpl.appPreferencesProvider(appComponentImpl).get(), AppComponentImpl.loginTracker(appComponentImpl)));
        }

        @Override
        public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
        }
    }

    /**
     * Per-fragment subcomponent for the onboarding welcome step.
     */
    private static final class WelcomeFragmentSubcomponentImpl implements onboarding.WelcomeFragmentSubcomponent {
        private final WelcomeFragmentSubcomponentImpl welcomeFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl;

        private WelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingActivitySubcomponentImpl onboardingActivitySubcomponentImpl, WelcomeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onboardingActivitySubcomponentImpl = onboardingActivitySubcomponentImpl;
        }

        /**
         * No view model is injected for this step. The fragment receives only the activity's
         * injector and the app-level delegate and controller.
         */
        private WelcomeFragment injectWelcomeFragment(WelcomeFragment fragment) {
            injection.BaseInjectableFragment_MembersInjector.injectAndroidInjector(fragment, OnboardingActivitySubcomponentImpl.dispatchingAndroidInjector(onboardingActivitySubcomponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentDelegate(fragment, AppComponentImpl.fragmentDelegate(appComponentImpl));
            base.BaseFragment_MembersInjector.injectFragmentController(fragment, AppComponentImpl.fragmentController(appComponentImpl));
            return fragment;
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }
    }

    /**
     * Subcomponent for one SplashScreenActivity. Unlike the fragment subcomponents, it keeps its
     * view model provider in a field.
     */
    private static final class SplashScreenActivitySubcomponentImpl implements SplashScreenActivitySubcomponent {
        /**
         * Not final because initialize assigns it, and the constructor calls initialize. It must
         * hold a value before inject reads it.
         */
        private Provider<splash.SplashScreenViewModel> splashScreenViewModelProvider;
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashScreenActivity activity) {
            this.appComponentImpl = appComponentImpl;
            // Must run inside the constructor. injectSplashScreenActivity calls
            // splashScreenViewModelProvider.get(), which would throw NullPointerException if the
            // field were still unassigned.
            initialize(activity);
        }

        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
            // The splash screen sits directly under the app component, so it gets the app
            // component's dispatching injector, not one from an activity subcomponent.
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.dispatchingAndroidInjector(appComponentImpl));
            // Because the provider is wrapped in DoubleCheck, repeated inject calls on this
            // subcomponent hand the same view model to the activity.
            splash.SplashScreenActivity_MembersInjector.injectViewModel(activity, splashScreenViewModelProvider.get());
            return activity;
        }

        private void initialize(SplashScreenActivity activity) {
            // SplashScreenViewModel_Factory.create takes providers, not values, so device control,
            // session state, permission checker and onboarding router are resolved only when the
            // view model is first requested. DoubleCheck.provider then creates that first instance
            // lazily, in a thread-safe way, and returns it for the rest of this subcomponent's
            // life.
            splashScreenViewModelProvider = DoubleCheck.provider(splash.SplashScreenViewModel_Factory.create(AppComponentImpl.deviceControlProvider(appComponentImpl), AppComponentImpl.sessionStateProvider(appComponentImpl), AppComponentImpl.permissionCheckerProvider(appComponentImpl), AppComponentImpl.onboardingRouterProvider(appComponentImpl)));
        }

        @Override
        public void inject(SplashScreenActivity activity) {
            injectSplashScreenActivity(activity);
        }
    }

    /**
     * Creates the subcomponent that injects one HttpEventVpnService.
     */
    private static final class HttpEventVpnServiceSubcomponentFactory implements HttpEventVpnServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HttpEventVpnServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public HttpEventVpnServiceSubcomponent create(HttpEventVpnService service) {
            Preconditions.checkNotNull(service);
            // After the null check, the service and the app component go to the subcomponent
            // constructor. The caller then passes the service to inject.
            return new HttpEventVpnServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * Builds trusted contacts fragment subcomponents tied to the activity subcomponent whose view
     * model provider they read.
     */
    private static final class TrustedContactsFragmentSubcomponentFactory implements trustedcontacts.TrustedContactsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final TrustedContactsActivitySubcomponentImpl trustedContactsActivitySubcomponentImpl;

        private TrustedContactsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, TrustedContactsActivitySubcomponentImpl trustedContactsActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.trustedContactsActivitySubcomponentImpl = trustedContactsActivitySubcomponentImpl;
        }

        @Override
        public trustedcontacts.TrustedContactsFragmentSubcomponent create(trustedcontacts.TrustedContactsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Each fragment gets its own subcomponent, but all of them share the activity
            // subcomponent stored in this factory.
            return new TrustedContactsFragmentSubcomponentImpl(appComponentImpl, trustedContactsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one TrustedContactsActivity. No ActivityModule is passed here.
     */
    private static final class TrustedContactsActivitySubcomponentFactory implements TrustedContactsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private TrustedContactsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public TrustedContactsActivitySubcomponent create(TrustedContactsActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TrustedContactsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates the subcomponent for one PanicButtonActivity from the app component alone.
     */
    private static final class PanicButtonActivitySubcomponentFactory implements PanicButtonActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PanicButtonActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PanicButtonActivitySubcomponent create(PanicButtonActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PanicButtonActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Builds MitaBex fragment subcomponents bound to the MitaBex activity subcomponent that owns
     * this factory.
     */
    private static final class MitaBexFragmentSubcomponentFactory implements mitabex.MitaBexFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final MitaBexActivitySubcomponentImpl mitaBexActivitySubcomponentImpl;

        private MitaBexFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MitaBexActivitySubcomponentImpl mitaBexActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mitaBexActivitySubcomponentImpl = mitaBexActivitySubcomponentImpl;
        }

        @Override
        public mitabex.MitaBexFragmentSubcomponent create(mitabex.MitaBexFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new MitaBexFragmentSubcomponentImpl(appComponentImpl, mitaBexActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one MitaBexActivity.
     */
    private static final class MitaBexActivitySubcomponentFactory implements MitaBexActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MitaBexActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MitaBexActivitySubcomponent create(MitaBexActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MitaBexActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates the subcomponent for one ChromeExtensionSetupActivity, with no module argument.
     */
    private static final class ChromeExtensionSetupActivitySubcomponentFactory implements ChromeExtensionSetupActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChromeExtensionSetupActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ChromeExtensionSetupActivitySubcomponent create(ChromeExtensionSetupActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChromeExtensionSetupActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Builds fragment subcomponents for the Chrome extension screen. The fragment class is taken
     * from app.ui.chromeextension and is bound to the owning activity subcomponent.
     */
    private static final class ChromeExtensionFragmentSubcomponentFactory implements chromeextension.ChromeExtensionFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ChromeExtensionActivitySubcomponentImpl chromeExtensionActivitySubcomponentImpl;

        private ChromeExtensionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ChromeExtensionActivitySubcomponentImpl chromeExtensionActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.chromeExtensionActivitySubcomponentImpl = chromeExtensionActivitySubcomponentImpl;
        }

        @Override
        public chromeextension.ChromeExtensionFragmentSubcomponent create(app.ui.chromeextension.ChromeExtensionFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ChromeExtensionFragmentSubcomponentImpl(appComponentImpl, chromeExtensionActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one ChromeExtensionActivity.
     */
    private static final class ChromeExtensionActivitySubcomponentFactory implements ChromeExtensionActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ChromeExtensionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ChromeExtensionActivitySubcomponent create(ChromeExtensionActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ChromeExtensionActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Creates the subcomponent for one PipBlockerActivity from the app component alone.
     */
    private static final class PipBlockerActivitySubcomponentFactory implements PipBlockerActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PipBlockerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PipBlockerActivitySubcomponent create(PipBlockerActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PipBlockerActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Builds password request fragment subcomponents tied to the settings password request
     * activity subcomponent that holds this factory.
     */
    private static final class PasswordRequestFragmentSubcomponentFactory implements passwordrequest.PasswordRequestFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final SettingsPasswordRequestActivitySubcomponentImpl settingsPasswordRequestActivitySubcomponentImpl;

        private PasswordRequestFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SettingsPasswordRequestActivitySubcomponentImpl settingsPasswordRequestActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.settingsPasswordRequestActivitySubcomponentImpl = settingsPasswordRequestActivitySubcomponentImpl;
        }

        @Override
        public passwordrequest.PasswordRequestFragmentSubcomponent create(passwordrequest.PasswordRequestFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PasswordRequestFragmentSubcomponentImpl(appComponentImpl, settingsPasswordRequestActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Creates the subcomponent for one SettingsPasswordRequestActivity.
     */
    private static final class SettingsPasswordRequestActivitySubcomponentFactory implements SettingsPasswordRequestActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SettingsPasswordRequestActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SettingsPasswordRequestActivitySubcomponent create(SettingsPasswordRequestActivity activity) {
            Preconditions.checkNotNull(activity);
            // A new ActivityModule is supplied on each call, as in the three accessibility
            // activity factories.
            return new SettingsPasswordRequestActivitySubcomponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }
}
