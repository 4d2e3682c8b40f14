/*
 * Wires the application's object graph. A builder checks that the application object, service
 * factory, service provider and context are all set, then builds the root component. Nested
 * factories each create one child component for the activity or fragment being injected. Each
 * factory rejects a null target and passes the root component to the child, plus the owning
 * activity's component for fragments, so a child can reach bindings of every level above it. A
 * child's inject method then writes dependencies into the target through static injector helpers.
 * The splash component builds its own presenter provider in its constructor, so that provider
 * exists before inject can be called.
 */
package app.di;

import android.content.Context;

import app.factory.ServiceFactory;
import app.factory.ServiceProvider;
import base.BaseFragmentInjector;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.motorola.ActivateAccessibilityMotorolaActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.manufacturer.samsung.ActivateAccessibilitySamsungActivity;
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.deviceadmin.ActivateDeviceAdminActivity;
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.login.LoginFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup.SignUpFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar.ChooseAvatarFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.deviceSetup.DeviceSetupFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp.DownloadParentsAppFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.PrivacyPolicyFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.TermsConditionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.newKid.NewKidFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector.ParentKidSelectorFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile.SelectProfileFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions.StartActivatePermissionsFragment;
import com.zenroza.qustodioapp.ui.onboarding.steps.welcome.WelcomeFragment;
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity;
import com.zenroza.qustodioapp.ui.splash.SplashScreenActivity;
import containerpage.ContainerPageFragment;
import containerpage.ContainerPageFragmentComponent;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import fragmentinjection.FragmentInjection;
import genericpage.GenericPageFragment;
import genericpage.GenericPageFragmentComponent;
import hostpage.HostPageFragment;
import hostpage.HostPageFragmentInjector;
import hostpage.HostPagePresenter;
import hostpagedi.HostPageFragmentComponent;
import injection.Checks;
import injection.Memoizing;
import motorolapage.MotorolaPageFragment;
import motorolapage.MotorolaPageFragmentComponent;
import onboardingsteps.ChooseAvatarFragmentComponent;
import onboardingsteps.DeviceSetupFragmentComponent;
import onboardingsteps.DownloadParentsAppFragmentComponent;
import onboardingsteps.LoginFragmentComponent;
import onboardingsteps.NewKidFragmentComponent;
import onboardingsteps.ParentKidSelectorFragmentComponent;
import onboardingsteps.PrivacyPolicyFragmentComponent;
import onboardingsteps.SelectProfileFragmentComponent;
import onboardingsteps.SignUpFragmentComponent;
import onboardingsteps.StartActivatePermissionsFragmentComponent;
import onboardingsteps.TermsConditionsFragmentComponent;
import onboardingsteps.WelcomeFragmentComponent;
import provision.InstanceProvider;
import splash.SplashPresenter;
import splash.SplashPresenterFactory;
import splash.SplashScreenActivityInjector;

/**
 * Groups the private component, factory and builder classes; they work together only through the
 * interfaces each one implements, such as AppComponent.AppModuleBuilder and the nested Factory
 * types.
 */
public final class DaggerAppComponent {

    /**
     * Child component for a host page fragment, placed under the host activity's component; apart
     * from references to its two parents it holds no state.
     */
    private static final class HostPageFragmentComponentImpl implements HostPageFragmentComponent {
        private final HostPageFragmentComponentImpl hostPageFragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        /**
         * The activity-level component supplies both the fragment injector and the presenter
         * provider, so every host page component made under one activity component draws from the
         * same provider.
         */
        private final HostActivityComponentImpl hostActivityComponentImpl;

        /**
         * Only the parent components are kept; the fragment whose fields get set is the one later
         * passed to inject.
         */
        private HostPageFragmentComponentImpl(AppComponentImpl appComponentImpl,
                HostActivityComponentImpl hostActivityComponentImpl, HostPageFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.hostActivityComponentImpl = hostActivityComponentImpl;
        }

        private HostPageFragment injectHostPageFragment(HostPageFragment fragment) {
            // The fragment receives the injector held by its host activity's component, so
            // injection requests that go through this fragment are served at activity level rather
            // than by this component.
            FragmentInjection.setFragmentInjector(fragment, HostActivityComponentImpl.fragmentInjector(hostActivityComponentImpl));
            // The provider's result is cast to HostPagePresenter; if the activity component's
            // provider yielded another type, this line would throw ClassCastException when the
            // fragment is injected, not when the graph is built.
            HostPageFragmentInjector.injectPresenter(fragment, (HostPagePresenter) HostActivityComponentImpl.presenterProvider(hostActivityComponentImpl).get());
            // Returns the instance it received; inject ignores the value because the caller
            // already holds the fragment.
            return fragment;
        }

