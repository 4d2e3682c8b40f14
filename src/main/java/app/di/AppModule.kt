package app.di

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zenroza.qustodioapp.ZenrozaApp
import app.account.AccountRequests
import app.account3.ComponentHolder
import app.api.auth.ZenrozaApiClient
import app.blocker.CallSmsBlocker
import app.device.DeviceControl
import app.device.PackageQuery
import app.device.check.DeviceStatusReporter
import app.factory.CoroutineFactory
import app.factory.CoroutineLauncher
import app.factory.ServiceFactory
import app.factory.ServiceProvider
import app.location.LocationTracker
import app.permissions.PermissionSyncer
import app.permissions.SetupPermissions
import app.policy.PolicyEvaluator
import app.policy.PolicyRepository
import app.policy.RestrictionScheduler
import app.state.AppStateManager
import app.status.UsageInfoInteractor
import app.usage.AppsDailyUsageManager
import app.usage2.DeviceInfo
import com.zenroza.qustodioapp.app.usagestats.UsageProviderConfig
import com.zenroza.qustodioapp.app.usagestats.UsageProviderFactory
import vpn.VpnSetupManager
import account.repository.AccountAuthRepository
import account.repository.AccountSetupRepository
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.di.DefaultDispatcher
import com.zenroza.qustodioapp.di.MainDispatcher
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.reporter.ConfigDeviceReporter
import com.zenroza.qustodioapp.utils.AppPreferences
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class AppModule {
    @Provides
    fun provideService(context: Context): DeviceControl {
        // This provider has no scope annotation, so each injection site gets a new DeviceControl.
        return DeviceControl(context)
    }

    @Provides
    fun provideNavigationMonitor(
        context: Context,
        navigationPolicyEngine: PolicyEvaluator,
        service: DeviceControl,
        usageInfoInteractor: UsageInfoInteractor,
        database: ZenrozaRoomDatabase,
        ioDispatcher: CoroutineDispatcher
    ): LocationTracker? {
        // LocationTracker is built only when Google Play services report SUCCESS. Any other result
        // returns null, so every injection site must accept a nullable tracker.
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            LocationTracker(
                context,
                navigationPolicyEngine,
                service,
                usageInfoInteractor,
                database,
                ioDispatcher
            )
        } else {
            null
        }
    }

    @Provides
    fun provideDatabase(context: ZenrozaApp): ZenrozaRoomDatabase {
        // This delegates to the database's own getInstance instead of building a Room database in
        // this module.
        return ZenrozaRoomDatabase.getInstance(context)
    }

    @Provides
    fun provideConfigDeviceReporter(
        networkManager: AccountRequests,
        preferences: AppPreferences,
        service: DeviceControl
    ): ConfigDeviceReporter {
        return ConfigDeviceReporter(networkManager, preferences, service)
    }

    @Provides
    fun provideStatus(
        service: DeviceControl,
        appStateRepository: AppStateManager
    ): ZenrozaStatus {
        return ZenrozaStatus(service, appStateRepository)
    }

    @Provides
    fun provideUsageAccess(context: Context): DeviceInfo {
        // The usage provider type is fixed to USAGE_STATS, so changing the source means changing
        // this config.
        return UsageProviderFactory.create(context, UsageProviderConfig(UsageProviderConfig.Type.USAGE_STATS))
    }

    @Provides
    fun provideUsageInfoInteractor(
        service: DeviceControl,
        policyRepository: PolicyRepository,
        appsDailyUsage: AppsDailyUsageManager,
        apiClient: ZenrozaApiClient,
        accountAuthenticationRepository: AccountAuthRepository,
        accountSetupRepository: AccountSetupRepository,
        database: ZenrozaRoomDatabase
    ): UsageInfoInteractor {
        return UsageInfoInteractor(
            service,
            policyRepository,
            appsDailyUsage,
            apiClient,
            accountAuthenticationRepository,
            accountSetupRepository,
            database
        )
    }

    @Provides
    fun provideNavigationPolicy(): RestrictionScheduler {
        return RestrictionScheduler()
    }

    @Provides
    fun provideScheduler(context: Context): CallSmsBlocker {
        // This uses CallSmsBlocker's getInstance rather than its constructor.
        return CallSmsBlocker.getInstance(context)
    }

    @Provides
    fun provideAppsDailyUsage(
        database: ZenrozaRoomDatabase,
        applicationInfo: PackageQuery,
        service: DeviceControl,
        apiClient: ZenrozaApiClient,
        accountAuthenticationRepository: AccountAuthRepository,
        accountSetupRepository: AccountSetupRepository
    ): AppsDailyUsageManager {
        return AppsDailyUsageManager(database, applicationInfo, service, apiClient, accountAuthenticationRepository, accountSetupRepository)
    }

    @Provides
    fun provideDeviceSetup(
        setupPermissions: SetupPermissions,
        configDeviceReporter: ConfigDeviceReporter,
        service: DeviceControl,
        preferences: AppPreferences,
        vpnSetup: VpnSetupManager
    ): PermissionSyncer {
        return PermissionSyncer(setupPermissions, configDeviceReporter, service, preferences, vpnSetup)
    }

    @Provides
    fun provideTrackingManager(application: ZenrozaApp): DeviceStatusReporter {
        // This uses DeviceStatusReporter's getInstance with the application, not a plain Context.
        return DeviceStatusReporter.getInstance(application)
    }

    @Provides
    fun provideApiClient(application: ZenrozaApp): ZenrozaApiClient {
        // Read from the application's property instead of being constructed here. The same holds
        // for the network manager, policy engine and registry below, so their setup belongs to
        // ZenrozaApp.
        return application.apiClient
    }

    @Provides
    fun provideNetworkManager(application: ZenrozaApp): AccountRequests {
        return application.dataManager
    }

    @Provides
    fun provideNavigationPolicyEngine(application: ZenrozaApp): PolicyEvaluator {
        return application.sessionCache
    }

    @Provides
    fun provideManagerRegistry(application: ZenrozaApp): ComponentHolder {
        return application.uiComponent
    }

    @Provides
    fun provideCoroutineFactory(
        coroutineContextProvider: ServiceProvider,
        coroutineScopeProvider: ServiceFactory
    ): CoroutineFactory {
        // The constructor takes the ServiceFactory first and the ServiceProvider second, the
        // reverse of this method's parameter order. Keep that order if either type changes.
        return CoroutineFactory(coroutineScopeProvider, coroutineContextProvider)
    }

    @Provides
    fun provideCoroutineLauncher(
        coroutineContextProvider: ServiceProvider,
        coroutineScopeProvider: ServiceFactory
    ): CoroutineLauncher {
        // Same argument order as CoroutineFactory above: ServiceFactory first, then
        // ServiceProvider.
        return CoroutineLauncher(coroutineScopeProvider, coroutineContextProvider)
    }

    @Provides
    @DefaultDispatcher
    fun provideDefaultDispatcher(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @MainDispatcher
    fun provideMainDispatcher(): CoroutineDispatcher {
        return Dispatchers.Main
    }
}
