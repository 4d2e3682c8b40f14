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

/**
 * Builds a Setup from nine providers; each get() call reads every provider once and constructs a
 * fresh Setup.
 */
public final class ReporterFactory implements yd.d_2<Setup> {
  private final be.a_2<ZenrozaApp> appProvider;

  private final be.a_2<AppPreferences> utilsProvider;

  private final be.a_2<ServiceHelper> preferencesProvider;

  private final be.a_2<AnalyticsTracker> analyticsProvider;

  private final be.a_2<CryptoManager> notificationProvider;

  private final be.a_2<ZenrozaStatus> statusProvider;

  private final be.a_2<Context> contextProvider;

  private final be.a_2<CoroutineLauncher> deviceManagerProvider;

  private final be.a_2<DeviceOptionsReporter> reporterProvider;

  /**
   * Providers are stored unread; nothing is resolved until get() is called.
   */
  public ReporterFactory(
      be.a_2<ZenrozaApp> appProvider,
      be.a_2<AppPreferences> utilsProvider,
      be.a_2<ServiceHelper> preferencesProvider,
      be.a_2<AnalyticsTracker> analyticsProvider,
      be.a_2<CryptoManager> notificationProvider,
      be.a_2<ZenrozaStatus> statusProvider,
      be.a_2<Context> contextProvider,
      be.a_2<CoroutineLauncher> deviceManagerProvider,
      be.a_2<DeviceOptionsReporter> reporterProvider) {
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
      be.a_2<ZenrozaApp> appProvider,
      be.a_2<AppPreferences> utilsProvider,
      be.a_2<ServiceHelper> preferencesProvider,
      be.a_2<AnalyticsTracker> analyticsProvider,
      be.a_2<CryptoManager> notificationProvider,
      be.a_2<ZenrozaStatus> statusProvider,
      be.a_2<Context> contextProvider,
      be.a_2<CoroutineLauncher> deviceManagerProvider,
      be.a_2<DeviceOptionsReporter> reporterProvider) {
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
   * Arguments go to the Setup constructor by position. Several field names do not match their
   * types (utilsProvider holds AppPreferences, for example), so match by type when reordering.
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
    // The order here must follow the newInstance parameter list; each provider is read in this
    // sequence, once per call.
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
