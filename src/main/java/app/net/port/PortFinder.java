package app.net.port;

import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;

public final class PortFinder {

    private static final String TAG = PortFinder.class.getSimpleName();

    public static final PortFinder INSTANCE = new PortFinder();

    private PortFinder() {}

    /**
     * Returns a port that was free when a server socket was bound to port 0, or null if the
     * socket could not be set up. The port may be taken by another client once the socket
     * has been closed.
     */
    public final Integer findFreePort() {
        ServerSocket socket = null;
        Integer freePort = null;
        try {
            // Port 0 lets the system pick any free port, and that port is then read back.
            socket = new ServerSocket(0);
            socket.setReuseAddress(true);
            freePort = socket.getLocalPort();
        } catch (IOException serverException) {
            Log.d(TAG, "Server socket exception when open");
        } finally {
            // The socket is closed in every case so the port is released. If opening fails,
            // freePort stays null and null is returned.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException closeException) {
                    Log.d(TAG, "Server socket exception when close");
                }
            }
        }

        return freePort;
    }
}