        @Override
        public void inject(HostPageFragment fragment) {
            // Delegates to the typed helper, which sets the fragment injector first and then the
            // presenter.
            injectHostPageFragment(fragment);
        }
    }

    /**
     * Child component for the onboarding welcome step, placed under the onboarding activity's
     * component.
     */
    private static final class WelcomeFragmentComponentImpl implements WelcomeFragmentComponent {
        private final WelcomeFragmentComponentImpl welcomeFragmentComponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private WelcomeFragmentComponentImpl(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl, WelcomeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        private WelcomeFragment injectWelcomeFragment(WelcomeFragment fragment) {
            // The fragment injector comes from the onboarding activity component, while the next
            // two values come from the root component, so they do not depend on which onboarding
            // activity is current.
            FragmentInjection.setFragmentInjector(fragment, OnBoardingActivityComponentImpl.fragmentInjector(onBoardingActivityComponentImpl));
            // The session manager and view model factory are requested from the root component on
            // every inject; whether a new object is built each time depends on those create
            // methods.
            BaseFragmentInjector.injectSessionManager(fragment, AppComponentImpl.createSessionManager(appComponentImpl));
            BaseFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.createViewModelFactory(appComponentImpl));
            // Returns the filled fragment for symmetry with the other helpers; inject discards it.
            return fragment;
        }

        @Override
        public void inject(WelcomeFragment fragment) {
            injectWelcomeFragment(fragment);
        }
    }

    /**
     * Component for the splash screen activity; unlike the fragment components it owns a provider,
     * so the order of steps during construction matters.
     */
    private static final class SplashScreenActivityComponentImpl implements SplashScreenActivityComponent {
        /**
         * Not final because initialize assigns it after field setup; it stays null until
         * initialize returns, so inject must not run before the constructor finishes.
         */
        private InstanceProvider<SplashPresenter> splashPresenterProvider;
        private final SplashScreenActivityComponentImpl splashScreenActivityComponentImpl = this;
        /**
         * Root component, read by initialize for the four providers and by inject for the install
         * helper.
         */
        private final AppComponentImpl appComponentImpl;

        private SplashScreenActivityComponentImpl(AppComponentImpl appComponentImpl, SplashScreenActivity activity) {
            this.appComponentImpl = appComponentImpl;
            // Runs after appComponentImpl is assigned because initialize reads the root providers
            // through that field; swapping the two lines would pass null to the static accessors.
            initialize(activity);
        }

        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
            // Sets the base activity's Android injector from the root component's install helper
            // before the presenter is written.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, AppComponentImpl.createInstallHelper(appComponentImpl));
            // Each inject call asks the memoized provider, so activities injected through this one
            // component receive one presenter, while a newly created splash component builds its
            // own.
            SplashScreenActivityInjector.injectPresenter(activity, splashPresenterProvider.get());
            return activity;
        }

        // The presenter provider is memoized so the activity always receives the same instance.
        private void initialize(SplashScreenActivity activity) {
            // The presenter factory is fed four root-level providers, for storage, rules, VPN
            // state and accessibility, rather than resolved values.
            splashPresenterProvider = Memoizing.provider(SplashPresenterFactory.create(AppComponentImpl.getStorageProvider(appComponentImpl), AppComponentImpl.getRuleProvider(appComponentImpl), AppComponentImpl.getVpnStateProvider(appComponentImpl), AppComponentImpl.getAccessibilityProvider(appComponentImpl)));
        }

