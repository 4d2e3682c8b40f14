package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

/**
 * Asks the system for networks that match a request and reports them to the callback.
 */
public class NetworkRequester {

    private final Context context;

    public NetworkRequester(Context context) {
        this.context = context;
    }

    /**
     * The callback stays registered, so it hears every matching network that becomes available.
     */
    public void registerNetworkCallback(NetworkRequest request, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerNetworkCallback(request, callback);
    }
}
