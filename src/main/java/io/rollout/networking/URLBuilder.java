/*
 * Assembles request parameters and target URLs for fetching configuration and for reporting the
 * SDK's state. prepareConfigurationParameters and prepareSendStateParameters build parameter maps
 * from device properties and the dev-mode secret system property. For state, the map also gets
 * sorted JSON snapshots of flags, remote variables and custom properties, plus an MD5 over them.
 * The build methods then take such a prepared map and turn it into a URLInfo aimed at the API
 * server, the cache-miss host, the state host or a roxy URL. A caller therefore prepares a map
 * first and passes that same map to the matching build method.
 */
package io.rollout.networking;

import io.rollout.client.IEnvironment;
import io.rollout.configuration.BUID;
import io.rollout.flags.FeatureFlagsRepository;
import io.rollout.flags.FlagSerializer;
import io.rollout.logging.Logging;
import io.rollout.properties.CustomPropertiesRepository;
import io.rollout.properties.CustomProperty;
import io.rollout.remoteconfiguration.RemoteConfigurationBase;
import io.rollout.remoteconfiguration.RemoteConfigurationRepository;
import io.rollout.remoteconfiguration.RemoteConfigurationSerializer;
import io.rollout.reporting.DeviceProperties;
import io.rollout.utils.MD5Generator;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class URLBuilder {

    private IEnvironment environment;
    private BUID buid;
    private DeviceProperties deviceProperties;
    private FeatureFlagsRepository featureFlagsRepository;
    private CustomPropertiesRepository customPropertiesRepository;
    private RemoteConfigurationRepository remoteConfigurationRepository;
    /**
     * Keys copied into the update_state_store request. APP_KEY is not among them, but it still
     * reaches the server inside the path built by buildStateKey.
     */
    private static DeviceProperties.PropertyType[] deviceTypes = new DeviceProperties.PropertyType[]{
            DeviceProperties.PropertyType.PLATFORM,
            DeviceProperties.PropertyType.CUSTOM_PROPERTIES,
            DeviceProperties.PropertyType.FEATURE_FLAGS,
            DeviceProperties.PropertyType.REMOTE_VARIABLES,
            DeviceProperties.PropertyType.DEV_MODE_SECRET
    };

    /**
     * Keys handed to MD5Generator for STATE_MD5; unlike deviceTypes, this list also includes
     * APP_KEY.
     */
    private static  DeviceProperties.PropertyType[] md5Types = new DeviceProperties.PropertyType[]{
            DeviceProperties.PropertyType.PLATFORM,
            DeviceProperties.PropertyType.APP_KEY,
            DeviceProperties.PropertyType.CUSTOM_PROPERTIES,
            DeviceProperties.PropertyType.FEATURE_FLAGS,
            DeviceProperties.PropertyType.REMOTE_VARIABLES,
            DeviceProperties.PropertyType.DEV_MODE_SECRET
    };

    public URLBuilder(BUID buid,
                      DeviceProperties deviceProperties,
                      IEnvironment environment,
                      FeatureFlagsRepository featureFlagsRepository,
                      CustomPropertiesRepository customPropertiesRepository,
                      RemoteConfigurationRepository remoteConfigurationRepository) {
        this.environment = environment;
        this.buid = buid;
        this.deviceProperties = deviceProperties;
        this.featureFlagsRepository = featureFlagsRepository;
        this.customPropertiesRepository = customPropertiesRepository;
        this.remoteConfigurationRepository = remoteConfigurationRepository;
    }

    private Map<String, Object> baseParameters() {
        Map<String, Object> parameters = new HashMap<>();

        parameters.putAll(deviceProperties.getQueryStringParts());

        // When the system property is unset, null is stored under DEV_MODE_SECRET.
        // buildStateForApi later drops it, because it copies only non-null values.
        String secret = System.getProperty("ROX_DEV_MODE_SECRET");
        parameters.put(DeviceProperties.PropertyType.DEV_MODE_SECRET.toString(), secret);

        return parameters;
    }

    private JSONArray customPropertiesJson() {
        // Sorted by name so the array order, and with it the state hash, does not follow the
        // repository's iteration order.
        List<CustomProperty> allProperties = new ArrayList(this.customPropertiesRepository.getAllProperties().values());
        Collections.sort(allProperties, (cp1, cp2) -> {
            return cp1.getName().compareTo(cp2.getName());
        });
        JSONArray loadedCustomProperties = new JSONArray();
        try {
            for(CustomProperty p: allProperties){
                JSONObject j = new JSONObject();
                j.put("name",  p.getName());
                j.put("type", p.getType().toString());
                j.put("externalType", p.getExternalType());
                loadedCustomProperties.put(j);
            }
        }catch (JSONException je) {
            Logging.getLogger().error("Failed to serialize custom properties: ", je);
        }
        return loadedCustomProperties;

    }
    private JSONArray featureFlagsJson() {
        // Flag names are sorted before serializing, so two repositories holding the same flags
        // produce identical arrays.
        List<String> flagsNames = Collections.list(featureFlagsRepository.getAllFlags().keys());
        String[] flagsNamesList = flagsNames.toArray(new String[0]);
        Arrays.sort(flagsNamesList);
        JSONArray flagsList = new JSONArray();
        FlagSerializer flagSerializer = new FlagSerializer();
        try {
            for(String flagName: flagsNamesList){
                flagsList.put(flagSerializer.serialize(featureFlagsRepository.getFeatureFlagByName(flagName)));
            }
        }catch (JSONException je) {
            Logging.getLogger().error("Failed to serialize Feature Flags: ", je);
        }

        return flagsList;
    }

    public URLInfo buildForAPI(Map<String, Object> readyParameters) {

        // If the map has no CACHE_MISS_RELATIVE_URL, concatenation puts the text "null" into the
        // path. For example, "a/b" gives "/device/get_configuration/a/b".
        Object configurationRelativeURL = readyParameters.get(DeviceProperties.PropertyType.CACHE_MISS_RELATIVE_URL.toString());
        return URLInfo.fromApi(environment.getServerURL(), "/device/get_configuration/" + configurationRelativeURL, readyParameters);

    }

    public URLInfo buildForCaching(Map<String, Object> readyParameters) {

        // The cache request sends only the distinct id and reuses the same relative path under the
        // cache-miss host.
        Map<String, Object> parameters = new HashMap<>();

        Object deviceId = readyParameters.get(DeviceProperties.PropertyType.DISTINCT_ID.toString());
        parameters.put(DeviceProperties.PropertyType.DISTINCT_ID.toString(), deviceId);
        Object configurationRelativeURL = readyParameters.get(DeviceProperties.PropertyType.CACHE_MISS_RELATIVE_URL.toString());
        return URLInfo.fromCache(environment.getCacheMissURL(), "/" + configurationRelativeURL, parameters);
    }

    public URLInfo buildStateForApi(Map<String, Object> readyParameters) {
        // Only keys listed in deviceTypes that have non-null values are sent; for example, an
        // unset dev-mode secret is omitted.
        DeviceProperties.PropertyType[] propertiesKeys = URLBuilder.deviceTypes;
        Map<String, Object> parameters = new HashMap<>();
        for(DeviceProperties.PropertyType pk : propertiesKeys){
            String key = pk.toString();
            Object val = readyParameters.get(key);
            if (val != null){
                parameters.put(key, val);
            }
        }
        // For example, app key k1 and hash abc give "/device/update_state_store/k1/abc". A missing
        // value appears as "null" in the path.
        return URLInfo.fromApi(environment.getServerURL(), "/device/update_state_store/" + buildStateKey(readyParameters), parameters);
    }

    public URLInfo buildStateForCaching(Map<String, Object> readyParameters) {
        // All state is carried in the path, so the parameter map is empty. The path needs
        // STATE_MD5 in the given map, and only prepareSendStateParameters sets that key.
        Map<String, Object> parameters = new HashMap<>();
        return URLInfo.fromCache(environment.getStateURL(), "/" + buildStateKey(readyParameters), parameters);
    }

    public Map<String, Object> prepareConfigurationParameters() {
        Map<String, Object> parameters = baseParameters();
        // BUID entries are added after the base ones, so on a key the two share, the BUID value
        // wins.
        parameters.putAll(buid.getQueryStringParts());

        return parameters;
    }

    public Map<String, Object> prepareSendStateParameters() {
        Map<String, Object> parameters = baseParameters();
        JSONArray jsonFlags = featureFlagsJson();
        parameters.put(DeviceProperties.PropertyType.FEATURE_FLAGS.toString() , jsonFlags);
        JSONArray remoteVariablesList = remoteVariablesJson();
        parameters.put(DeviceProperties.PropertyType.REMOTE_VARIABLES.toString() , remoteVariablesList);
        JSONArray customPropertiesList = customPropertiesJson();
        parameters.put(DeviceProperties.PropertyType.CUSTOM_PROPERTIES.toString(), customPropertiesList);

        // The hash is computed before STATE_MD5 is inserted, so it never covers itself. Moving
        // this after the put would change every state key.
        String md5 = MD5Generator.createMD5FromObjects(parameters, URLBuilder.md5Types);
        parameters.put(DeviceProperties.PropertyType.STATE_MD5.toString(), md5);

        return parameters;
    }

    private static String buildStateKey(Map<String, Object> parameters) {
        Object appKey = parameters.get(DeviceProperties.PropertyType.APP_KEY.toString());
        Object md5 = parameters.get(DeviceProperties.PropertyType.STATE_MD5.toString());
        return appKey + "/" + md5;
    }

    private JSONArray remoteVariablesJson() {
        List<RemoteConfigurationBase> allRemoteConfigs = new ArrayList(this.remoteConfigurationRepository.getAllRemoteVariables().values());
        // Sorted by name for the same reason as custom properties: a stable order keeps the state
        // hash stable.
        Collections.sort(allRemoteConfigs,  (rv1, rv2) -> {
            return rv1.getName().compareTo(rv2.getName());
        });
        RemoteConfigurationSerializer remoteConfigurationSerializer =  new RemoteConfigurationSerializer();
        JSONArray loadedRemoteVariables = new JSONArray();
        try {
            for(RemoteConfigurationBase remoteVar: allRemoteConfigs){
                loadedRemoteVariables.put(remoteConfigurationSerializer.serialize(remoteVar));
            }
        }catch (JSONException je) {
            Logging.getLogger().error("Failed to serialize remote Variable: ", je);
        }

        return loadedRemoteVariables;
    }

    public URLInfo buildForRoxy(URL url, Map<String, Object> parameters) {
        // Roxy requests use a fixed path and pass the caller's parameters through unchanged.
        return URLInfo.fromRoxyURL(url, "/device/request_configuration", parameters);
    }
}
