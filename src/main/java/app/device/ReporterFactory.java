/*
 * Supplies Setup objects to Dagger from nine providers held as fields. The constructor and create
 * only store the providers, and no dependency is resolved until get() runs. get() reads one value
 * from each provider and passes them to newInstance, which calls the Setup constructor. Each get()
 * call therefore builds a new Setup, and the providers themselves decide whether the nine
 * dependencies are shared between calls. newInstance can also be called directly with ready-made
 * values.
 */
package app.device;

import android.content.Context;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.reporter.DeviceOptionsReporter;
import com.zenroza.qustodioapp.utils.AppPreferences;

import app.analytics.AnalyticsTracker;
import app.crypto.CryptoManager;
import app.factory.CoroutineLauncher;
import app.periodic.ServiceHelper;

public final class ReporterFactory implements dagger.internal.Factory<Setup> {
  private final javax.inject.Provider<ZenrozaApp> appProvider;

  /**
   * Supplies the AppPreferences value passed second to Setup.
   */
  private final javax.inject.Provider<AppPreferences> utilsProvider;

  /**
   * Supplies the ServiceHelper value passed third to Setup.
   */
  private final javax.inject.Provider<ServiceHelper> preferencesProvider;

  private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Supplies the CryptoManager value passed fifth to Setup.
   */
  private final javax.inject.Provider<CryptoManager> notificationProvider;

  private final javax.inject.Provider<ZenrozaStatus> statusProvider;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Supplies the CoroutineLauncher value passed eighth, just before the DeviceOptionsReporter.
   */
  private final javax.inject.Provider<CoroutineLauncher> deviceManagerProvider;

  private final javax.inject.Provider<DeviceOptionsReporter> reporterProvider;

  public ReporterFactory(
      javax.inject.Provider<ZenrozaApp> appProvider,
      javax.inject.Provider<AppPreferences> utilsProvider,
      javax.inject.Provider<ServiceHelper> preferencesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<CryptoManager> notificationProvider,
      javax.inject.Provider<ZenrozaStatus> statusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineLauncher> deviceManagerProvider,
      javax.inject.Provider<DeviceOptionsReporter> reporterProvider) {
    this.appProvider = appProvider;
    this.utilsProvider = utilsProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationProvider = notificationProvider;
    this.statusProvider = statusProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.reporterProvider = reporterProvider;
  }

  public static ReporterFactory create(
      javax.inject.Provider<ZenrozaApp> appProvider,
      javax.inject.Provider<AppPreferences> utilsProvider,
      javax.inject.Provider<ServiceHelper> preferencesProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsProvider,
      javax.inject.Provider<CryptoManager> notificationProvider,
      javax.inject.Provider<ZenrozaStatus> statusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineLauncher> deviceManagerProvider,
      javax.inject.Provider<DeviceOptionsReporter> reporterProvider) {
    return new ReporterFactory(
        appProvider,
        utilsProvider,
        preferencesProvider,
        analyticsProvider,
        notificationProvider,
        statusProvider,
        contextProvider,
        deviceManagerProvider,
        reporterProvider);
  }

  /**
   * Arguments go to the Setup constructor in exactly this order. Reordering these parameters
   * without reordering the constructor call would hand values to the wrong Setup parameters
   * wherever the types are assignable to each other.
   */
  public static Setup newInstance(
      ZenrozaApp app,
      AppPreferences appPreferences,
      ServiceHelper serviceHelper,
      AnalyticsTracker analyticsTracker,
      CryptoManager cryptoManager,
      ZenrozaStatus status,
      Context context,
      CoroutineLauncher coroutineLauncher,
      DeviceOptionsReporter reporter) {
    return new Setup(
        app,
        appPreferences,
        serviceHelper,
        analyticsTracker,
        cryptoManager,
        status,
        context,
        coroutineLauncher,
        reporter);
  }

  @Override
  public Setup get() {
    // Providers are read one after another in declaration order, app first and reporter last. Any
    // side effect of a provider's get() runs in that order, and an exception from one provider
    // stops construction before later providers are read.
    return newInstance(
        appProvider.get(),
        utilsProvider.get(),
        preferencesProvider.get(),
        analyticsProvider.get(),
        notificationProvider.get(),
        statusProvider.get(),
        contextProvider.get(),
        deviceManagerProvider.get(),
        reporterProvider.get());
  }
}
