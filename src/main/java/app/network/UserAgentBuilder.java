package app.network;

/**
 * Builds the User-Agent header sent with every API request.
 */
public interface UserAgentBuilder {
    String buildUserAgent();
}
