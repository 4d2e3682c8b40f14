/*
 * Builds SettingsPasswordRequestViewModel objects for Dagger in two stages. get() first reads
 * seven providers and passes their values to newInstance, which calls the view model's
 * constructor. It then reads the DeviceControl and AnalyticsTracker providers and sets those
 * values through BaseViewModelMembersInjector. Providers are held until get() is called, so each
 * call builds a new view model from whatever the providers return at that moment.
 */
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
    implements dagger.internal.Factory<SettingsPasswordRequestViewModel> {
  /**
   * Supplies the AccountAuthRepository passed first to the view model constructor.
   */
  private final javax.inject.Provider<AccountAuthRepository> navigatorProvider;

  /**
   * Supplies the QInitManager passed second.
   */
  private final javax.inject.Provider<QInitManager> networkMonitorProvider;

  private final javax.inject.Provider<ServiceHelper> preferencesProvider;

  private final javax.inject.Provider<ZenrozaStatus> statusProvider;

  /**
   * Supplies the IxdeLia value passed fifth, just before the two dispatchers.
   */
  private final javax.inject.Provider<IxdeLia> ixdeLiaProvider;

  /**
   * schedulerProvider and uiSchedulerProvider share the type kotlinx.coroutines.CoroutineDispatcher, so the compiler cannot catch
   * them being swapped; only position keeps them apart.
   */
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> schedulerProvider;

  /**
   * Read immediately after schedulerProvider in get() and passed as uiScheduler, the seventh and
   * last constructor argument.
   */
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> uiSchedulerProvider;

  /**
   * Supplies the DeviceControl set after construction through injectService, not through the
   * constructor.
   */
  private final javax.inject.Provider<DeviceControl> appSettingsProvider;

  /**
   * Supplies the AnalyticsTracker set after construction through injectTracker.
   */
  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  public SettingsPasswordRequestViewModelFactory(
      javax.inject.Provider<AccountAuthRepository> navigatorProvider,
      javax.inject.Provider<QInitManager> networkMonitorProvider,
      javax.inject.Provider<ServiceHelper> preferencesProvider,
      javax.inject.Provider<ZenrozaStatus> statusProvider,
      javax.inject.Provider<IxdeLia> ixdeLiaProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> schedulerProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> uiSchedulerProvider,
      javax.inject.Provider<DeviceControl> appSettingsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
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
    // The seven values are read in field order and passed by position. The two dispatchers are
    // sixth and seventh, so their order here must match the constructor's scheduler and
    // uiScheduler parameters.
    SettingsPasswordRequestViewModel instance =
        newInstance(
            navigatorProvider.get(),
            networkMonitorProvider.get(),
            preferencesProvider.get(),
            statusProvider.get(),
            ixdeLiaProvider.get(),
            schedulerProvider.get(),
            uiSchedulerProvider.get());
    // DeviceControl and AnalyticsTracker are assigned only after the constructor returns, so code
    // in the view model's constructor sees them unset. Both are in place before get() returns the
    // instance.
    BaseViewModelMembersInjector.injectService(instance, appSettingsProvider.get());
    BaseViewModelMembersInjector.injectTracker(instance, analyticsProvider.get());
    return instance;
  }

  public static SettingsPasswordRequestViewModelFactory create(
      javax.inject.Provider<AccountAuthRepository> navigatorProvider,
      javax.inject.Provider<QInitManager> networkMonitorProvider,
      javax.inject.Provider<ServiceHelper> preferencesProvider,
      javax.inject.Provider<ZenrozaStatus> statusProvider,
      javax.inject.Provider<IxdeLia> ixdeLiaProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> schedulerProvider,
      javax.inject.Provider<kotlinx.coroutines.CoroutineDispatcher> uiSchedulerProvider,
      javax.inject.Provider<DeviceControl> appSettingsProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider) {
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
   * Callable directly when the seven constructor values are already at hand. An instance built
   * this way has no DeviceControl or AnalyticsTracker until they are set separately.
   */
  public static SettingsPasswordRequestViewModel newInstance(
      AccountAuthRepository navigator,
      QInitManager networkMonitor,
      ServiceHelper preferences,
      ZenrozaStatus status,
      IxdeLia ixdeLia,
      kotlinx.coroutines.CoroutineDispatcher scheduler,
      kotlinx.coroutines.CoroutineDispatcher uiScheduler) {
    return new SettingsPasswordRequestViewModel(
        navigator, networkMonitor, preferences, status, ixdeLia, scheduler, uiScheduler);
  }
}
