package app.installation;

import n3.l_2;

/**
 * Api for interacting with Firebase Installations.
 */
public interface InstallationsApi {

    /**
     * Both methods return their result wrapped in l_2 rather than the value itself.
     */
    l_2<com.google.firebase.installations.g_2> getAuthToken(boolean forceRefresh);

    l_2<String> getId();
}
