/*
 * Dagger factory that builds an AppBlocker from sixteen injected dependencies. Each field holds a
 * javax.inject.Provider, and get() asks every provider for one value and hands the values, in a
 * fixed order, to newInstance, which calls the AppBlocker constructor. create is the static entry
 * point for building the factory, and newInstance lets callers build an AppBlocker directly from
 * ready values without any providers. Nothing is cached here, so whether two AppBlocker instances
 * share a dependency depends only on the providers passed in.
 */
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

public final class BlockerFactory implements dagger.internal.Factory<AppBlocker> {
  /**
   * The field names do not follow the types they provide; for example ruleRepositoryProvider
   * yields an OverlayBlockerHelper and eventBusProvider yields a PanicModeNotifier. When wiring or
   * changing a dependency, go by the type and position, not by the name.
   */
  private final javax.inject.Provider<OverlayBlockerHelper> ruleRepositoryProvider;

  private final javax.inject.Provider<RestrictionScheduler> settingsProvider;

  private final javax.inject.Provider<CallSmsBlocker> callSmsBlockerProvider;

  private final javax.inject.Provider<AppsDailyUsageManager> timeLimitProvider;

  private final javax.inject.Provider<HomeAppFilter> activityProvider;

  private final javax.inject.Provider<PanicModeNotifier> eventBusProvider;

  private final javax.inject.Provider<SetupPermissions> rulesStoreProvider;

  private final javax.inject.Provider<PolicyEvaluator> policyEngineProvider;

  private final javax.inject.Provider<DeviceSettingsSync> profileRepositoryProvider;

  private final javax.inject.Provider<ZenrozaApp> appProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DeviceStatusReporter> usageProvider;

  private final javax.inject.Provider<BlockerHelper> contactProvider;

  private final javax.inject.Provider<IxdeLia> ixdeLiaProvider;

  private final javax.inject.Provider<PackageFilter> notificationProvider;

  private final javax.inject.Provider<PackageQuery> deviceProvider;

  /**
   * Each argument is stored unchanged in the field of the same name, and none is resolved yet.
   * Resolution waits until get(), so building the factory never creates any dependency.
   */
  public BlockerFactory(javax.inject.Provider<OverlayBlockerHelper> ruleRepositoryProvider,
      javax.inject.Provider<RestrictionScheduler> settingsProvider,
      javax.inject.Provider<CallSmsBlocker> callSmsBlockerProvider,
      javax.inject.Provider<AppsDailyUsageManager> timeLimitProvider,
      javax.inject.Provider<HomeAppFilter> activityProvider, javax.inject.Provider<PanicModeNotifier> eventBusProvider,
      javax.inject.Provider<SetupPermissions> rulesStoreProvider,
      javax.inject.Provider<PolicyEvaluator> policyEngineProvider,
      javax.inject.Provider<DeviceSettingsSync> profileRepositoryProvider, javax.inject.Provider<ZenrozaApp> appProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceStatusReporter> usageProvider,
      javax.inject.Provider<BlockerHelper> contactProvider, javax.inject.Provider<IxdeLia> ixdeLiaProvider,
      javax.inject.Provider<PackageFilter> notificationProvider, javax.inject.Provider<PackageQuery> deviceProvider) {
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
    // Each call resolves all sixteen providers again and constructs a new AppBlocker. The argument
    // order must match newInstance's parameter order exactly, because several parameters could be
    // mistaken for one another by name alone.
    return newInstance(ruleRepositoryProvider.get(), settingsProvider.get(),
        callSmsBlockerProvider.get(), timeLimitProvider.get(), activityProvider.get(),
        eventBusProvider.get(), rulesStoreProvider.get(), policyEngineProvider.get(),
        profileRepositoryProvider.get(), appProvider.get(), contextProvider.get(),
        usageProvider.get(), contactProvider.get(), ixdeLiaProvider.get(),
        notificationProvider.get(), deviceProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same providers in the same order and
   * wraps them in a new factory.
   */
  public static BlockerFactory create(javax.inject.Provider<OverlayBlockerHelper> ruleRepositoryProvider,
      javax.inject.Provider<RestrictionScheduler> settingsProvider,
      javax.inject.Provider<CallSmsBlocker> callSmsBlockerProvider,
      javax.inject.Provider<AppsDailyUsageManager> timeLimitProvider,
      javax.inject.Provider<HomeAppFilter> activityProvider, javax.inject.Provider<PanicModeNotifier> eventBusProvider,
      javax.inject.Provider<SetupPermissions> rulesStoreProvider,
      javax.inject.Provider<PolicyEvaluator> policyEngineProvider,
      javax.inject.Provider<DeviceSettingsSync> profileRepositoryProvider, javax.inject.Provider<ZenrozaApp> appProvider,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DeviceStatusReporter> usageProvider,
      javax.inject.Provider<BlockerHelper> contactProvider, javax.inject.Provider<IxdeLia> ixdeLiaProvider,
      javax.inject.Provider<PackageFilter> notificationProvider, javax.inject.Provider<PackageQuery> deviceProvider) {
    return new BlockerFactory(ruleRepositoryProvider, settingsProvider, callSmsBlockerProvider, timeLimitProvider, activityProvider, eventBusProvider, rulesStoreProvider, policyEngineProvider, profileRepositoryProvider, appProvider, contextProvider, usageProvider, contactProvider, ixdeLiaProvider, notificationProvider, deviceProvider);
  }

  /**
   * Builds an AppBlocker straight from concrete dependencies without providers. The parameter
   * names are also odd; for instance the HomeAppFilter argument is called activity.
   */
  public static AppBlocker newInstance(OverlayBlockerHelper ruleRepository,
      RestrictionScheduler settings, CallSmsBlocker callSmsBlocker,
      AppsDailyUsageManager timeLimit, HomeAppFilter activity, PanicModeNotifier eventBus,
      SetupPermissions rulesStore, PolicyEvaluator policyEngine,
      DeviceSettingsSync profileRepository, ZenrozaApp app, Context context,
      DeviceStatusReporter usage, BlockerHelper contact, IxdeLia ixdeLia,
      PackageFilter notification, PackageQuery device) {
    // The arguments are passed positionally in declaration order. Adding or reordering a
    // dependency means changing this call, newInstance's parameters, get() and create together.
    return new AppBlocker(ruleRepository, settings, callSmsBlocker, timeLimit, activity, eventBus, rulesStore, policyEngine, profileRepository, app, context, usage, contact, ixdeLia, notification, device);
  }
}