        @Override
        public void inject(SplashScreenActivity activity) {
            // Delegates to the helper that fills the Android injector and then the presenter.
            injectSplashScreenActivity(activity);
        }
    }

    /**
     * Builds host page fragment components; one factory is tied to one host activity component, so
     * every fragment component it creates shares that parent.
     */
    private static final class HostPageFragmentComponentFactory implements HostPageFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final HostActivityComponentImpl hostActivityComponentImpl;

        private HostPageFragmentComponentFactory(AppComponentImpl appComponentImpl,
                HostActivityComponentImpl hostActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.hostActivityComponentImpl = hostActivityComponentImpl;
        }

        @Override
        public HostPageFragmentComponent create(HostPageFragment fragment) {
            // A null fragment is rejected here, before any component object is allocated.
            Checks.notNull(fragment);
            // A new child is made on each call and nothing is cached, so creating twice for the
            // same fragment yields two components.
            return new HostPageFragmentComponentImpl(appComponentImpl, hostActivityComponentImpl, fragment);
        }
    }

    /**
     * Factory for the device-admin activity component; activity-level factories keep only the root
     * component, because activities sit directly under it.
     */
    private static final class ActivateDeviceAdminActivityComponentFactory implements ActivateDeviceAdminActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateDeviceAdminActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateDeviceAdminActivityComponent create(ActivateDeviceAdminActivity activity) {
            Checks.notNull(activity);
            // A fresh ActivityModule is built on every create call, so two activity components
            // never share one module instance.
            return new ActivateDeviceAdminActivityComponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Keeps the container activity component, which becomes the parent of every container page
     * component this factory creates.
     */
    private static final class ContainerPageFragmentComponentFactory implements ContainerPageFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ContainerActivityComponentImpl containerActivityComponentImpl;

        private ContainerPageFragmentComponentFactory(AppComponentImpl appComponentImpl,
                ContainerActivityComponentImpl containerActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.containerActivityComponentImpl = containerActivityComponentImpl;
        }

        @Override
        public ContainerPageFragmentComponent create(ContainerPageFragment fragment) {
            Checks.notNull(fragment);
            // The null check above runs first, so the child is only built for a real fragment.
            return new ContainerPageFragmentComponentImpl(appComponentImpl, containerActivityComponentImpl, fragment);
        }
    }

    /**
     * Ties the page components it creates to one manufacturer-specific accessibility activity
     * component, which each child uses as its parent.
     */
    private static final class MotorolaPageFragmentComponentFactory implements MotorolaPageFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilityMotorolaActivityComponentImpl motorolaActivityComponentImpl;

        private MotorolaPageFragmentComponentFactory(AppComponentImpl appComponentImpl,
                ActivateAccessibilityMotorolaActivityComponentImpl motorolaActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.motorolaActivityComponentImpl = motorolaActivityComponentImpl;
        }

        @Override
        public MotorolaPageFragmentComponent create(MotorolaPageFragment fragment) {
            Checks.notNull(fragment);
            // Each call builds a separate page component that shares the stored activity
            // component.
            return new MotorolaPageFragmentComponentImpl(appComponentImpl, motorolaActivityComponentImpl, fragment);
        }
    }

    /**
     * Activity-level factory for that manufacturer-specific accessibility screen; it keeps only
     * the root component.
     */
    private static final class ActivateAccessibilityMotorolaActivityComponentFactory implements ActivateAccessibilityMotorolaActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityMotorolaActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityMotorolaActivityComponent create(ActivateAccessibilityMotorolaActivity activity) {
            Checks.notNull(activity);
            // New ActivityModule per activity, as in the other activity factories that take one.
            return new ActivateAccessibilityMotorolaActivityComponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Activity-level factory for the second manufacturer-specific accessibility screen, with the
     * same shape as the one above.
     */
    private static final class ActivateAccessibilitySamsungActivityComponentFactory implements ActivateAccessibilitySamsungActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilitySamsungActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilitySamsungActivityComponent create(ActivateAccessibilitySamsungActivity activity) {
            Checks.notNull(activity);
            // A fresh ActivityModule accompanies each new component, as for the other
            // accessibility screens.
            return new ActivateAccessibilitySamsungActivityComponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Page fragment factory for the generic accessibility screen; its stored activity component is
     * the parent of every page component it creates.
     */
    private static final class GenericPageFragmentComponentFactory implements GenericPageFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final ActivateAccessibilityGenericActivityComponentImpl genericActivityComponentImpl;

        private GenericPageFragmentComponentFactory(AppComponentImpl appComponentImpl,
                ActivateAccessibilityGenericActivityComponentImpl genericActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.genericActivityComponentImpl = genericActivityComponentImpl;
        }

        @Override
        public GenericPageFragmentComponent create(GenericPageFragment fragment) {
            Checks.notNull(fragment);
            return new GenericPageFragmentComponentImpl(appComponentImpl, genericActivityComponentImpl, fragment);
        }
    }

    /**
     * Activity-level factory for the generic accessibility screen, used when no
     * manufacturer-specific screen applies to that activity.
     */
    private static final class ActivateAccessibilityGenericActivityComponentFactory implements ActivateAccessibilityGenericActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ActivateAccessibilityGenericActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivateAccessibilityGenericActivityComponent create(ActivateAccessibilityGenericActivity activity) {
            Checks.notNull(activity);
            // Builds the activity component with its own ActivityModule after the null check.
            return new ActivateAccessibilityGenericActivityComponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Factory for the parents settings activity component; unlike the onboarding, device-admin and
     * accessibility activity factories, it passes no ActivityModule to the component it builds.
     */
    private static final class ParentsSettingsActivityComponentFactory implements ParentsSettingsActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ParentsSettingsActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ParentsSettingsActivityComponent create(ParentsSettingsActivity activity) {
            Checks.notNull(activity);
            // Only the root component and the activity go into the child; no module object is
            // created here.
            return new ParentsSettingsActivityComponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * The onboarding step factories from here to the welcome step share one shape: they keep the
     * onboarding activity component so step fragments reach activity-level bindings, null-check
     * the fragment and build a new child.
     */
    private static final class StartActivatePermissionsFragmentComponentFactory implements StartActivatePermissionsFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private StartActivatePermissionsFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public StartActivatePermissionsFragmentComponent create(StartActivatePermissionsFragment fragment) {
            Checks.notNull(fragment);
            // Each permission-start step component is created fresh and is not reused across
            // fragments.
            return new StartActivatePermissionsFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for avatar selection; same parents as the other onboarding steps.
     */
    private static final class ChooseAvatarFragmentComponentFactory implements ChooseAvatarFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private ChooseAvatarFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public ChooseAvatarFragmentComponent create(ChooseAvatarFragment fragment) {
            Checks.notNull(fragment);
            return new ChooseAvatarFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for adding a child profile; the root and onboarding activity components it
     * stores are passed unchanged to every child.
     */
    private static final class NewKidFragmentComponentFactory implements NewKidFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private NewKidFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public NewKidFragmentComponent create(NewKidFragment fragment) {
            Checks.notNull(fragment);
            return new NewKidFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for profile selection, following the shared onboarding pattern.
     */
    private static final class SelectProfileFragmentComponentFactory implements SelectProfileFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private SelectProfileFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public SelectProfileFragmentComponent create(SelectProfileFragment fragment) {
            Checks.notNull(fragment);
            return new SelectProfileFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for device setup, following the shared onboarding pattern.
     */
    private static final class DeviceSetupFragmentComponentFactory implements DeviceSetupFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private DeviceSetupFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public DeviceSetupFragmentComponent create(DeviceSetupFragment fragment) {
            Checks.notNull(fragment);
            return new DeviceSetupFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for the parents-app download step, following the shared onboarding pattern.
     */
    private static final class DownloadParentsAppFragmentComponentFactory implements DownloadParentsAppFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private DownloadParentsAppFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public DownloadParentsAppFragmentComponent create(DownloadParentsAppFragment fragment) {
            Checks.notNull(fragment);
            return new DownloadParentsAppFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for the parent-or-child choice, following the shared onboarding pattern.
     */
    private static final class ParentKidSelectorFragmentComponentFactory implements ParentKidSelectorFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private ParentKidSelectorFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public ParentKidSelectorFragmentComponent create(ParentKidSelectorFragment fragment) {
            Checks.notNull(fragment);
            return new ParentKidSelectorFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for the terms page; it is built the same way as the privacy policy factory
     * below.
     */
    private static final class TermsConditionsFragmentComponentFactory implements TermsConditionsFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private TermsConditionsFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public TermsConditionsFragmentComponent create(TermsConditionsFragment fragment) {
            Checks.notNull(fragment);
            return new TermsConditionsFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for the privacy policy page.
     */
    private static final class PrivacyPolicyFragmentComponentFactory implements PrivacyPolicyFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private PrivacyPolicyFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public PrivacyPolicyFragmentComponent create(PrivacyPolicyFragment fragment) {
            Checks.notNull(fragment);
            return new PrivacyPolicyFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for sign-up; paired with the login factory below, both under the same
     * onboarding activity component.
     */
    private static final class SignUpFragmentComponentFactory implements SignUpFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private SignUpFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public SignUpFragmentComponent create(SignUpFragment fragment) {
            Checks.notNull(fragment);
            return new SignUpFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for login.
     */
    private static final class LoginFragmentComponentFactory implements LoginFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private LoginFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public LoginFragmentComponent create(LoginFragment fragment) {
            Checks.notNull(fragment);
            return new LoginFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Step factory for the welcome step, producing the component defined near the top that injects
     * the session manager and view model factory.
     */
    private static final class WelcomeFragmentComponentFactory implements WelcomeFragmentComponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final OnBoardingActivityComponentImpl onBoardingActivityComponentImpl;

        private WelcomeFragmentComponentFactory(AppComponentImpl appComponentImpl,
                OnBoardingActivityComponentImpl onBoardingActivityComponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.onBoardingActivityComponentImpl = onBoardingActivityComponentImpl;
        }

        @Override
        public WelcomeFragmentComponent create(WelcomeFragment fragment) {
            Checks.notNull(fragment);
            return new WelcomeFragmentComponentImpl(appComponentImpl, onBoardingActivityComponentImpl, fragment);
        }
    }

    /**
     * Onboarding activity factory; the component it builds is the parent that the onboarding step
     * factories above expect.
     */
    private static final class OnBoardingActivityComponentFactory implements OnBoardingActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private OnBoardingActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public OnBoardingActivityComponent create(OnBoardingActivity activity) {
            Checks.notNull(activity);
            // Every onboarding activity gets its own ActivityModule and its own component.
            return new OnBoardingActivityComponentImpl(appComponentImpl, new ActivityModule(), activity);
        }
    }

    /**
     * Activity-level factory for the splash screen.
     */
    private static final class SplashScreenActivityComponentFactory implements SplashScreenActivityComponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashScreenActivityComponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SplashScreenActivityComponent create(SplashScreenActivity activity) {
            Checks.notNull(activity);
            // Constructing the component also runs its initialize step, so the presenter provider
            // exists before the caller can reach inject.
            return new SplashScreenActivityComponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Collects the four values the root component needs; each setter rejects null at once, and
     * build fails if any of the four was never set.
     */
    private static final class ZenrozaComponentBuilder implements AppComponent.AppModuleBuilder {
        /**
         * The four fields stay null until their setter runs; that null is what the requireSet
         * checks in build detect.
         */
        private ZenrozaApp application;
        private ServiceFactory serviceFactory;
        private ServiceProvider serviceProvider;
        private Context context;

        @Override
        public AppComponent build() {
            // All four checks run before construction, so a partly configured builder never yields
            // a component.
            Checks.requireSet(application, ZenrozaApp.class);
            Checks.requireSet(serviceFactory, ServiceFactory.class);
            Checks.requireSet(serviceProvider, ServiceProvider.class);
            Checks.requireSet(context, Context.class);
            // A new AppModule and a new root component are made on every build call, so calling
            // build twice gives two separate graphs that share only the objects passed in.
            return new AppComponentImpl(new AppModule(), application, serviceFactory, serviceProvider, context);
        }

        @Override
        public ZenrozaComponentBuilder application(ZenrozaApp app) {
            // Checks.notNull returns its argument, so the check and the assignment happen in one
            // step; calling a setter again replaces the earlier value.
            application = Checks.notNull(app);
            // Returning this lets the four setters be chained before build, in any order.
            return this;
        }

        @Override
        public ZenrozaComponentBuilder context(Context context) {
            // The context is stored separately from the application object, and both must be set.
            this.context = Checks.notNull(context);
            return this;
        }

        @Override
        public ZenrozaComponentBuilder serviceProvider(ServiceProvider serviceProvider) {
            // The service provider is checked for null at the moment it is set, not later in
            // build.
            this.serviceProvider = Checks.notNull(serviceProvider);
            return this;
        }

        @Override
        public ZenrozaComponentBuilder serviceFactory(ServiceFactory serviceFactory) {
            // Same check-and-store pattern; build still verifies that this setter was called at
            // least once.
            this.serviceFactory = Checks.notNull(serviceFactory);
            return this;
        }
    }
}
