package app.ui.passwordrequest;

import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

import account.repository.AccountAuthRepository;
import app.analytics.AnalyticsTracker;
import app.config.QInitManager;
import app.device.DeviceControl;
import app.periodic.ServiceHelper;
import app.tracking.PanicTracker;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;

/**
 * Builds a new LoginPasswordRequestViewModel on every get, from ten suppliers.
 */
public final class LoginPasswordRequestViewModelFactory implements Factory<LoginPasswordRequestViewModel> {
  private final javax.inject.Provider<AccountAuthRepository> accountRepository;

  private final javax.inject.Provider<QInitManager> initManager;

  private final javax.inject.Provider<PanicTracker> panicTracker;

  private final javax.inject.Provider<ZenrozaStatus> status;

  private final javax.inject.Provider<ServiceHelper> serviceHelper;

  private final javax.inject.Provider<IxdeLia> ixdeLia;

  /**
   * mainDispatcher and defaultDispatcher share the type CoroutineDispatcher, so the compiler cannot catch them
   * being swapped. Keep the main one first in every parameter list.
   */
  private final javax.inject.Provider<CoroutineDispatcher> mainDispatcher;

  private final javax.inject.Provider<CoroutineDispatcher> defaultDispatcher;

  private final javax.inject.Provider<DeviceControl> service;

  private final javax.inject.Provider<AnalyticsTracker> tracker;

  public LoginPasswordRequestViewModelFactory(javax.inject.Provider<AccountAuthRepository> accountRepository,
      javax.inject.Provider<QInitManager> initManager, javax.inject.Provider<PanicTracker> panicTracker,
      javax.inject.Provider<ZenrozaStatus> status, javax.inject.Provider<ServiceHelper> serviceHelper,
      javax.inject.Provider<IxdeLia> ixdeLia, javax.inject.Provider<CoroutineDispatcher> mainDispatcher,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcher, javax.inject.Provider<DeviceControl> service,
      javax.inject.Provider<AnalyticsTracker> tracker) {
    this.accountRepository = accountRepository;
    this.initManager = initManager;
    this.panicTracker = panicTracker;
    this.status = status;
    this.serviceHelper = serviceHelper;
    this.ixdeLia = ixdeLia;
    this.mainDispatcher = mainDispatcher;
    this.defaultDispatcher = defaultDispatcher;
    this.service = service;
    this.tracker = tracker;
  }

  public static LoginPasswordRequestViewModelFactory create(
      javax.inject.Provider<AccountAuthRepository> accountRepository, javax.inject.Provider<QInitManager> initManager,
      javax.inject.Provider<PanicTracker> panicTracker, javax.inject.Provider<ZenrozaStatus> status,
      javax.inject.Provider<ServiceHelper> serviceHelper, javax.inject.Provider<IxdeLia> ixdeLia,
      javax.inject.Provider<CoroutineDispatcher> mainDispatcher,
      javax.inject.Provider<CoroutineDispatcher> defaultDispatcher, javax.inject.Provider<DeviceControl> service,
      javax.inject.Provider<AnalyticsTracker> tracker) {
    return new LoginPasswordRequestViewModelFactory(accountRepository, initManager, panicTracker, status, serviceHelper, ixdeLia, mainDispatcher, defaultDispatcher, service, tracker);
  }

  @Override
  public LoginPasswordRequestViewModel get() {
    // Eight values go through the constructor. service and tracker are set afterwards, so the
    // constructor cannot use them.
    LoginPasswordRequestViewModel instance = newInstance(accountRepository.get(), initManager.get(), panicTracker.get(), status.get(), serviceHelper.get(), ixdeLia.get(), mainDispatcher.get(), defaultDispatcher.get());
    BaseViewModelMembersInjector.injectService(instance, service.get());
    BaseViewModelMembersInjector.injectTracker(instance, tracker.get());
    return instance;
  }

  public static LoginPasswordRequestViewModel newInstance(
      AccountAuthRepository accountRepository, QInitManager initManager,
      PanicTracker panicTracker, ZenrozaStatus status, ServiceHelper serviceHelper,
      IxdeLia ixdeLia, CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    // Argument order must match the view model's constructor. Only position tells the two CoroutineDispatcher
    // values apart.
    return new LoginPasswordRequestViewModel(accountRepository, initManager, panicTracker, status, serviceHelper, ixdeLia, mainDispatcher, defaultDispatcher);
  }
}
