package app.passwordrequest.inject;

import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel;

import account.repository.AccountAuthRepository;
import app.analytics.AnalyticsTracker;
import app.config.QInitManager;
import app.device.DeviceControl;
import app.periodic.ServiceHelper;

public final class SettingsPasswordRequestViewModelFactory
    implements yd.d_2<SettingsPasswordRequestViewModel> {
  /**
   * Several field names differ from their types: navigatorProvider supplies AccountAuthRepository
   * and networkMonitorProvider supplies QInitManager, for example.
   */
  private final be.a_2<AccountAuthRepository> navigatorProvider;

  private final be.a_2<QInitManager> networkMonitorProvider;

  private final be.a_2<ServiceHelper> preferencesProvider;

  private final be.a_2<ZenrozaStatus> statusProvider;

  private final be.a_2<IxdeLia> ixdeLiaProvider;

  /**
   * schedulerProvider and uiSchedulerProvider share the type te.f0_2, so the compiler cannot catch
   * them being swapped; only position keeps them apart.
   */
  private final be.a_2<te.f0_2> schedulerProvider;

  private final be.a_2<te.f0_2> uiSchedulerProvider;

  private final be.a_2<DeviceControl> appSettingsProvider;

  private final be.a_2<AnalyticsTracker> analyticsProvider;

  public SettingsPasswordRequestViewModelFactory(
      be.a_2<AccountAuthRepository> navigatorProvider,
      be.a_2<QInitManager> networkMonitorProvider,
      be.a_2<ServiceHelper> preferencesProvider,
      be.a_2<ZenrozaStatus> statusProvider,
      be.a_2<IxdeLia> ixdeLiaProvider,
      be.a_2<te.f0_2> schedulerProvider,
      be.a_2<te.f0_2> uiSchedulerProvider,
      be.a_2<DeviceControl> appSettingsProvider,
      be.a_2<AnalyticsTracker> analyticsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.preferencesProvider = preferencesProvider;
    this.statusProvider = statusProvider;
    this.ixdeLiaProvider = ixdeLiaProvider;
    this.schedulerProvider = schedulerProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsPasswordRequestViewModel get() {
    // Seven values go to the constructor. appSettingsProvider and analyticsProvider are applied
    // only after construction, so the constructor cannot use them.
    SettingsPasswordRequestViewModel instance =
        newInstance(
            navigatorProvider.get(),
            networkMonitorProvider.get(),
            preferencesProvider.get(),
            statusProvider.get(),
            ixdeLiaProvider.get(),
            schedulerProvider.get(),
            uiSchedulerProvider.get());
    BaseViewModelMembersInjector.injectService(instance, appSettingsProvider.get());
    BaseViewModelMembersInjector.injectTracker(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Takes the same nine providers in the same order as the constructor; nothing is read until
   * get().
   */
  public static SettingsPasswordRequestViewModelFactory create(
      be.a_2<AccountAuthRepository> navigatorProvider,
      be.a_2<QInitManager> networkMonitorProvider,
      be.a_2<ServiceHelper> preferencesProvider,
      be.a_2<ZenrozaStatus> statusProvider,
      be.a_2<IxdeLia> ixdeLiaProvider,
      be.a_2<te.f0_2> schedulerProvider,
      be.a_2<te.f0_2> uiSchedulerProvider,
      be.a_2<DeviceControl> appSettingsProvider,
      be.a_2<AnalyticsTracker> analyticsProvider) {
    return new SettingsPasswordRequestViewModelFactory(
        navigatorProvider,
        networkMonitorProvider,
        preferencesProvider,
        statusProvider,
        ixdeLiaProvider,
        schedulerProvider,
        uiSchedulerProvider,
        appSettingsProvider,
        analyticsProvider);
  }

  /**
   * Argument order must match the SettingsPasswordRequestViewModel constructor exactly; scheduler
   * comes before uiScheduler, and both have the same type.
   */
  public static SettingsPasswordRequestViewModel newInstance(
      AccountAuthRepository navigator,
      QInitManager networkMonitor,
      ServiceHelper preferences,
      ZenrozaStatus status,
      IxdeLia ixdeLia,
      te.f0_2 scheduler,
      te.f0_2 uiScheduler) {
    return new SettingsPasswordRequestViewModel(
        navigator, networkMonitor, preferences, status, ixdeLia, scheduler, uiScheduler);
  }
}
