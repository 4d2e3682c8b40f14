/*
 * Sets up the feature-flag client once per process through static setup(). The constructor
 * resolves settings and returns early if no API key is found. Otherwise it registers device
 * properties, prepares cache archives and any embedded configuration, calls Core.setup, applies
 * freeze dispatchers, and registers a lifecycle handler that refreshes the client when the app
 * returns to the foreground. The static register and custom-property methods forward straight to
 * Core.
 */
package io.rollout.android;

import android.app.Application;
import android.content.Context;

import io.rollout.android.client.ApplicationLifecycleHandler;
import io.rollout.android.client.RoxOptions;
import io.rollout.android.client.TargetGroupPair;
import io.rollout.android.reporting.AndroidDeviceProperties;
import io.rollout.client.Client;
import io.rollout.client.Core;
import io.rollout.client.Freeze;
import io.rollout.configuration.EmbeddedCacheConfiguration;
import io.rollout.events.Pubsub;
import io.rollout.experiments.TargetGroupLinkArchiver;
import io.rollout.flags.BaseVariant;
import io.rollout.flags.FlagFreezeDispatcher;
import io.rollout.io.ObjectsArchive;
import io.rollout.properties.CustomProperty;
import io.rollout.remoteconfiguration.RemoteConfigurationBase;
import io.rollout.remoteconfiguration.RemoteConfigurationFreezeDispatcher;
import io.rollout.reporting.DeviceProperties;

import java.util.Map;

import container.FlagContainer;

public class Rox {

    /**
     * Assigned by the first setup call even when the constructor returns early for a missing key,
     * so later setup calls, including ones that pass a key, do nothing.
     */
    private static Rox instance;

    private Client client;
    private AndroidSettings settings;
    private AndroidDeviceProperties deviceProperties;
    private TargetGroupLinkArchiver targetGroupLinkArchiver;
    private RoxOptions options;
    private TargetGroupPair targetGroupPair;
    private FlagFreezeDispatcher flagFreezeDispatcher;
    private RemoteConfigurationFreezeDispatcher remoteConfigurationFreezeDispatcher;
    private ApplicationLifecycleHandler lifecycleHandler;

    /**
     * Setup rollout.
     *
     * @param application     - the reference to android application.
     * @param options         - the optional configuration options.
     */
    public static void setup(Application application, RoxOptions options) {
        // A null key means the key can come only from the manifest metadata.
        setup(application, null, options);
    }

    /**
     * Setup rollout.
     *
     * @param application     - the reference to android application.
     * @param roxKey          - the optional rox key.
     * @param options         - the optional configuration options.
     */
    public static void setup(Application application, String roxKey, RoxOptions options) {
        if (instance != null) {
            return;
        }
        // A missing options object is replaced by defaults with silent verbosity, so the
        // constructor can rely on options being non-null.
        if (options == null) {
            // No options is supplied lets create defaults.
            options = new RoxOptions.Builder().withVerboseLevel(RoxOptions.VerboseLevel.VERBOSE_LEVEL_SILENT).build();
        }

        instance = new Rox(application, roxKey, options);
    }

    /**
     * Create new rollout instance.
     *
     * @param application the application reference.
     * @param roxKey      the rox key; when set it overrides the key provided in the manifest.
     * @param options     the rox options.
     */
    private Rox(Application application, String roxKey, RoxOptions options) {
        this.options = options;
        options.getSelfManagedOptions();

        this.settings = new AndroidSettings(application, roxKey, null);

        // With no key from either the argument or the manifest, setup stops here: Core is not set
        // up, client stays null, and no lifecycle callbacks are registered.
        if (this.settings.getRoxKey() == null) {
            return;
        }

        // Setup device properties.
        this.deviceProperties = new AndroidDeviceProperties(this.settings.getRoxKey(), application, this.options);

        //add device properties
        addDeviceProperties();

        // Both archives below live in the same writable directory and are told apart by their
        // names.
        String writableCachePath = this.settings.getWritableCachePath();
        ObjectsArchive targetGroupLinkContainer = new ObjectsArchive("io.rollout.targetGroupLinks", writableCachePath);
        this.targetGroupLinkArchiver = new TargetGroupLinkArchiver(targetGroupLinkContainer);
        this.targetGroupPair = new TargetGroupPair(this.targetGroupLinkArchiver, application);

        // Load the embedded configuration, if any.
        Context context = application.getApplicationContext();
        // A null result means there is no embedded configuration, and Core.setup then receives
        // null for it.
        byte[] json = new ApplicationBuildConfig(context).getEmbeddedConfiguration();
        EmbeddedCacheConfiguration embeddedCacheConfiguration = null;
        if (json != null) {
            String cachedContainerPath = this.settings.getWritableCachePath();
            ObjectsArchive embeddedCacheContainer = new ObjectsArchive("io.rollout.configuration", cachedContainerPath);
            embeddedCacheConfiguration = new EmbeddedCacheConfiguration(json, embeddedCacheContainer);
        }
        // Device properties are added to the custom-properties repository before this call.
        Core.setup(this.settings, this.options, this.deviceProperties, this.targetGroupLinkArchiver, embeddedCacheConfiguration);

        // The client comes from Core's shared instance; the freeze dispatch and the foreground
        // handler below use it.
        this.client = Core.getInstance().getClient();

        Pubsub<BaseVariant> variantsPubsub = Core.getVariantsPubsub();
        // Both dispatchers receive the same freeze value from the options.
        Freeze freeze = this.options.getFreeze();
        this.flagFreezeDispatcher = new FlagFreezeDispatcher(variantsPubsub, freeze);

        Pubsub<RemoteConfigurationBase> remoteConfigurationPubsub = Core.getRemoteConfigurationPubsub();
        Freeze remoteConfigurationFreeze = this.options.getFreeze();
        this.remoteConfigurationFreezeDispatcher = new RemoteConfigurationFreezeDispatcher(remoteConfigurationPubsub, remoteConfigurationFreeze);

        // If freeze flags is set so ask the client to freeze.
        if (this.options.getFreeze() != null) {
            // When a freeze mode is set, the current flags and remote configurations go through
            // the dispatchers straight after setup.
            this.flagFreezeDispatcher.dispatch(this.client.getFlags(null));
            this.remoteConfigurationFreezeDispatcher.dispatch(this.client.getRemoteConfigurations(null));
        }

        // Create lifecycle handler.
        this.lifecycleHandler = new ApplicationLifecycleHandler(new ApplicationLifecycleHandler.Events() {
            @Override
            public void onForegroundEvent() {
                // On return to the foreground, values frozen until foreground are released first,
                // and then the client runs setup(false).
                if (client != null) {
                    client.unfreeze(null, Freeze.UntilForeground);
                    client.setup(false);
                }
            }

            // Nothing happens when the app goes to the background.
            @Override
            public void onBackgroudEvent() {
            }
        });
        // The one handler is registered both for activity lifecycle callbacks and for component
        // callbacks.
        application.registerActivityLifecycleCallbacks(this.lifecycleHandler);
        application.registerComponentCallbacks(this.lifecycleHandler);
    }

