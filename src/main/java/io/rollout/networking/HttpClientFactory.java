/*
 * Builds a separate OkHttp client for each kind of outgoing traffic. Every call returns a new
 * client with its own connection pool, which keeps at most one idle connection alive for one
 * minute. Most clients use a 10-second read timeout and a 15-second connect timeout; only the push
 * client differs. Only the state sender may attach a disk cache.
 */
package io.rollout.networking;

import io.rollout.client.Settings;
import io.rollout.okhttp3.Cache;
import io.rollout.okhttp3.ConnectionPool;
import io.rollout.okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class HttpClientFactory {

    /**
     * Passed to OkHttp's Cache as its maximum size in bytes, so the state cache is capped at 1
     * KiB.
     */
    long cacheSize = 1024;

    public HttpClientFactory(){}

    public OkHttpClient bugsnagClient() {
        ConnectionPool connectionPool = new ConnectionPool(1, 1, TimeUnit.MINUTES);
        return new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .build();
    }

    public OkHttpClient configurationFetcherClient() {
        ConnectionPool connectionPool = new ConnectionPool(1, 1, TimeUnit.MINUTES);
        return new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .build();
    }

    public OkHttpClient pushClient() {
        ConnectionPool connectionPool = new ConnectionPool(1, 1, TimeUnit.MINUTES);
        // Both timeouts are 60 seconds, longer than the 10 and 15 seconds of the other clients.
        return new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .readTimeout(60000, TimeUnit.MILLISECONDS)
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .build();
    }

    public OkHttpClient stateSenderClient(Settings settings) {
        ConnectionPool connectionPool = new ConnectionPool(1, 1, TimeUnit.MINUTES);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectionPool(connectionPool)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .connectTimeout(15000, TimeUnit.MILLISECONDS);

        // The cache lives in a "state" subfolder of the writable cache path. It is skipped when
        // settings are null or caching is disabled, and the client is built without one.
        if (settings != null && !settings.isCachingDisabled()) {
            Cache cache = new Cache(new File(settings.getWritableCachePath(), "state"), cacheSize);
            builder.cache(cache);
        }

        return builder.build();
    }
}
