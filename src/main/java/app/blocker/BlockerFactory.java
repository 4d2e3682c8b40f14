package app.blocker;

import android.content.Context;

import app.account3.DeviceSettingsSync;
import app.device.PackageQuery;
import app.device.check.DeviceStatusReporter;
import app.filter.PackageFilter;
import app.permissions.SetupPermissions;
import app.policy.PolicyEvaluator;
import app.policy.RestrictionScheduler;
import app.usage.AppsDailyUsageManager;
import apps.launcher.HomeAppFilter;
import blocker.BlockerHelper;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import overlay.blocker.OverlayBlockerHelper;
import panicmode.PanicModeNotifier;

/**
 * Builds an AppBlocker from sixteen dependencies. Go by each field's type, not its name; the order
 * of the values must match AppBlocker's constructor.
 */
public final class BlockerFactory implements yd.d_2<AppBlocker> {
  private final be.a_2<OverlayBlockerHelper> ruleRepositoryProvider;

  private final be.a_2<RestrictionScheduler> settingsProvider;

  private final be.a_2<CallSmsBlocker> callSmsBlockerProvider;

  private final be.a_2<AppsDailyUsageManager> timeLimitProvider;

  private final be.a_2<HomeAppFilter> activityProvider;

  private final be.a_2<PanicModeNotifier> eventBusProvider;

  private final be.a_2<SetupPermissions> rulesStoreProvider;

  private final be.a_2<PolicyEvaluator> policyEngineProvider;

  private final be.a_2<DeviceSettingsSync> profileRepositoryProvider;

  private final be.a_2<ZenrozaApp> appProvider;

  private final be.a_2<Context> contextProvider;

  private final be.a_2<DeviceStatusReporter> usageProvider;

  private final be.a_2<BlockerHelper> contactProvider;

  private final be.a_2<IxdeLia> ixdeLiaProvider;

  private final be.a_2<PackageFilter> notificationProvider;

  private final be.a_2<PackageQuery> deviceProvider;

  /**
   * Stores the sixteen fields only. Nothing is resolved until get() runs.
   */
  public BlockerFactory(be.a_2<OverlayBlockerHelper> ruleRepositoryProvider,
      be.a_2<RestrictionScheduler> settingsProvider,
      be.a_2<CallSmsBlocker> callSmsBlockerProvider,
      be.a_2<AppsDailyUsageManager> timeLimitProvider,
      be.a_2<HomeAppFilter> activityProvider, be.a_2<PanicModeNotifier> eventBusProvider,
      be.a_2<SetupPermissions> rulesStoreProvider,
      be.a_2<PolicyEvaluator> policyEngineProvider,
      be.a_2<DeviceSettingsSync> profileRepositoryProvider, be.a_2<ZenrozaApp> appProvider,
      be.a_2<Context> contextProvider, be.a_2<DeviceStatusReporter> usageProvider,
      be.a_2<BlockerHelper> contactProvider, be.a_2<IxdeLia> ixdeLiaProvider,
      be.a_2<PackageFilter> notificationProvider, be.a_2<PackageQuery> deviceProvider) {
    this.ruleRepositoryProvider = ruleRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.callSmsBlockerProvider = callSmsBlockerProvider;
    this.timeLimitProvider = timeLimitProvider;
    this.activityProvider = activityProvider;
    this.eventBusProvider = eventBusProvider;
    this.rulesStoreProvider = rulesStoreProvider;
    this.policyEngineProvider = policyEngineProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appProvider = appProvider;
    this.contextProvider = contextProvider;
    this.usageProvider = usageProvider;
    this.contactProvider = contactProvider;
    this.ixdeLiaProvider = ixdeLiaProvider;
    this.notificationProvider = notificationProvider;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public AppBlocker get() {
    // Every call resolves all sixteen fields again and builds a new AppBlocker. This class keeps
    // no instance between calls.
    return newInstance(ruleRepositoryProvider.get(), settingsProvider.get(),
        callSmsBlockerProvider.get(), timeLimitProvider.get(), activityProvider.get(),
        eventBusProvider.get(), rulesStoreProvider.get(), policyEngineProvider.get(),
        profileRepositoryProvider.get(), appProvider.get(), contextProvider.get(),
        usageProvider.get(), contactProvider.get(), ixdeLiaProvider.get(),
        notificationProvider.get(), deviceProvider.get());
  }

  /**
   * Same as the constructor. Keep the parameter order in step with it and with the fields.
   */
  public static BlockerFactory create(be.a_2<OverlayBlockerHelper> ruleRepositoryProvider,
      be.a_2<RestrictionScheduler> settingsProvider,
      be.a_2<CallSmsBlocker> callSmsBlockerProvider,
      be.a_2<AppsDailyUsageManager> timeLimitProvider,
      be.a_2<HomeAppFilter> activityProvider, be.a_2<PanicModeNotifier> eventBusProvider,
      be.a_2<SetupPermissions> rulesStoreProvider,
      be.a_2<PolicyEvaluator> policyEngineProvider,
      be.a_2<DeviceSettingsSync> profileRepositoryProvider, be.a_2<ZenrozaApp> appProvider,
      be.a_2<Context> contextProvider, be.a_2<DeviceStatusReporter> usageProvider,
      be.a_2<BlockerHelper> contactProvider, be.a_2<IxdeLia> ixdeLiaProvider,
      be.a_2<PackageFilter> notificationProvider, be.a_2<PackageQuery> deviceProvider) {
    return new BlockerFactory(ruleRepositoryProvider, settingsProvider, callSmsBlockerProvider, timeLimitProvider, activityProvider, eventBusProvider, rulesStoreProvider, policyEngineProvider, profileRepositoryProvider, appProvider, contextProvider, usageProvider, contactProvider, ixdeLiaProvider, notificationProvider, deviceProvider);
  }

  /**
   * Builds from values that are already resolved and skips the fields entirely, so callers that
   * hold the dependencies can use it without a factory.
   */
  public static AppBlocker newInstance(OverlayBlockerHelper ruleRepository,
      RestrictionScheduler settings, CallSmsBlocker callSmsBlocker,
      AppsDailyUsageManager timeLimit, HomeAppFilter activity, PanicModeNotifier eventBus,
      SetupPermissions rulesStore, PolicyEvaluator policyEngine,
      DeviceSettingsSync profileRepository, ZenrozaApp app, Context context,
      DeviceStatusReporter usage, BlockerHelper contact, IxdeLia ixdeLia,
      PackageFilter notification, PackageQuery device) {
    // The arguments pass through unchanged, in the order they were received.
    return new AppBlocker(ruleRepository, settings, callSmsBlocker, timeLimit, activity, eventBus, rulesStore, policyEngine, profileRepository, app, context, usage, contact, ixdeLia, notification, device);
  }
}
