/*
 * Holds the Android client's options: freeze policy, verbose level, and platform and version
 * overrides. The constructor wraps the app's two-argument ImpressionHandler in an
 * ImpressionNotifier for OptionsBase and installs a process-wide logger as a side effect. Builder
 * collects values over defaults and hands them to the protected constructor in build().
 */
package io.rollout.android.client;

import io.rollout.android.AndroidLogger;
import io.rollout.client.ConfigurationFetchedHandler;
import io.rollout.client.Freeze;
import io.rollout.client.ImpressionNotifier;
import io.rollout.client.OptionsBase;
import io.rollout.client.SelfManagedOptions;
import io.rollout.flags.Impression;
import io.rollout.logging.Logger;
import io.rollout.logging.Logging;

public class RoxOptions extends OptionsBase {
    private Freeze freeze;
    private VerboseLevel verboseLevel;
    private final String platform;
    private String version;

    protected RoxOptions(VerboseLevel verboseLevel,
                            ConfigurationFetchedHandler configurationFetchedHandler,
                            Logger logger,
                            Freeze freeze,
                            final ImpressionHandler impressionHandler,
                            String platform,
                            String version,
                            SelfManagedOptions selfManagedOptions) {
        // The anonymous notifier turns each Impression into the handler's (value, experiment)
        // call; with a null handler, impressions are dropped without error.
        super(configurationFetchedHandler, new ImpressionNotifier() {
            @Override
            public void onImpression(Impression impression) {

                if (impressionHandler == null)
                    return;

                impressionHandler.onImpression(impression.getValue(), impression.getExperiment());
            }
        }, null, selfManagedOptions);

        this.freeze = freeze;
        this.verboseLevel = verboseLevel;

        // Logging.setLogger is global, so building any RoxOptions replaces the logger for the
        // whole process. Without a custom logger, an AndroidLogger filtered by verboseLevel is
        // installed.
        if (logger != null)
            Logging.setLogger(logger);
        else
            Logging.setLogger(new AndroidLogger(verboseLevel));

        this.platform = platform;
        this.version = version;
    }

    public Freeze getFreeze()
    {
        return this.freeze;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }

    public enum VerboseLevel {
        VERBOSE_LEVEL_SILENT,
        VERBOSE_LEVEL_DEBUG
    }

    public static class Builder extends OptionsBase.Builder {
        /**
         * Defaults: silent logging and a null freeze, meaning build() passes no freeze policy
         * unless one is set.
         */
        private VerboseLevel verboseLevel = VerboseLevel.VERBOSE_LEVEL_SILENT;
        private Freeze freeze = null;
        private ImpressionHandler impressionHandler;
        private String platform;
        private String version;

        public RoxOptions build() {
            // Fields are read when build() runs, so later builder calls don't change an object
            // already built. Self-managed options are always null on this path.
            RoxOptions roxOptions = new RoxOptions(verboseLevel, configurationFetchedHandler, logger, freeze, impressionHandler, platform, version, null);
            return roxOptions;
        }

        public RoxOptions.Builder withConfigurationFetchedHandler(ConfigurationFetchedHandler handler)
        {
            // configurationFetchedHandler is the field inherited from OptionsBase.Builder. Each
            // with* method returns this so calls can be chained.
            this.configurationFetchedHandler = handler;
            return this;
        }

        public RoxOptions.Builder withVerboseLevel(VerboseLevel level)
        {
            verboseLevel = level;
            return this;
        }
    }
}
