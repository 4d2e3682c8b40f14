/*
 * Settles the API key and environment once, in the constructor. It reads the app manifest metadata
 * "rox.apiKey" and "rox.environment", lets a key passed in by the caller override the manifest
 * key, and defaults to production. The stored context is used later to build the writable cache
 * path. Periodic fetching is reported as off, and caching as not disabled.
 */
package io.rollout.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.rollout.client.Environment;
import io.rollout.client.IEnvironment;
import io.rollout.client.SelfManagedOptions;
import io.rollout.client.Settings;

public class AndroidSettings implements Settings {

    private String roxKey;
    private IEnvironment rolloutEnvironment;

    private Context context;

    public AndroidSettings(Context context, String roxKey, SelfManagedOptions selfManagedOptions) {
        String key = null;
        String envText = null;
        IEnvironment environment = Environment.PRODUCTION;

        try {
            // The context is stored before the package lookup, so getWritableCachePath still works
            // if that lookup throws.
            this.context = context;
            ApplicationInfo ai = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                key = ai.metaData.getString("rox.apiKey");
                envText = ai.metaData.getString("rox.environment");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // nothing to do, just do not load metadata
        }

        // the key provided by the client takes priority over the manifest file
        if (roxKey != null) {
            // A non-null argument wins; otherwise the manifest key is used, or null if the
            // manifest has none.
            key = roxKey;
        }

        // environment from the manifest file
        if (envText != null) {
            // The manifest text is passed straight to Environment.valueOf. A plain LOCAL is then
            // swapped for ANDROID_LOCAL.
            environment = Environment.valueOf(envText);
            if (environment == Environment.LOCAL) {
                environment = Environment.ANDROID_LOCAL;
            }
        }

        this.roxKey = key;
        this.rolloutEnvironment = environment;
    }

    @Override
    public String getWritableCachePath() {
        String dataDirectory = context.getFilesDir().getAbsolutePath();
        // Uses the package of the runtime class, so a subclass in another package gets its own
        // subdirectory. For example, a subclass in package a.b gives "<files dir>/a.b", while this
        // class itself gives just the files directory.
        String libraryIdentifier = getClass().getPackage().getName();

        // Avoid creating duplicate directory
        if (!libraryIdentifier.equals("io.rollout.android")) {
            dataDirectory += "/" + libraryIdentifier;
        }
        return dataDirectory;
    }

    /**
     * Rollout environment
     */
    @Override
    public IEnvironment getRolloutEnvironment() {
        return rolloutEnvironment;
    }

    /**
     * Rox key
     */
    @Override
    public String getRoxKey() {
        return roxKey;
    }

    /**
     * Identifier whether the periodic fetcher enabled
     */
    @Override
    public boolean shouldPerformPeriodicFetch() {
        return false;
    }

    /**
     * Identifier whether to disable the caching
     */
    @Override
    public boolean isCachingDisabled() {
        return false;
    }
}
