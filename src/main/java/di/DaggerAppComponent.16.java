/*
 * Builds the object graphs that fill the fields of activities and fragments. Activity factories
 * take AppComponentImpl and an activity and create an activity-level component. Fragment builders
 * hold AppComponentImpl plus one activity-level (or settings-level) parent and create a
 * fragment-level component. Every create or build method passes its argument to yd.i_2.b and then
 * constructs a new component, so no two activities or fragments share one. The fragment components
 * defined here expose inject, which writes values into the fragment taken from the app-wide
 * component and from the parent it was built with. An activity's component must therefore exist
 * before any fragment under it can be built.
 */
package di;

import com.zenroza.qustodioapp.ui.appupdate.InAppUpdateActivity;
import com.zenroza.qustodioapp.ui.blocker.regular.BlockerActivity;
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
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity;
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedViewModel;
import com.zenroza.qustodioapp.ui.parentssettings.configurationdevice.ConfigurationDeviceFragment;
import com.zenroza.qustodioapp.ui.parentssettings.devicesettings.DeviceSettingsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableperiodprotection.DisablePeriodProtectionFragment;
import com.zenroza.qustodioapp.ui.parentssettings.disableprotectionoptions.DisableProtectionOptionsFragment;
import com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings.MainParentsSettingsFragment;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestActivity;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;
import app.prinomex.AppUsageFragment;
import prinomex.AppUsageFragmentMembersInjector;
import app.prinomex.PrinoMexInfoViewModel;
import base.BaseFragmentMembersInjector;
import app.ui.activatevpn.ActivateVpnPermissionComponent;
import app.ui.activatevpn.ActivateVpnPermissionFragment;
import app.ui.passwordrequest.LoginPasswordRequestFieldSetter;
import app.ui.passwordrequest.PasswordRequestFragment;
import passwordrequest.PasswordRequestFragmentComponent;
import app.ui.usage.PrinoMexDetailComponent;
import app.ui.usage.PrinoMexDetailFieldInjector;
import app.ui.usage.PrinoMexDetailFragment;
import app.ui.usage.PrinoMexViewModelComponent;
import onboarding.InstallCertificateA10Fragment;
import app.onboarding.InstallCertificateSubcomponent;
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppActivityComponent;
import app.onboarding.permissions.ActivateRuntimePermissionsFromAppFragment;
import app.deviceadmin.ActivateDeviceAdminFragment;
import app.deviceadmin.ActivateDeviceAdminSubcomponent;
import app.upgrade.setup.UpgradeSetupPermissionsFragment;
import certificate.InstallCertificateFragment;
import certificate.InstallCertificateFragmentComponent;
import deviceprotected.DeviceProtectedFragment;
import deviceprotected.DeviceProtectedFragmentComponent;
import deviceprotected.DeviceProtectedFragmentFieldSetter;
import usageaccess.ActivateAppUsageAccessFragment;
import usageaccess.ActivateAppUsageAccessFragmentComponent;
import ui.onboarding.notificationaccess.ActivateNotificationAccessFragment;
import notificationaccess.ActivateNotificationAccessFragmentComponent;
import ui.onboarding.XiaomiAccessibilityFragment;
import ui.onboarding.ActivatePermissionsComponent;
import activateaccessibility.ActivateAccessibilityMotorolaFragment;
import activateaccessibility.ActivateAccessibilityMotorolaFragmentComponent;
import accessibility2.ActivateAccessibilitySamsungFragment;
import accessibility2.SamsungActivitySubcomponent;
import dashboard.AppUsageFragmentComponent;
import dashboard.DashboardFragment;
import dashboard.DashboardFragmentComponent;
import genericaccessibility.ActivateAccessibilityGenericFragment;
import genericaccessibility.ActivateAccessibilityGenericFragmentComponent;
import pelvezo.PelveZoFragment;
import pelvezo.PelveZoFragmentComponent;
import runtimepermissions.ActivateRuntimePermissionsFragment;
import runtimepermissions.ActivateRuntimePermissionsFragmentComponent;
import upgrade.UpgradeFragment;
import setuppermissions.UpgradeFragmentComponent;
import setuppermissions.UpgradeSetupPermissionsComponent;
import parentssettings.ConfigurationDeviceFragmentComponent;
import parentssettings.DeviceSettingsFragmentComponent;
import parentssettings.DisablePeriodProtectionFragmentComponent;
import parentssettings.DisableProtectionOptionsFragmentComponent;
import parentssettings.MainParentsSettingsFragmentComponent;

/*
 * Dependency-injection container: injector implementations and the factories that create
 * the components for activities and fragments.
 */
public final class DaggerAppComponent {
  /**
   * Fragment-level component for PasswordRequestFragment under the login password request
   * activity. Its view-model factory and view model both come from the
   * LoginPasswordRequestComponent passed in, so the fragment and its host activity draw from one
   * activity graph.
   */
  private static final class LoginPasswordRequestSubcomponentImpl
      implements PasswordRequestFragmentComponent {
    /**
     * App-wide parent, used here only for the session manager and install helper that every base
     * fragment receives.
     */
    private final AppComponentImpl appComponent;

    /**
     * Activity-level parent created by LoginPasswordRequestActivitySubcomponentFactory. It
     * supplies the view-model factory and the login view-model provider.
     */
    private final LoginPasswordRequestComponent loginComponent;

    private final LoginPasswordRequestSubcomponentImpl self = this;

    /**
     * Only the two parents are kept and no reference to the fragment is stored, so the object that
     * gets filled is whatever instance is later passed to inject.
     */
    private LoginPasswordRequestSubcomponentImpl(
        AppComponentImpl appComponent,
        LoginPasswordRequestComponent loginComponent,
        PasswordRequestFragment fragment) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
    }

