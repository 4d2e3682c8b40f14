/*
 * Sets and reads ALPN protocol negotiation on platform TLS sockets through the Android SSLSockets
 * and SSLParameters APIs. The companion's create returns an adapter only when the platform check
 * passes and the SDK level is Q or later, and returns null otherwise.
 */
package net.galtanor

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import http.Protocol
import platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
class AlpnProvider : TlsSocketAdapter {
    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // An empty protocol string means nothing was negotiated and is returned as null.
        return sslSocket.applicationProtocol?.takeIf { it != "" }
    }

    @SuppressLint("NewApi")
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            // The parameters are assigned back with the setter so the new protocol list takes
            // effect on the socket.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            throw IOException("Android internal error", e)
        }
    }

    override fun isSupportedSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }


    override fun isSupported() = isAlpnSupported()
    companion object {
        fun create(): TlsSocketAdapter? = if (isAlpnSupported()) {
            AlpnProvider()
        } else {
            null
        }
        fun isAlpnSupported(): Boolean {
            return Platform.isSupportedPlatform() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        }
    }
}