    /**
     * Add device properties
     */
    private void addDeviceProperties() {
        // Looks up each value by the property's own name. A name missing from the map gives a null
        // value to the custom property.
        Map<String, String> properties = this.deviceProperties.getAllProperties();
        // Each entry is stored under "rox." plus the property's name. OS version and app release
        // are typed as semantic versions, screen height and width as integers, and the rest as
        // strings. The distinct id is added twice, once more under the prefix "rox.internal.".
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(AndroidDeviceProperties.AndroidProperty.OS_VER.toString()), CustomProperty.Type.SEMVER, properties.get(AndroidDeviceProperties.AndroidProperty.OS_VER.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(DeviceProperties.PropertyType.APP_RELEASE.toString()), CustomProperty.Type.SEMVER, properties.get(DeviceProperties.PropertyType.APP_RELEASE.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(DeviceProperties.PropertyType.DISTINCT_ID.toString()), CustomProperty.Type.STRING, properties.get(DeviceProperties.PropertyType.DISTINCT_ID.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey("internal." + DeviceProperties.PropertyType.DISTINCT_ID.toString()), CustomProperty.Type.STRING, properties.get(DeviceProperties.PropertyType.DISTINCT_ID.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(DeviceProperties.PropertyType.PLATFORM.toString()), CustomProperty.Type.STRING, properties.get(DeviceProperties.PropertyType.PLATFORM.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(DeviceProperties.PropertyType.LANG.toString()), CustomProperty.Type.STRING, properties.get(DeviceProperties.PropertyType.LANG.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(AndroidDeviceProperties.AndroidProperty.SCREEN_HEIGHT.toString()), CustomProperty.Type.INT, properties.get(AndroidDeviceProperties.AndroidProperty.SCREEN_HEIGHT.toString())));
        Core.getCustomPropertiesRepository().addCustomPropertyIfNotExists(new CustomProperty<>(prefixKey(AndroidDeviceProperties.AndroidProperty.SCREEN_WIDTH.toString()), CustomProperty.Type.INT, properties.get(AndroidDeviceProperties.AndroidProperty.SCREEN_WIDTH.toString())));
    }

    /**
     * Prefix the property by prefix "rox"
     */
    private static String prefixKey(String property) {
        // For example, "x" becomes "rox.x".
        return "rox." + property;
    }

    /**
     * Register a container under the given name
     */
    public static void register(String flagname, FlagContainer container) {
        // Forwards the name and container to Core unchanged.
        Core.register(flagname, container);
    }

    /**
     * Like the other property setters here, this forwards to Core's matching method and does not
     * check whether setup ran.
     */
    public static void setCustomBooleanProperty(final String name, boolean value) {
        Core.setCustomBooleanProperty(name, value);
    }

    public static void setCustomIntegerProperty(final String name, int value) {
        Core.setCustomIntegerProperty(name, value);
    }

    public static void setCustomDoubleProperty(final String name, double value) {
        Core.setCustomDoubleProperty(name, value);
    }

    public static void setCustomStringProperty(final String name, String value) {
        Core.setCustomStringProperty(name, value);
    }
}
