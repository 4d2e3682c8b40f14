/*
 * Ties together the flag, property, remote-variable and target-group repositories, fetches
 * configuration on a background thread, and applies it. The constructor builds flag overrides, a
 * merged impression notifier and the FeatureFlagsSetter, then registers parser extensions that
 * need them. setup() starts a thread that calls fetchConfiguration. That method applies throttling
 * and picks the API, Roxy or cache URL, and its handler stores target groups, experiments and
 * remote variables before reconciling push updates and notifying the app. When a cache URL reports
 * a missing configuration, the handler retries against the API. lock guards both the throttle
 * clock and the push listener, and push events re-enter fetchConfiguration(true).
 */
package io.rollout.client;

import io.rollout.analytics.Analytics;
import io.rollout.com.google.common.base.Optional;
import io.rollout.configuration.BUID;
import io.rollout.configuration.Configuration;
import io.rollout.configuration.ConfigurationFetcher;
import io.rollout.configuration.StateSender;
import io.rollout.events.Pubsub;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.experiments.TargetGroupsRepository;
import io.rollout.experiments.roxx.ExperimentsExtensions;
import io.rollout.flags.BaseVariant;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FeatureFlagsSetter;
import io.rollout.flags.FlagOverrides;
import io.rollout.flags.InternalFlags;
import io.rollout.io.GhostObjectsArchive;
import io.rollout.io.ObjectsArchive;
import io.rollout.logging.Logging;
import io.rollout.networking.HttpClientFactory;
import io.rollout.networking.NotificationListener;
import io.rollout.networking.URLBuilder;
import io.rollout.networking.URLInfo;
import io.rollout.okhttp3.Response;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.roxx.PropertiesExtensions;
import io.rollout.remoteconfiguration.RemoteConfigurationBase;
import io.rollout.remoteconfiguration.RemoteConfigurationRepository;
import io.rollout.remoteconfiguration.RemoteConfigurationSetter;
import io.rollout.reporting.DeviceProperties;
import io.rollout.roxx.Parser;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class Client {

    /**
     * Latest configuration, absent until the first onFetched and replaced on each later one.
     */
    private Optional<Configuration> configuration = Optional.absent();

    /**
     * Guards lastFetchTime in fetchConfiguration and notificationListener in
     * tryInitializePushUpdates.
     */
    Object lock = new Object();
    NotificationListener notificationListener;

    private BUID buid;
    DeviceProperties deviceProperties;
    Settings settings;

    private ConfigurationFetcher configurationFetcher;

    ConfigurationFetchedHandler configurationFetchedHandler;
    StateSender stateSender;
    private URL url;
    private URLBuilder urlBuilder;

    protected FeatureFlagsRepository featureFlagsRepository;
    private CustomPropertiesRepository customPropertiesRepository;
    private RemoteConfigurationRepository remoteConfigurationRepository;
    private TargetGroupsRepository targetGroupsRepository;

    private Parser parser;
    private Analytics analytics;

    InternalFlags internalFlags;

    private PropertiesExtensions propertiesExtensions;
    private ExperimentsExtensions experimentsExtensions;

    protected FeatureFlagsSetter featureFlagsSetter;
    private RemoteConfigurationSetter remoteConfigurationSetter;

    private final TargetGroupLinkArchiver targetGroupLinkArchiver;

    /**
     * Epoch milliseconds of the last fetch that passed the throttle. Starting at 0 lets the first
     * fetch through.
     */
    private long lastFetchTime;

    public Client(
            DeviceProperties deviceProperties,
            BUID buid,
            Settings settings,
            ConfigurationFetcher configurationFetcher,
            FeatureFlagsRepository featureFlagsRepository,
            CustomPropertiesRepository customPropertiesRepository,
            RemoteConfigurationRepository remoteConfigurationsRepository,
            ConfigurationFetchedHandler configurationFetchedHandler,
            TargetGroupLinkArchiver targetGroupLinkArchiver,
            Pubsub<BaseVariant> pubsub,
            Pubsub<RemoteConfigurationBase> remoteConfigurationsPubsub,
            ImpressionNotifier impressionNotifier,
            URL url,
            Analytics analytics,
            StateSender stateSender,
            URLBuilder urlBuilder) {

        this.buid = buid;
        this.deviceProperties = deviceProperties;
        this.settings = settings;

        //region Fetcher
        this.configurationFetcher = configurationFetcher;
        this.stateSender = stateSender;
        //endregion

        this.customPropertiesRepository = customPropertiesRepository;

        this.configurationFetchedHandler = configurationFetchedHandler;

        this.url = url;
        this.urlBuilder = urlBuilder;

        this.targetGroupsRepository = new TargetGroupsRepository();

        this.featureFlagsRepository = featureFlagsRepository;
        this.remoteConfigurationRepository = remoteConfigurationsRepository;

        this.parser = new Parser();

        this.targetGroupLinkArchiver = targetGroupLinkArchiver;

        this.analytics = analytics;

        //region FeatureFlags
        String writablePath = this.settings.getWritableCachePath();

        this.internalFlags = new InternalFlags(this.settings);
        // Overrides are persisted under the writable cache path when one exists. Otherwise a
        // GhostObjectsArchive is used in its place.
        FlagOverrides flagOverrides = new FlagOverrides(
                writablePath != null ? new ObjectsArchive<Map<String, BaseVariant>>("io.rollout.overrides", writablePath) : new GhostObjectsArchive(),
                this.featureFlagsRepository
        );
        // The boolean argument is true only when a URL was passed to this client.
        MergedImpressionNotifier mergedImpressionNotifier = new MergedImpressionNotifier(
                impressionNotifier,
                this.deviceProperties,
                this.analytics,
                this.internalFlags,
                this.url != null,
                this.customPropertiesRepository
        );

        this.featureFlagsSetter = new FeatureFlagsSetter(
                this.featureFlagsRepository,
                flagOverrides,
                this.parser,
                pubsub,
                mergedImpressionNotifier
        );

        this.internalFlags.setFeatureFlagsSetter(this.featureFlagsSetter);

        this.propertiesExtensions = new PropertiesExtensions(this.parser, this.customPropertiesRepository);
        this.propertiesExtensions.extend();
        this.experimentsExtensions = new ExperimentsExtensions(this.parser, this.targetGroupsRepository, this.targetGroupLinkArchiver, this.featureFlagsRepository, this.featureFlagsSetter);
        this.experimentsExtensions.extend();
        //endregion

        this.featureFlagsSetter.setForExperiments(new ArrayList<>());

        // Zero means the throttle window has not started.
        lastFetchTime = 0;

        // Built last. unfreeze and onFetched use it, so it must exist before setup() runs.
        this.remoteConfigurationSetter = new RemoteConfigurationSetter(remoteConfigurationRepository, parser, remoteConfigurationsPubsub);
    }

    public Future<Void> setup(boolean firstSetup) {

        // Only the first setup releases UntilLaunch freezes, using a null namespace, the same call
        // that unfreeze() makes.
        if (firstSetup) {
            // unfreeze flags on setup
            unfreeze(null, Freeze.UntilLaunch);
        }

        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() {
                // Exceptions are logged and swallowed, so the returned Future completes with null
                // even when the fetch failed.
                try {
                    Client.this.fetchConfiguration(false);
                } catch (Exception e) {
                    Logging.getLogger().error("Error on sdk setup. ", e);
                }

                return null;
            }
        };

        FutureTask<Void> task = new FutureTask<Void>(callable);
        // Each setup call starts a new named thread. The returned task finishes once
        // fetchConfiguration returns.
        Thread setupThread = new Thread(task, "RO-Client-Setup");
        setupThread.start();
        return task;
    }

    /**
     * Unfreeze all {@link Flag}s
     */
    public void unfreeze() {
        unfreeze(null);
    }

    /**
     * Unfreeze the {@link Flag}s in the specified namespace
     * @param featureFlagsNamespace namespace to unfreeze
     */
    public void unfreeze(String featureFlagsNamespace) {
        unfreeze(featureFlagsNamespace, Freeze.UntilLaunch);
    }

    /**
     * Unfreeze features according to {@link Freeze} policy.
     * @param freeze freeze duration
     */
    public void unfreeze(String featureFlagsNamespace, Freeze freeze) {
        // Flags and then remote configurations of the same namespace are released under the same
        // freeze policy.
        featureFlagsSetter.unfreezeFlags(getFlags(featureFlagsNamespace), freeze);
        remoteConfigurationSetter.unfreeze(getRemoteConfigurations(featureFlagsNamespace), freeze);
    }

    void fetchConfiguration(final boolean fromPush) {

        // Throttle example with THROTTLE_IN_SECONDS=10 and lastFetchTime=1000: at 5000 ms, 5000 <
        // 11000, so the fetch is skipped and the time is not updated; at 11000 ms it proceeds and
        // records 11000. A value of zero or less disables throttling.
        long fetchThrottleInSeconds = internalFlags.getNumber(InternalFlags.InternalFlagNames.THROTTLE_IN_SECONDS);

        if (fetchThrottleInSeconds > 0) {
            // Push-driven fetches bypass the throttle unless THROTTLE_IN_PUSH is enabled.
            if (!fromPush || internalFlags.isEnabled(InternalFlags.InternalFlagNames.THROTTLE_IN_PUSH)) {
                // The check and the update happen under one lock, so two concurrent fetches cannot
                // both pass the same window.
                synchronized (lock) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime < lastFetchTime + (fetchThrottleInSeconds * 1000L)) {
                        Logging.getLogger().debug("Skipping fetch - kill switch");
                        return;
                    }

                    lastFetchTime = currentTime;
                }
            }
        }

        // The same query map is reused if the request is retried against the API after a cache
        // miss.
        Map<String, Object> query = urlBuilder.prepareConfigurationParameters();
        URLInfo urlInfo;

        // URL choice: a self-managed environment always uses the API URL, otherwise a given URL
        // means Roxy, and without one the cache URL is used.
        if (settings.getRolloutEnvironment().getIsSelfManaged()) {
            urlInfo = urlBuilder.buildForAPI(query);
        } else {
            if (url != null) {
                urlInfo = urlBuilder.buildForRoxy(url, query);
            } else {
                urlInfo = urlBuilder.buildForCaching(query);
            }
        }

        fetchConfigurationFromUrl(urlInfo, query);
    }

    void fetchConfigurationFromUrl(final URLInfo urlInfo, final Map<String, Object> query) {
        ConfigurationFetcher.Handler fetchHandler = new ConfigurationFetcher.Handler() {

            /**
             * Handles a fetched {@link Configuration}
             */
            @Override
            public void onFetched(Configuration newConfiguration,
                                  boolean signed,
                                  FetcherStatus fetcherStatus) {

                // Replaced before anything is applied, so the three steps below all read this
                // newly fetched configuration.
                Client.this.configuration = Optional.of(newConfiguration);

                if (Client.this.configuration.isPresent()) {
                    Client.this.targetGroupsRepository.setTargetGroups(Client.this.configuration.get().getTargetGroups());                        
                }

                if (Client.this.configuration.isPresent()) {
                // Sets and verifies that all registered and relevant experiment have been added
                    Client.this.featureFlagsSetter.setForExperiments(Client.this.configuration.get().getExperiments());
                }

                if (Client.this.configuration.isPresent()) {
                    Client.this.remoteConfigurationSetter.setForRemoteVariables(Client.this.configuration.get().getRemoteVariables());
                }

                // After every fetched configuration, the push listener is reconciled with the
                // PUSH_UPDATES internal flag.
                tryInitializePushUpdates();

                // Notify
                if (Client.this.configurationFetchedHandler != null) {
                    // A successful result carries the configuration's signed date and a null
                    // error.
                    FetcherResults fetcherResults = new FetcherResults(
                            fetcherStatus,
                            newConfiguration.getSignedDate(),
                            signed,
                            null
                    );

                    Client.this.configurationFetchedHandler.onConfigurationFetched(fetcherResults);
                }
            }

            /**
             * Error with code indication - finished without configuration
             */
            @Override
            public void onFailure(Response response, FetcherError fetcherError) {
                // A Roxy failure is only logged, and the app's handler is not notified.
                if (urlInfo.isRoxyMode()) {
                    // Roxy configuration fail
                    Logging.getLogger().debug("Configuration does not exist in Roxy URL. response: " + response.toString());

                } else if (urlInfo.isFromCache() && (response.code() == 403 || response.code() == 404)) {

                    // On a cache URL, 403 or 404 is treated as a missing configuration and retried
                    // against the API with the same query. Other status codes fall through to the
                    // error branch.
                    Logging.getLogger().debug("Configuration does not exist in S3. response: " + response.toString());

                    URLInfo secondFetch = urlBuilder.buildForAPI(query);
                    // The retry builds a new handler around the API URLInfo. If that URLInfo is
                    // neither Roxy nor cache, a second failure ends in notifyFetchError instead of
                    // another retry.
                    fetchConfigurationFromUrl(secondFetch, query);
                } else {
                    // Cache configuration fail
                    // Api configuration fail
                    Logging.getLogger().debug("Failed to get configuration from Server. response: " + response.toString());
                    notifyFetchError(fetcherError);
                }
            }

            /**
             * Fetch error
             */
            @Override
            public void onError(Throwable e, FetcherError fetcherError) {
                // Transport-level errors are logged with the URL and reported with the fetcher's
                // own error code.
                Logging.getLogger().error("Failed to get configuration from: " + urlInfo.getUrl().toString(), e);
                notifyFetchError(fetcherError);
            }

            /**
             * Success code with failure result
             */
            @Override
            public void onSuccessWithFailureResult(Response response) {
                // Same branching as onFailure, except a cache URL falls back to the API whatever
                // the status, and the final branch always reports NetworkError.
                if (urlInfo.isRoxyMode()) {
                    // Roxy configuration not exists
                    Logging.getLogger().debug("Configuration does not exist in Roxy URL. response: " + response.toString());

                } else if (urlInfo.isFromCache()) {
                    // Cached configuration not exists
                    Logging.getLogger().debug("Configuration does not exist in S3. response: " + response.toString());

                    URLInfo secondFetch = urlBuilder.buildForAPI(query);
                    fetchConfigurationFromUrl(secondFetch, query);
                } else {
                    // Cache configuration fail
                    // Api configuration fail
                    Logging.getLogger().debug("Failed to get configuration from Server. response: " + response.toString());
                    notifyFetchError(FetcherError.NetworkError);
                }
            }
        };

        configurationFetcher.fetch(urlInfo, fetchHandler);
    }

    /**
     * A failure result has no signed date, signed=false and the given error. It is dropped when no
     * handler is set.
     */
    void notifyFetchError(FetcherError fetcherError) {
        if (this.configurationFetchedHandler != null) {
            FetcherResults fetcherResults = new FetcherResults(
                    FetcherStatus.ErrorFetchedFailed,
                    null,
                    false,
                    fetcherError
            );

            this.configurationFetchedHandler.onConfigurationFetched(fetcherResults);
        }

    }

    /**
     * Opens, keeps or closes the push listener to match the PUSH_UPDATES flag. Self-managed
     * environments never get one.
     */
    void tryInitializePushUpdates(){
        try {
            if (!settings.getRolloutEnvironment().getIsSelfManaged()) {
                synchronized (lock) {
                    if (internalFlags.isEnabled(InternalFlags.InternalFlagNames.PUSH_UPDATES)) {
                        // A closed listener is replaced. The field is nulled first, so if
                        // construction throws, the next call tries again instead of keeping a
                        // closed listener.
                        if (notificationListener == null || notificationListener.isConnectionClosed()) {
                            notificationListener = null;
                            Logging.getLogger().debug("Push Updates are set on");
                            HttpClientFactory httpClientFactory = new HttpClientFactory();
                            notificationListener = new NotificationListener(httpClientFactory.pushClient(), settings.getRolloutEnvironment(), settings);
                            // "changed" events are routed to PushUpdateListener, which triggers a
                            // push-driven fetch.
                            notificationListener.on("changed", new PushUpdateListener(this));
                        }
                    } else {
                        // When the flag turns off, the listener is closed and dropped, and a later
                        // enable opens a new one.
                        if (notificationListener != null) {
                            Logging.getLogger().debug("Push Updates are set off");
                            notificationListener.close();
                            notificationListener = null;
                        }
                    }
                }
            }
        }catch (Exception e) {
            Logging.getLogger().warn("Error initializing push notificationListener", e);
        }
    }

    /**
     * The namespace is passed straight to the repository, null included, as the unfreeze overloads
     * do.
     */
    public Collection<BaseVariant> getFlags(String featureFlagsNamespace) {
        return this.featureFlagsRepository.getFlagsForNamespace(featureFlagsNamespace);
    }

    public Collection<RemoteConfigurationBase> getRemoteConfigurations(String namespace) {
        return remoteConfigurationRepository.getRemoteVariablesForNamespace(namespace);
    }
}
