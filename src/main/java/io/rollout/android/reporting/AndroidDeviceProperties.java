/*
 * Builds a string map of app, device, locale and screen facts that the SDK sends as query
 * parameters. The constructor fills the map once. getQueryStringParts refills it before each
 * return, so a changed locale or screen size shows up, while getAllProperties returns it as it
 * stands. Keys come from two sources: the shared PropertyType names and this class's
 * AndroidProperty names.
 */
package io.rollout.android.reporting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import io.rollout.android.client.RoxOptions;
import io.rollout.reporting.DeviceProperties;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AndroidDeviceProperties implements DeviceProperties {

    /**
     * Each constant's toString gives its key string, so OS_VER is stored under "os_version" and
     * SCREEN_WIDTH under "screen_width".
     */
    public enum AndroidProperty {

        MANUFACTURER("manufacturer"),
        OS_VER("os_version"),
        MODEL("model"),
        DEVICE_NAME("device_name"),
        SCREEN_HEIGHT("screen_height"),
        SCREEN_WIDTH("screen_width"),
        LANG("language"),
        COUNTRY("country");

        private final String value;

        AndroidProperty(String value)
        {
            this.value = value;
        }

        @Override
        public final String toString()
        {
            return value;
        }
    }

    private Context context;

    private final RoxOptions roxOptions;

    private String rolloutKey;

    /**
     * Fixed to "Android" even when the options override the reported platform.
     */
    private final String originalPlatform = "Android";

    /**
     * Puts overwrite entries under the same key, so refilling the map replaces values instead of
     * adding to them.
     */
    private Map<String, String> properties;

    public AndroidDeviceProperties(String rolloutKey, Context context, RoxOptions roxOptions) {
        this.context = context;
        this.rolloutKey = rolloutKey;
        this.roxOptions = roxOptions;
        properties = new HashMap<String, String>();
        // The map is filled during construction, so context and roxOptions must be non-null here.
        // A failed package lookup in getAppVersion throws out of the constructor.
        populateProperties();
    }

    private void putProperty(String key, String value) {
        properties.put(key, value);
    }

    /**
     * Looks up by the PropertyType's string form and returns null when that key was never put.
     */
    private String getProperty(PropertyType type) {
        return properties.get(type.toString());
    }

    /**
     * @return Return the query string part of device properties
     */
    public Map<String,String> getQueryStringParts() {
        // Refills in place and returns the same map instance, so earlier callers holding it see
        // the new values too.
        populateProperties(); // Reload Properties
        return getAllProperties();
    }

    /**
     * Collects the device, locale, screen and library properties into the properties map.
     */
    private void populateProperties() {

        // When the options give no platform, "Android" is reported.
        putProperty(PropertyType.PLATFORM.toString(), roxOptions.getPlatform() != null ? roxOptions.getPlatform() : "Android");
        putProperty(PropertyType.APP_RELEASE.toString(), getAppVersion());
        putProperty(PropertyType.APP_KEY.toString(), rolloutKey);
        putProperty(PropertyType.LANG.toString(), Locale.getDefault().getLanguage());
        // The Settings.Secure ANDROID_ID value serves as the distinct id. HashMap accepts a null
        // value if the lookup yields none.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        putProperty(PropertyType.DISTINCT_ID.toString(),deviceId);

        // Width and height come from the default display's metrics in pixels. For example, a
        // 1080x2340 display is stored as "2340" for height and "1080" for width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(outMetrics);
        putProperty(AndroidProperty.SCREEN_HEIGHT.toString(), Integer.toString(outMetrics.heightPixels));
        putProperty(AndroidProperty.SCREEN_WIDTH.toString(), Integer.toString(outMetrics.widthPixels));

        putProperty(AndroidProperty.MANUFACTURER.toString(),android.os.Build.MANUFACTURER);
        putProperty(AndroidProperty.MODEL.toString(), android.os.Build.MODEL);
        // The device name key is filled from Build.PRODUCT.
        putProperty(AndroidProperty.DEVICE_NAME.toString(), android.os.Build.PRODUCT);
        putProperty(AndroidProperty.COUNTRY.toString(), Locale.getDefault().getCountry());
        putProperty(AndroidProperty.OS_VER.toString(), android.os.Build.VERSION.RELEASE);

        // The library and API version strings are literal constants, so they are the same on every
        // refill.
        putProperty(PropertyType.LIB.toString(), "4.9.1");
        putProperty(PropertyType.API.toString(), "1.8.0");
    }

    private String getAppVersion() {

        // Order of precedence: the version set in the options, then the package's versionName,
        // then an empty string.
        if (roxOptions != null) {
            String versionFromOptions = roxOptions.getVersion();

            if (versionFromOptions != null) {
                return versionFromOptions;
            }
        }

        PackageInfo info;

        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapped as unchecked, so the failure reaches the constructor or getQueryStringParts
            // caller without a checks clause.
            throw new RuntimeException("Rox: could not get version name", e);
        }

        String version = info.versionName;

        // versionName may be null when the package declares none. It is turned into "" so this
        // path never puts a null release.
        if (version == null) {
            version = "";
        }

        return version;
    }

    /**
     * Returns the live internal map without refreshing it, so changes a caller makes to it alter
     * this object's state.
     */
    public Map<String,String> getAllProperties() {
        return properties;
    }

    /**
     * Reads the map directly, the same lookup getProperty performs for the other getters.
     */
    public String getApiVersion() {
        return properties.get(PropertyType.API.toString());
    }

    public String getDistinctId() {
        return getProperty(PropertyType.DISTINCT_ID);
    }

    public String getLibVersion() {
        return getProperty(PropertyType.LIB);
    }

    public String getRolloutKey() { return rolloutKey; }

    public String getOriginalPlatform() {
        return originalPlatform;
    }
}
