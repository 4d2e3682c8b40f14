package app.ui.passwordrequest;

import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import com.zenroza.qustodioapp.ui.BaseViewModelMembersInjector;
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel;

import account.repository.AccountAuthRepository;
import app.analytics.AnalyticsTracker;
import config.InitManager;
import app.device.DeviceControl;
import periodic.ServiceHelper;
import panic.PanicTracker;
import te.f0_2;
import yd.d_2;

/**
 * Builds a new LoginPasswordRequestViewModel on every get, from ten suppliers.
 */
public final class LoginPasswordRequestViewModelFactory implements d_2<LoginPasswordRequestViewModel> {
  private final be.a_2<AccountAuthRepository> accountRepository;

  private final be.a_2<InitManager> initManager;

  private final be.a_2<PanicTracker> panicTracker;

  private final be.a_2<ZenrozaStatus> status;

  private final be.a_2<ServiceHelper> serviceHelper;

  private final be.a_2<IxdeLia> ixdeLia;

  /**
   * mainDispatcher and defaultDispatcher share the type f0_2, so the compiler cannot catch them
   * being swapped. Keep the main one first in every parameter list.
   */
  private final be.a_2<f0_2> mainDispatcher;

  private final be.a_2<f0_2> defaultDispatcher;

  private final be.a_2<DeviceControl> service;

  private final be.a_2<AnalyticsTracker> tracker;

  public LoginPasswordRequestViewModelFactory(be.a_2<AccountAuthRepository> accountRepository,
      be.a_2<InitManager> initManager, be.a_2<PanicTracker> panicTracker,
      be.a_2<ZenrozaStatus> status, be.a_2<ServiceHelper> serviceHelper,
      be.a_2<IxdeLia> ixdeLia, be.a_2<f0_2> mainDispatcher,
      be.a_2<f0_2> defaultDispatcher, be.a_2<DeviceControl> service,
      be.a_2<AnalyticsTracker> tracker) {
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
      be.a_2<AccountAuthRepository> accountRepository, be.a_2<InitManager> initManager,
      be.a_2<PanicTracker> panicTracker, be.a_2<ZenrozaStatus> status,
      be.a_2<ServiceHelper> serviceHelper, be.a_2<IxdeLia> ixdeLia,
      be.a_2<f0_2> mainDispatcher,
      be.a_2<f0_2> defaultDispatcher, be.a_2<DeviceControl> service,
      be.a_2<AnalyticsTracker> tracker) {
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
      AccountAuthRepository accountRepository, InitManager initManager,
      PanicTracker panicTracker, ZenrozaStatus status, ServiceHelper serviceHelper,
      IxdeLia ixdeLia, f0_2 mainDispatcher,
      f0_2 defaultDispatcher) {
    // Argument order must match the view model's constructor. Only position tells the two f0_2
    // values apart.
    return new LoginPasswordRequestViewModel(accountRepository, initManager, panicTracker, status, serviceHelper, ixdeLia, mainDispatcher, defaultDispatcher);
  }
}
