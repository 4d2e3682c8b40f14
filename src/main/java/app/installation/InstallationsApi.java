package app.installation;

import com.google.android.gms.tasks.Task;

/**
 * Api for interacting with Firebase Installations.
 */
public interface InstallationsApi {

    /**
     * Both methods return their result wrapped in Task rather than the value itself.
     */
    Task<com.google.firebase.installations.g_2> getAuthToken(boolean forceRefresh);

    Task<String> getId();
}
