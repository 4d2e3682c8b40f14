/*
 * Sends one HTTPS GET and returns its status code and UTF-8 body as an HttpResponse. execute()
 * joins the parameter map onto the base URL as a query string, passes the final URL to f_2.f().i,
 * and opens the connection with 10-second timeouts. It then sends every header added through
 * addHeader and reads the whole body into a string. The stream and connection are released in a
 * finally block, even when the request fails.
 */
package net.jalvovia;

import b5.f_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpGetRequest {
    private final String url;
    /**
     * Filled by addHeader. As a HashMap, it sends headers in no set order, and a repeated key
     * keeps only its last value.
     */
    private final Map<String, String> headers;
    private final Map<String, String> params;

    /**
     * params is stored as given and must be non-null, since buildQuery iterates it.
     */
    public HttpGetRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /**
     * Keys are appended as they are, and values are URL-encoded as UTF-8. A null value gives
     * "key=". Example: q="a b" then n=null gives "q=a+b&n=", in the map's iteration order.
     */
    private String buildQuery(Map<String, String> parameters) throws UnsupportedEncodingException {
        StringBuilder queryBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        Map.Entry<String, String> first = iterator.next();
        queryBuilder.append(first.getKey())
                .append("=")
                .append(first.getValue() != null ? URLEncoder.encode(first.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            Map.Entry<String, String> param = iterator.next();
            queryBuilder.append("&")
                    .append(param.getKey())
                    .append("=")
                    .append(param.getValue() != null ? URLEncoder.encode(param.getValue(), "UTF-8") : "");
        }

        return queryBuilder.toString();
    }

    private String appendQuery(String baseUrl, Map<String, String> parameters) throws UnsupportedEncodingException {
        String query = buildQuery(parameters);
        if (query.isEmpty()) {
            return baseUrl;
        }
        // Picks the joiner from the base URL. "/p" gives "/p?q=a" and "/p?x=1" gives "/p?x=1&q=a".
        // "/p?x=1&" gives "/p?x=1&q=a" with no extra joiner.
        baseUrl += baseUrl.contains("?") ? baseUrl.endsWith("&") ? query : "&" + query : "?" + query;
        return baseUrl;
    }

    private String readStream(InputStream inputStream) throws IOException {
        Reader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        // Reads up to 8192 characters per call until read returns -1.
        char[] buffer = new char[8192];
        StringBuilder stringBuilder = new StringBuilder();
        int bytesRead;
        while ((bytesRead = reader.read(buffer)) != -1) {
            stringBuilder.append(buffer, 0, bytesRead);
        }
        return stringBuilder.toString();
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        String responseBody = null;
        int statusCode;

        try {
            String finalUrl = appendQuery(url, params);
            f_2.f().i("GET Request URL: " + finalUrl);
            // The cast needs an https URL; a plain http URL gives a connection that is not an
            // HttpsURLConnection, and the cast throws.
            connection = (HttpsURLConnection) new URL(finalUrl).openConnection();
            // Both timeouts are in milliseconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();
            // The status is read first. getInputStream throws IOException for error statuses, so
            // those responses leave as exceptions rather than an HttpResponse.
            statusCode = connection.getResponseCode();
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                responseBody = readStream(inputStream);
            }
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        // Reached only when no exception escaped, so statusCode is always assigned here.
        return new HttpResponse(statusCode, responseBody);
    }

    /**
     * Returns this for chaining. Headers must be added before execute() to be sent.
     */
    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
