/*
 * Wraps a finished HTTP response as a status code, a header multimap and the raw body bytes, plus
 * a flag for responses fetched in roxy mode. The body can be read as UTF-8 text or parsed into a
 * JSON object.
 */
package io.rollout.networking;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Response implements Serializable {
    private static final Charset CHARSET = Charset.forName("UTF-8");
    private byte[] data;
    private Map<String, List<String>> headers;
    private int statusCode;
    private boolean roxyMode = false;

    public Response(int statusCode, Map<String, List<String>> headers, byte[] data) {
        this(statusCode, headers, data, false);
    }

    public Response(int statusCode, Map<String, List<String>> headers, byte[] data, boolean roxyMode) {
        this.data = data;
        this.headers = headers;
        this.statusCode = statusCode;
        this.roxyMode = roxyMode;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Reads the whole body into memory. An OkHttp body can be read only once, so the network
     * response's body is used up after this call.
     */
    public static Response createFromNetworkResponse(io.rollout.okhttp3.Response networkResponse, Boolean roxyMode) throws IOException {
        return new Response(networkResponse.code(), networkResponse.headers().toMultimap(), networkResponse.body().bytes(), roxyMode);
    }

    public JSONObject getJSONObject() throws JSONException {
        return new JSONObject(getString());
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Always decoded as UTF-8, whatever charset the headers declare.
     */
    public String getString() {
        return new String(getData(), CHARSET);
    }

    public boolean isRoxyMode() {
        return roxyMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof Response)) {
            return false;
        }
        else {
            return Arrays.equals(this.getData(), ((Response)obj).getData());
        }
    }
}
