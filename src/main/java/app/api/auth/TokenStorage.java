/*
 * Stores a TokenKey and exposes tokens, user uid and device id, plus clear.
 */
package app.api.auth;

import zenroza.qustodioapp.api.network.model.TokenKey;

public interface TokenStorage {

    void saveTokenKey(TokenKey tokenKey);

    String getAccessToken();

    String getRefreshToken();

    void clear();

    String getUserUid();

    String getDeviceId();
}