    @Override
    public void inject(PasswordRequestFragment fragment) {
      // The helper writes into the fragment in place, so its return value is not needed here.
      injectPasswordRequestFragment(fragment);
    }

    /**
     * Fills the fragment in a fixed sequence: xd.c_2.a with the activity's view-model factory,
     * then the two base-fragment fields from AppComponentImpl, then the view model. Each step
     * reads its parent again on every call, and nothing is cached in this component.
     */
    private PasswordRequestFragment injectPasswordRequestFragment(
        PasswordRequestFragment instance) {
      xd.c_2.a(
          instance, LoginPasswordRequestComponent.getViewModelFactory(loginComponent));
      // The session manager and install helper are requested from AppComponentImpl, not from the
      // activity component, so these two fields do not depend on which screen hosts the fragment.
      BaseFragmentMembersInjector.injectSessionManager(
          instance, AppComponentImpl.createSessionManager(appComponent));
      BaseFragmentMembersInjector.injectInstallHelper(
          instance, AppComponentImpl.createInstallHelper(appComponent));
      // The provider's get() result is cast to LoginPasswordRequestViewModel. If the login
      // component held a provider of another type, injection would fail here with
      // ClassCastException, before the fragment ever uses the field.
      LoginPasswordRequestFieldSetter.injectViewModel(
          instance,
          (LoginPasswordRequestViewModel)
              LoginPasswordRequestComponent.getLoginViewModelProvider(loginComponent).get());
      return instance;
    }
  }

  /**
   * Injects AppUsageFragment when it sits under ActivityComponentImpl, the graph built for
   * PrinoMexInfoDetailActivity. DashboardSubcomponentFactory also accepts AppUsageFragment and
   * builds a different component under the dashboard activity. A new field on that fragment
   * therefore has to be wired in both places.
   */
  private static final class ServiceInjector
      implements PrinoMexViewModelComponent {
    /**
     * Kept to match the other fragment components; the injection below reads only from the
     * activity-level parent.
     */
    private final AppComponentImpl appComponent;

    /**
     * Component of the detail activity, built by PrinoMexInfoDetailActivitySubcomponentFactory.
     * Both values written into the fragment come from it.
     */
    private final ActivityComponentImpl subcomponent;

    private final ServiceInjector self = this;

    /**
     * The fragment argument is not stored; the instance that gets filled is the one passed to
     * inject.
     */
    private ServiceInjector(
        AppComponentImpl appComponent,
        ActivityComponentImpl subcomponent,
        AppUsageFragment fragment) {
      this.appComponent = appComponent;
      this.subcomponent = subcomponent;
    }

    @Override
    public void inject(AppUsageFragment fragment) {
      injectAppUsageFragment(fragment);
    }

    /**
     * Writes two values only. Unlike the other fragment components in this class, it sets no
     * session manager or install helper.
     */
    private AppUsageFragment injectAppUsageFragment(AppUsageFragment instance) {
      xd.c_2.a(instance, ActivityComponentImpl.getInjectorFactory(subcomponent));
      // The object from getSessionProvider is cast to PrinoMexInfoViewModel. If that provider
      // yields any other type, the cast throws ClassCastException during injection.
      AppUsageFragmentMembersInjector.injectViewModel(
          instance,
          (PrinoMexInfoViewModel) ActivityComponentImpl.getSessionProvider(subcomponent).get());
      return instance;
    }
  }

  /**
   * Per-fragment component for PrinoMexDetailFragment. It shares ActivityComponentImpl with
   * ServiceInjector, so both fragments on the detail activity draw from the same activity graph.
   */
  private static final class ActivityEventSubcomponentImpl
      implements PrinoMexDetailComponent {
    /**
     * Source of the base-fragment session manager and install helper.
     */
    private final AppComponentImpl appComponent;

    /**
     * Detail activity component shared with ServiceInjector. It supplies the injector factory and
     * the dispatcher provider.
     */
    private final ActivityComponentImpl parent;

    private final ActivityEventSubcomponentImpl self = this;

    private ActivityEventSubcomponentImpl(
        AppComponentImpl appComponent,
        ActivityComponentImpl parent,
        PrinoMexDetailFragment fragment) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public void inject(PrinoMexDetailFragment fragment) {
      // Fields are written in place, so the helper's returned instance is discarded.
      injectPrinoMexDetailFragment(fragment);
    }

    /**
     * Same first three steps as the login fragment component, in the same order; the last step
     * differs in what kind of value it passes.
     */
    private PrinoMexDetailFragment injectPrinoMexDetailFragment(PrinoMexDetailFragment instance) {
      xd.c_2.a(instance, ActivityComponentImpl.getInjectorFactory(parent));
      BaseFragmentMembersInjector.injectSessionManager(
          instance, AppComponentImpl.createSessionManager(appComponent));
      BaseFragmentMembersInjector.injectInstallHelper(
          instance, AppComponentImpl.createInstallHelper(appComponent));
      // The fragment receives yd.c_2.a applied to the parent's dispatcher provider. Unlike the
      // other fragment components, no get() is called here, so no provided value is produced
      // during injection.
      PrinoMexDetailFieldInjector.injectViewModelProvider(
          instance, yd.c_2.a(ActivityComponentImpl.getDispatcherProvider(parent)));
      return instance;
    }
  }

  /**
   * Fragment-level component for DeviceProtectedFragment. The view model and injector factory come
   * from the DeviceProtectedSubcomponent it was built with.
   */
  private static final class DeviceProtectedFragmentSubcomponentImpl
      implements DeviceProtectedFragmentComponent {
    /**
     * App-wide parent, read only for the two base-fragment fields.
     */
    private final AppComponentImpl appComponent;

    /**
     * Activity-level parent made by DeviceProtectedActivitySubcomponentFactory. It supplies the
     * injector factory and the view-model provider.
     */
    private final DeviceProtectedSubcomponent activityComponent;

    private final DeviceProtectedFragmentSubcomponentImpl self = this;

    /**
     * The fragment parameter is not kept; inject receives the instance to fill.
     */
    private DeviceProtectedFragmentSubcomponentImpl(
        AppComponentImpl appComponent,
        DeviceProtectedSubcomponent activityComponent,
        DeviceProtectedFragment fragment) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public void inject(DeviceProtectedFragment fragment) {
      injectDeviceProtectedFragment(fragment);
    }

    /**
     * Four writes in the same order as the login fragment component: xd.c_2.a first, then session
     * manager, install helper and view model.
     */
    private DeviceProtectedFragment injectDeviceProtectedFragment(DeviceProtectedFragment instance) {
      xd.c_2.a(instance, DeviceProtectedSubcomponent.getInjectorFactory(activityComponent));
      BaseFragmentMembersInjector.injectSessionManager(
          instance, AppComponentImpl.createSessionManager(appComponent));
      BaseFragmentMembersInjector.injectInstallHelper(
          instance, AppComponentImpl.createInstallHelper(appComponent));
      // Casting get() to DeviceProtectedViewModel ties this fragment to the activity component's
      // binding; a provider of another type fails with ClassCastException.
      DeviceProtectedFragmentFieldSetter.injectViewModel(
          instance,
          (DeviceProtectedViewModel)
              DeviceProtectedSubcomponent.getViewModelProvider(activityComponent).get());
      return instance;
    }
  }

  /**
   * Fragment builder held against one login activity component. Every PasswordRequestFragment it
   * builds is wired to that same LoginPasswordRequestComponent.
   */
  private static final class LoginPasswordRequestSubcomponentBuilder
      implements PasswordRequestFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    private final LoginPasswordRequestComponent loginComponent;

    private LoginPasswordRequestSubcomponentBuilder(
        AppComponentImpl appComponent, LoginPasswordRequestComponent loginComponent) {
      this.appComponent = appComponent;
      this.loginComponent = loginComponent;
    }

    @Override
    public PasswordRequestFragmentComponent build(
        PasswordRequestFragment fragment) {
      // The fragment goes to yd.i_2.b before anything is constructed. Each call creates a new
      // LoginPasswordRequestSubcomponentImpl, so two fragments never share a component.
      yd.i_2.b(fragment);
      return new LoginPasswordRequestSubcomponentImpl(appComponent, loginComponent, fragment);
    }
  }

  /**
   * Start of the login chain. It creates the LoginPasswordRequestComponent that
   * LoginPasswordRequestSubcomponentBuilder later takes as its parent.
   */
  private static final class LoginPasswordRequestActivitySubcomponentFactory
      implements LoginPasswordRequestActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private LoginPasswordRequestActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public LoginPasswordRequestActivitySubcomponent create(LoginPasswordRequestActivity activity) {
      yd.i_2.b(activity);
      // A new ActivityModule object is constructed on every call, so each activity's component
      // gets its own module instance.
      return new LoginPasswordRequestComponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for AppUsageFragment on the detail activity. Each call wraps the stored
   * parents in a new ServiceInjector.
   */
  private static final class ServiceInjectorFactory
      implements PrinoMexViewModelComponent.PrinoMexViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    /**
     * The detail activity's component, fixed for the builder's lifetime.
     */
    private final ActivityComponentImpl parentComponent;

    private ServiceInjectorFactory(
        AppComponentImpl appComponent, ActivityComponentImpl parentComponent) {
      this.appComponent = appComponent;
      this.parentComponent = parentComponent;
    }

    @Override
    public PrinoMexViewModelComponent create(AppUsageFragment fragment) {
      // The fragment is passed to yd.i_2.b first; ServiceInjector itself does not keep it.
      yd.i_2.b(fragment);
      return new ServiceInjector(appComponent, parentComponent, fragment);
    }
  }

  /**
   * Creates one component per PrinoMexDetailFragment under the detail activity's
   * ActivityComponentImpl.
   */
  private static final class ActivityEventSubcomponentBuilder
      implements PrinoMexDetailComponent.PrinoMexDetailComponentBuilder {
    /**
     * App-wide parent, forwarded so the new component can set the base-fragment fields.
     */
    private final AppComponentImpl appComponent;

    /**
     * The same ActivityComponentImpl instance that ServiceInjectorFactory may hold for this
     * activity.
     */
    private final ActivityComponentImpl parent;

    private ActivityEventSubcomponentBuilder(
        AppComponentImpl appComponent, ActivityComponentImpl parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public PrinoMexDetailComponent create(PrinoMexDetailFragment fragment) {
      // Checked through yd.i_2.b, then a new component is made per call.
      yd.i_2.b(fragment);
      return new ActivityEventSubcomponentImpl(appComponent, parent, fragment);
    }
  }

  /**
   * Builds ActivityComponentImpl for PrinoMexInfoDetailActivity. Unlike most activity factories
   * here, no ActivityModule is passed. That component is the parent that ServiceInjectorFactory
   * and ActivityEventSubcomponentBuilder take.
   */
  private static final class PrinoMexInfoDetailActivitySubcomponentFactory
      implements ActivityInjectorContract.Builder {
    /**
     * App-wide parent handed to every ActivityComponentImpl this factory creates.
     */
    private final AppComponentImpl component;

    private PrinoMexInfoDetailActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivityInjectorContract create(PrinoMexInfoDetailActivity activity) {
      yd.i_2.b(activity);
      // Each call creates a new ActivityComponentImpl from just the app component and the
      // activity; no module object is constructed.
      return new ActivityComponentImpl(component, activity);
    }
  }

  /**
   * Fragment builder for DeviceProtectedFragment. Its parent is fixed, so all fragments it builds
   * read the same activity component.
   */
  private static final class DeviceProtectedFragmentSubcomponentBuilder
      implements DeviceProtectedFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level parent from DeviceProtectedActivitySubcomponentFactory.
     */
    private final DeviceProtectedSubcomponent parent;

    private DeviceProtectedFragmentSubcomponentBuilder(
        AppComponentImpl appComponent, DeviceProtectedSubcomponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public DeviceProtectedFragmentComponent create(DeviceProtectedFragment fragment) {
      // The argument is passed to yd.i_2.b before the component is constructed.
      yd.i_2.b(fragment);
      return new DeviceProtectedFragmentSubcomponentImpl(appComponent, parent, fragment);
    }
  }

  /**
   * Creates the DeviceProtectedSubcomponent used as the parent for
   * DeviceProtectedFragmentSubcomponentBuilder.
   */
  private static final class DeviceProtectedActivitySubcomponentFactory
      implements DeviceProtectedActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private DeviceProtectedActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DeviceProtectedActivitySubcomponent create(DeviceProtectedActivity activity) {
      yd.i_2.b(activity);
      // As with the detail activity, no ActivityModule is constructed; only the app component and
      // the activity are passed.
      return new DeviceProtectedSubcomponent(component, activity);
    }
  }

  /**
   * Fragment builder for ActivateDeviceAdminFragment. Each call yields a DeviceAdminSubcomponent
   * tied to the stored activity component.
   */
  private static final class ActivityRunnerSubcomponentBuilder
      implements ActivateDeviceAdminSubcomponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level parent created by DeviceAdminActivitySubcomponentFactory.
     */
    private final DeviceAdminActivityComponent activityComponent;

    private ActivityRunnerSubcomponentBuilder(
        AppComponentImpl appComponent, DeviceAdminActivityComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivateDeviceAdminSubcomponent create(ActivateDeviceAdminFragment fragment) {
      yd.i_2.b(fragment);
      return new DeviceAdminSubcomponent(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Creates the device-admin activity component. The interface it implements is
   * AppInjectorComponent.Builder, so callers see that type, not the concrete class.
   */
  private static final class DeviceAdminActivitySubcomponentFactory
      implements AppInjectorComponent.Builder {
    private final AppComponentImpl component;

    private DeviceAdminActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AppInjectorComponent create(ActivateDeviceAdminActivity activity) {
      yd.i_2.b(activity);
      // A new ActivityModule per activity instance, as in the login factory.
      return new DeviceAdminActivityComponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for InstallCertificateFragment, built against the generic certificate
   * activity component. It returns FragmentMembersInjector.
   */
  private static final class RemoteCommandSubcomponentBuilder
      implements InstallCertificateFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Parent created by InstallCertificateGenericActivitySubcomponentFactory. The other
     * certificate flow uses a different parent type, so the two certificate fragments never share
     * a graph.
     */
    private final InstallCertificateGenericInjector installInjector;

    private RemoteCommandSubcomponentBuilder(
        AppComponentImpl appComponent, InstallCertificateGenericInjector installInjector) {
      this.appComponent = appComponent;
      this.installInjector = installInjector;
    }

    @Override
    public InstallCertificateFragmentComponent create(InstallCertificateFragment fragment) {
      yd.i_2.b(fragment);
      return new FragmentMembersInjector(appComponent, installInjector, fragment);
    }
  }

  /**
   * Creates InstallCertificateGenericInjector for the generic certificate activity, with its own
   * ActivityModule.
   */
  private static final class InstallCertificateGenericActivitySubcomponentFactory
      implements InstallCertificateGenericActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private InstallCertificateGenericActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public InstallCertificateGenericActivitySubcomponent create(
        InstallCertificateGenericActivity activity) {
      yd.i_2.b(activity);
      return new InstallCertificateGenericInjector(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for InstallCertificateA10Fragment. It returns
   * InstallCertificateViewModelInjector under an InstallCertificateInjector parent.
   */
  private static final class ScreenshotSubcomponentBuilder
      implements InstallCertificateSubcomponent.Builder {
    private final AppComponentImpl component;

    /**
     * Activity-level parent from InstallCertificateA10ActivitySubcomponentFactory.
     */
    private final InstallCertificateInjector parent;

    private ScreenshotSubcomponentBuilder(
        AppComponentImpl component, InstallCertificateInjector parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public InstallCertificateSubcomponent create(InstallCertificateA10Fragment fragment) {
      yd.i_2.b(fragment);
      return new InstallCertificateViewModelInjector(component, parent, fragment);
    }
  }

  /**
   * Creates InstallCertificateInjector for the second certificate activity; this is the parent
   * type that ScreenshotSubcomponentBuilder requires.
   */
  private static final class InstallCertificateA10ActivitySubcomponentFactory
      implements InstallCertificateA10ActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private InstallCertificateA10ActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public InstallCertificateA10ActivitySubcomponent create(InstallCertificateA10Activity activity) {
      yd.i_2.b(activity);
      return new InstallCertificateInjector(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for ActivateVpnPermissionFragment. Each call returns a new
   * PermissionsMembersInjector bound to the stored VPN activity component.
   */
  private static final class PermissionsInjectorFactory
      implements ActivateVpnPermissionComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Concrete VpnPermissionSubcomponentImpl, not its interface, because the fragment component is
     * constructed from the concrete parent.
     */
    private final VpnPermissionSubcomponentImpl parent;

    private PermissionsInjectorFactory(
        AppComponentImpl appComponent, VpnPermissionSubcomponentImpl parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public ActivateVpnPermissionComponent create(ActivateVpnPermissionFragment fragment) {
      yd.i_2.b(fragment);
      return new PermissionsMembersInjector(appComponent, parent, fragment);
    }
  }

  /**
   * Creates the VPN permission activity component. The create method's declared type is
   * JobSubcomponentImpl, so VpnPermissionSubcomponentImpl has to be assignable to it for this to
   * compile.
   */
  private static final class VpnPermissionActivitySubcomponentFactory
      implements JobSubcomponentImpl.Builder {
    private final AppComponentImpl component;

    private VpnPermissionActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public JobSubcomponentImpl create(ActivateVpnPermissionActivity activity) {
      yd.i_2.b(activity);
      // The object returned here is the one PermissionsInjectorFactory expects as its parent.
      return new VpnPermissionSubcomponentImpl(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for ActivateAppUsageAccessFragment. It returns FragmentInjector under
   * ActivateAppUsageAccessComponent.
   */
  private static final class FeatureInjectorFactory
      implements ActivateAppUsageAccessFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level parent built by ActivateAppUsageAccessComponentBuilder.
     */
    private final ActivateAppUsageAccessComponent activityComponent;

    private FeatureInjectorFactory(
        AppComponentImpl appComponent, ActivateAppUsageAccessComponent activityComponent) {
      this.appComponent = appComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public ActivateAppUsageAccessFragmentComponent create(ActivateAppUsageAccessFragment fragment) {
      yd.i_2.b(fragment);
      return new FragmentInjector(appComponent, activityComponent, fragment);
    }
  }

  /**
   * Creates ActivateAppUsageAccessComponent with a fresh ActivityModule. Callers see it through
   * the ServiceInjectorContract interface.
   */
  private static final class ActivateAppUsageAccessComponentBuilder
      implements ServiceInjectorContract.Builder {
    private final AppComponentImpl component;

    private ActivateAppUsageAccessComponentBuilder(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ServiceInjectorContract create(ActivateAppUsageAccessActivity activity) {
      yd.i_2.b(activity);
      return new ActivateAppUsageAccessComponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for ActivateNotificationAccessFragment. It returns
   * NotificationAccessFragmentInjector under the notification-access activity component.
   */
  private static final class ReceiverSubcomponentBuilder
      implements ActivateNotificationAccessFragmentComponent.Builder {
    private final AppComponentImpl component;

    /**
     * Activity-level parent made by NotificationAccessActivitySubcomponentFactory.
     */
    private final NotificationAccessComponent parent;

    private ReceiverSubcomponentBuilder(
        AppComponentImpl component, NotificationAccessComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ActivateNotificationAccessFragmentComponent create(
        ActivateNotificationAccessFragment fragment) {
      yd.i_2.b(fragment);
      return new NotificationAccessFragmentInjector(component, parent, fragment);
    }
  }

  /**
   * Creates NotificationAccessComponent for the notification-access activity. The implemented
   * interface is AccessibilityComponent.Builder, so the name of the interface does not match the
   * screen it serves.
   */
  private static final class NotificationAccessActivitySubcomponentFactory
      implements AccessibilityComponent.Builder {
    private final AppComponentImpl component;

    private NotificationAccessActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AccessibilityComponent create(ActivateNotificationAccessActivity activity) {
      yd.i_2.b(activity);
      return new NotificationAccessComponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for ActivateRuntimePermissionsFragment, held against the settings-based
   * runtime permissions activity component.
   */
  private static final class ScreenSubcomponentFactory
      implements ActivateRuntimePermissionsFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Parent from RuntimePermissionsSettingsActivitySubcomponentFactory; the app-based flow uses
     * RuntimePermissionsAppSubcomponent instead.
     */
    private final RuntimePermissionsSettingsSubcomponent parent;

    private ScreenSubcomponentFactory(
        AppComponentImpl appComponent, RuntimePermissionsSettingsSubcomponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public ActivateRuntimePermissionsFragmentComponent create(
        ActivateRuntimePermissionsFragment fragment) {
      yd.i_2.b(fragment);
      return new ScreenSubcomponent(appComponent, parent, fragment);
    }
  }

  /**
   * Creates RuntimePermissionsSettingsSubcomponent for the activity that grants runtime
   * permissions through system settings.
   */
  private static final class RuntimePermissionsSettingsActivitySubcomponentFactory
      implements ActivityInjectorComponent.Builder {
    private final AppComponentImpl component;

    private RuntimePermissionsSettingsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivityInjectorComponent create(ActivateRuntimePermissionsFromSettingsActivity activity) {
      yd.i_2.b(activity);
      return new RuntimePermissionsSettingsSubcomponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for ActivateRuntimePermissionsFromAppFragment. It returns
   * RuntimePermissionsFragmentImpl under RuntimePermissionsAppSubcomponent.
   */
  private static final class FragmentInjectorBuilder
      implements ActivateRuntimePermissionsFromAppActivityComponent.Builder {
    private final AppComponentImpl component;

    /**
     * Parent created by RuntimePermissionsAppActivitySubcomponentFactory, separate from the
     * settings-based flow above.
     */
    private final RuntimePermissionsAppSubcomponent parent;

    private FragmentInjectorBuilder(
        AppComponentImpl component, RuntimePermissionsAppSubcomponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ActivateRuntimePermissionsFromAppActivityComponent create(
        ActivateRuntimePermissionsFromAppFragment fragment) {
      yd.i_2.b(fragment);
      return new RuntimePermissionsFragmentImpl(component, parent, fragment);
    }
  }

  /**
   * Creates RuntimePermissionsAppSubcomponent with its own ActivityModule. The interface it
   * implements is named after an accessibility screen, but it serves the
   * runtime-permissions-from-app activity.
   */
  private static final class RuntimePermissionsAppActivitySubcomponentFactory
      implements AccessibilityMotorolaActivitySubcomponentImpl.Builder {
    private final AppComponentImpl component;

    private RuntimePermissionsAppActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AccessibilityMotorolaActivitySubcomponentImpl create(
        ActivateRuntimePermissionsFromAppActivity activity) {
      yd.i_2.b(activity);
      return new RuntimePermissionsAppSubcomponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Creates a TrustedContactsModule per PelveZoFragment, under
   * DisplayOverOtherAppsComponent.
   */
  private static final class AlertSubcomponentBuilder
      implements PelveZoFragmentComponent.Builder {
    /**
     * Forwarded to each TrustedContactsModule this builder creates.
     */
    private final AppComponentImpl appComponent;

    /**
     * Parent built by PelveZoActivitySubcomponentFactory for the display-over-other-apps activity.
     */
    private final DisplayOverOtherAppsComponent parent;

    private AlertSubcomponentBuilder(
        AppComponentImpl appComponent, DisplayOverOtherAppsComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public PelveZoFragmentComponent create(PelveZoFragment fragment) {
      yd.i_2.b(fragment);
      return new TrustedContactsModule(appComponent, parent, fragment);
    }
  }

  /**
   * Creates DisplayOverOtherAppsComponent, which AlertSubcomponentBuilder later needs as the
   * parent for PelveZoFragment.
   */
  private static final class PelveZoActivitySubcomponentFactory
      implements ActivateDisplayOverOtherAppsActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private PelveZoActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public ActivateDisplayOverOtherAppsActivitySubcomponent create(
        ActivateDisplayOverOtherAppsActivity activity) {
      yd.i_2.b(activity);
      return new DisplayOverOtherAppsComponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for one manufacturer-specific accessibility fragment. It returns
   * MotorolaViewModelComponent under the matching activity component.
   */
  private static final class ReceiverSubcomponentFactory
      implements ActivateAccessibilityMotorolaFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Activity-level parent created by MotorolaAccessibilityInjectorFactory.
     */
    private final MotorolaAccessibilityComponent parent;

    private ReceiverSubcomponentFactory(
        AppComponentImpl appComponent, MotorolaAccessibilityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public ActivateAccessibilityMotorolaFragmentComponent create(
        ActivateAccessibilityMotorolaFragment fragment) {
      yd.i_2.b(fragment);
      return new MotorolaViewModelComponent(appComponent, parent, fragment);
    }
  }

  /**
   * Creates the activity-level component for the matching manufacturer-specific accessibility
   * activity, with its own ActivityModule.
   */
  private static final class MotorolaAccessibilityInjectorFactory
      implements MotorolaAccessibilitySubcomponent.MotorolaAccessibilityBuilder {
    private final AppComponentImpl appComponent;

    private MotorolaAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MotorolaAccessibilitySubcomponent create(ActivateAccessibilityMotorolaActivity activity) {
      yd.i_2.b(activity);
      return new MotorolaAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for XiaomiAccessibilityFragment. It returns AccessibilityInjectorImpl under
   * XiaomiAccessibilityComponent.
   */
  private static final class ChannelSubcomponentBuilder
      implements ActivatePermissionsComponent.Builder {
    private final AppComponentImpl component;

    /**
     * Parent created by XiaomiAccessibilityInjectorFactory.
     */
    private final XiaomiAccessibilityComponent parent;

    private ChannelSubcomponentBuilder(
        AppComponentImpl component, XiaomiAccessibilityComponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ActivatePermissionsComponent create(XiaomiAccessibilityFragment fragment) {
      yd.i_2.b(fragment);
      return new AccessibilityInjectorImpl(component, parent, fragment);
    }
  }

  /**
   * Creates XiaomiAccessibilityComponent per activity with a fresh ActivityModule.
   */
  private static final class XiaomiAccessibilityInjectorFactory
      implements XiaomiAccessibilitySubcomponent.XiaomiAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private XiaomiAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XiaomiAccessibilitySubcomponent create(ActivateAccessibilityXiaomiActivity activity) {
      yd.i_2.b(activity);
      return new XiaomiAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for another manufacturer-specific accessibility fragment. It returns
   * NotificationAccessInjector under the component that the activity factory below creates.
   */
  private static final class ActivateAccessibilitySamsungComponentFactory
      implements SamsungActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    /**
     * Activity-level parent for this accessibility fragment; it is fixed at construction.
     */
    private final SamsungAccessibilityComponent activityComponentSubcomponent;

    private ActivateAccessibilitySamsungComponentFactory(
        AppComponentImpl component, SamsungAccessibilityComponent activityComponentSubcomponent) {
      this.component = component;
      this.activityComponentSubcomponent = activityComponentSubcomponent;
    }

    @Override
    public SamsungActivitySubcomponent create(ActivateAccessibilitySamsungFragment fragment) {
      yd.i_2.b(fragment);
      return new NotificationAccessInjector(component, activityComponentSubcomponent, fragment);
    }
  }

  /**
   * Creates SamsungAccessibilityComponent, the parent that the builder above requires, with its
   * own ActivityModule.
   */
  private static final class SamsungAccessibilityFactory
      implements SamsungAccessibilitySubcomponent.Builder {
    private final AppComponentImpl appComponent;

    private SamsungAccessibilityFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SamsungAccessibilitySubcomponent create(ActivateAccessibilitySamsungActivity activity) {
      yd.i_2.b(activity);
      return new SamsungAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * Fragment builder for ActivateAccessibilityGenericFragment. It returns BlockerInjector under
   * GenericAccessibilityComponent.
   */
  private static final class ActivateDisplayOverOtherAppsComponentFactory
      implements ActivateAccessibilityGenericFragmentComponent.Builder {
    private final AppComponentImpl appComponent;

    /**
     * Parent created by GenericAccessibilityInjectorFactory.
     */
    private final GenericAccessibilityComponent parent;

    private ActivateDisplayOverOtherAppsComponentFactory(
        AppComponentImpl appComponent, GenericAccessibilityComponent parent) {
      this.appComponent = appComponent;
      this.parent = parent;
    }

    @Override
    public ActivateAccessibilityGenericFragmentComponent create(
        ActivateAccessibilityGenericFragment fragment) {
      yd.i_2.b(fragment);
      return new BlockerInjector(appComponent, parent, fragment);
    }
  }

  /**
   * Creates GenericAccessibilityComponent for the generic accessibility activity, used on devices
   * without a dedicated accessibility flow here.
   */
  private static final class GenericAccessibilityInjectorFactory
      implements GenericAccessibilitySubcomponent.GenericAccessibilitySubcomponentFactory {
    private final AppComponentImpl appComponent;

    private GenericAccessibilityInjectorFactory(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericAccessibilitySubcomponent create(ActivateAccessibilityGenericActivity activity) {
      yd.i_2.b(activity);
      return new GenericAccessibilityComponent(appComponent, new ActivityModule(), activity);
    }
  }

  /**
   * One of two fragment builders under the same SetupPermissionsSubcomponent. It handles
   * UpgradeSetupPermissionsFragment and returns UpgradePermissionsSubcomponent.
   */
  private static final class SyncSubcomponentBuilder
      implements UpgradeSetupPermissionsComponent.Builder {
    private final AppComponentImpl component;

    /**
     * Shared setup activity component. ReportSubcomponentBuilder holds the same type, so both
     * fragments on that activity read one graph.
     */
    private final SetupPermissionsSubcomponent parent;

    private SyncSubcomponentBuilder(
        AppComponentImpl component, SetupPermissionsSubcomponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public UpgradeSetupPermissionsComponent create(UpgradeSetupPermissionsFragment fragment) {
      yd.i_2.b(fragment);
      return new UpgradePermissionsSubcomponent(component, parent, fragment);
    }
  }

  /**
   * Second builder under SetupPermissionsSubcomponent. It handles UpgradeFragment and returns
   * TamperingPermissionsSubcomponent.
   */
  private static final class ReportSubcomponentBuilder
      implements UpgradeFragmentComponent.Builder {
    private final AppComponentImpl component;

    private final SetupPermissionsSubcomponent parent;

    private ReportSubcomponentBuilder(
        AppComponentImpl component, SetupPermissionsSubcomponent parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public UpgradeFragmentComponent create(UpgradeFragment fragment) {
      yd.i_2.b(fragment);
      return new TamperingPermissionsSubcomponent(component, parent, fragment);
    }
  }

  /**
   * Creates SetupPermissionsSubcomponent with its own ActivityModule; both setup fragment builders
   * need this object as their parent.
   */
  private static final class SetupPermissionsActivitySubcomponentFactory
      implements SetupPermissionsActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private SetupPermissionsActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public SetupPermissionsActivitySubcomponent create(SetupPermissionsActivity activity) {
      yd.i_2.b(activity);
      return new SetupPermissionsSubcomponent(component, new ActivityModule(), activity);
    }
  }

  /**
   * Builds the dashboard-side component for AppUsageFragment. It returns DashboardInjectorImpl,
   * whose values come from DashboardActivityComponentImpl rather than ActivityComponentImpl.
   */
  private static final class DashboardSubcomponentFactory
      implements AppUsageFragmentComponent.Builder {
    private final AppComponentImpl component;

    /**
     * Dashboard activity component, shared with ActivityInjectorFactory for the other dashboard
     * fragment.
     */
    private final DashboardActivityComponentImpl parent;

    private DashboardSubcomponentFactory(
        AppComponentImpl component, DashboardActivityComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public AppUsageFragmentComponent create(AppUsageFragment fragment) {
      yd.i_2.b(fragment);
      return new DashboardInjectorImpl(component, parent, fragment);
    }
  }

  /**
   * Fragment builder for DashboardFragment. It returns GeneratedInjectorImpl under the same
   * dashboard parent type as the app-usage builder.
   */
  private static final class ActivityInjectorFactory
      implements DashboardFragmentComponent.Builder {
    private final AppComponentImpl component;

    private final DashboardActivityComponentImpl parent;

    private ActivityInjectorFactory(
        AppComponentImpl component, DashboardActivityComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public DashboardFragmentComponent create(DashboardFragment fragment) {
      yd.i_2.b(fragment);
      return new GeneratedInjectorImpl(component, parent, fragment);
    }
  }

  /**
   * Creates DashboardActivityComponentImpl, the parent that both dashboard fragment builders take.
   */
  private static final class DashboardActivitySubcomponentFactory
      implements DashboardActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private DashboardActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public DashboardActivitySubcomponent create(DashboardActivity activity) {
      yd.i_2.b(activity);
      // No ActivityModule is constructed here, in the same way as the detail and device-protected
      // activities.
      return new DashboardActivityComponentImpl(component, activity);
    }
  }

  /**
   * Creates InAppUpdateInjectorImpl for the in-app update activity. No fragment builder in this
   * class takes that component as a parent.
   */
  private static final class InAppUpdateActivitySubcomponentFactory
      implements InAppUpdateActivitySubcomponent.Builder {
    private final AppComponentImpl component;

    private InAppUpdateActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public InAppUpdateActivitySubcomponent create(InAppUpdateActivity activity) {
      yd.i_2.b(activity);
      // Only the app component and the activity are passed; there is no per-activity module
      // object.
      return new InAppUpdateInjectorImpl(component, activity);
    }
  }

  /**
   * Creates BlockerActivitySubcomponentImpl for the blocker activity. Callers see it through
   * AccessibilitySamsungActivitySubcomponentImpl.Factory, whose name does not describe this
   * screen.
   */
  private static final class BlockerActivitySubcomponentFactory
      implements AccessibilitySamsungActivitySubcomponentImpl.Factory {
    private final AppComponentImpl component;

    private BlockerActivitySubcomponentFactory(AppComponentImpl component) {
      this.component = component;
    }

    @Override
    public AccessibilitySamsungActivitySubcomponentImpl create(BlockerActivity activity) {
      yd.i_2.b(activity);
      return new BlockerActivitySubcomponentImpl(component, activity);
    }
  }

  /**
   * Fragment builder for DisablePeriodProtectionFragment under ParentsSettingsComponentImpl. No
   * activity factory for that parent appears in this class.
   */
  private static final class DisablePeriodProtectionComponentFactory
      implements DisablePeriodProtectionFragmentComponent.Builder {
    private final AppComponentImpl component;

    /**
     * Parents-settings component shared by all five settings fragment builders below.
     */
    private final ParentsSettingsComponentImpl parent;

    private DisablePeriodProtectionComponentFactory(
        AppComponentImpl component, ParentsSettingsComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public DisablePeriodProtectionFragmentComponent create(DisablePeriodProtectionFragment fragment) {
      yd.i_2.b(fragment);
      // A new ActivityModule is built per fragment here, so this fragment component gets its own
      // module even though it sits under a shared settings parent.
      return new DisablePeriodProtectionComponentImpl(
          component, parent, new ActivityModule(), fragment);
    }
  }

  /**
   * Fragment builder for DisableProtectionOptionsFragment under the same parents-settings
   * component.
   */
  private static final class DisableProtectionOptionsComponentFactory
      implements DisableProtectionOptionsFragmentComponent.Builder {
    private final AppComponentImpl component;

    private final ParentsSettingsComponentImpl parent;

    private DisableProtectionOptionsComponentFactory(
        AppComponentImpl component, ParentsSettingsComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public DisableProtectionOptionsFragmentComponent create(DisableProtectionOptionsFragment fragment) {
      yd.i_2.b(fragment);
      // Like the period-protection builder, it constructs a fresh ActivityModule for each
      // fragment.
      return new DisableProtectionOptionsComponentImpl(
          component, parent, new ActivityModule(), fragment);
    }
  }

  /**
   * Fragment builder for DeviceSettingsFragment. Unlike three of its sibling builders, it
   * constructs no ActivityModule.
   */
  private static final class DeviceSettingsComponentFactory
      implements DeviceSettingsFragmentComponent.Builder {
    private final AppComponentImpl component;

    private final ParentsSettingsComponentImpl parent;

    private DeviceSettingsComponentFactory(
        AppComponentImpl component, ParentsSettingsComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public DeviceSettingsFragmentComponent create(DeviceSettingsFragment fragment) {
      yd.i_2.b(fragment);
      return new DeviceSettingsComponentImpl(component, parent, fragment);
    }
  }

  /**
   * Fragment builder for ConfigurationDeviceFragment. Like DeviceSettingsComponentFactory, it
   * passes only the two parents and the fragment.
   */
  private static final class ConfigurationDeviceComponentFactory
      implements ConfigurationDeviceFragmentComponent.Builder {
    private final AppComponentImpl component;

    private final ParentsSettingsComponentImpl parent;

    private ConfigurationDeviceComponentFactory(
        AppComponentImpl component, ParentsSettingsComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public ConfigurationDeviceFragmentComponent create(ConfigurationDeviceFragment fragment) {
      yd.i_2.b(fragment);
      return new ConfigurationDeviceComponentImpl(component, parent, fragment);
    }
  }

  /**
   * Fragment builder for MainParentsSettingsFragment under the parents-settings component.
   */
  private static final class MainParentsSettingsComponentFactory
      implements MainParentsSettingsFragmentComponent.Builder {
    private final AppComponentImpl component;

    private final ParentsSettingsComponentImpl parent;

    private MainParentsSettingsComponentFactory(
        AppComponentImpl component, ParentsSettingsComponentImpl parent) {
      this.component = component;
      this.parent = parent;
    }

    @Override
    public MainParentsSettingsFragmentComponent create(MainParentsSettingsFragment instance) {
      yd.i_2.b(instance);
      // Gets a fresh ActivityModule per fragment, matching the two disable-protection builders
      // rather than the device-settings ones.
      return new MainParentsSettingsComponentImpl(
          component, parent, new ActivityModule(), instance);
    }
  }
}
