/*
 * Describes one outgoing request: base URL, path, parameters, HTTP method and two flags. The three
 * factories fix the valid combinations. API requests are POST. Cache and roxy requests are GET,
 * with fromCache set only for cache requests and roxyMode only for roxy ones.
 */
package io.rollout.networking;

import java.net.URL;
import java.util.Map;

public class URLInfo {
    private URL url;
    private String path;
    private Map<String, Object> parameters;
    private String method;
    private boolean fromCache;
    private boolean roxyMode;
    protected URLInfo(URL url, String path, Map<String, Object> parameters, String method, boolean fromCache, boolean roxyMode) {
        this.url = url;
        this.path = path;
        this.method = method;
        // The map is stored by reference, so later changes to it by the caller show up in
        // getParameters.
        this.parameters = parameters;
        this.fromCache = fromCache;
        this.roxyMode = roxyMode;
    }

    public static URLInfo fromApi(URL serverURL, String path, Map<String, Object> parameters) {
        return new URLInfo(serverURL, path, parameters, "POST", false, false);
    }

    public static URLInfo fromCache(URL cacheURL, String path, Map<String, Object> parameters) {
        return new URLInfo(cacheURL, path, parameters, "GET", true, false);
    }

    public static URLInfo fromRoxyURL(URL roxyURL, String path, Map<String, Object> parameters) {
        return new URLInfo(roxyURL, path, parameters, "GET", false, true);
    }


    public String getMethod() {
        return method;
    }

    public Map<String, Object> getParameters() {
        return this.parameters;
    }

    public String getPath() {
        return this.path;
    }

    public URL getUrl() {
        return this.url;
    }

    public boolean isFromCache() {
        return this.fromCache;
    }

    public boolean isRoxyMode() {
        return this.roxyMode;
    }
}
