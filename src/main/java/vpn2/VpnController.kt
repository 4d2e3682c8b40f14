package vpn2

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.net.port.BrowserPackageFinder

/**
 * Starts and stops the VPN service named by the config, sending it the start and stop actions it
 * listens for. Only the installed browsers are routed through the VPN.
 */
class VpnController(
    private val context: Context,
    private val config: VpnConfig
) {

    fun startVpn() {
        config.packageNames = BrowserPackageFinder(context).getBrowserPackages()
        send(ACTION_START)
    }

    fun stopVpn() {
        send(ACTION_STOP)
    }

    private fun send(action: String) {
        val intent = Intent(context, config.serviceClass)
            .setAction(action)
            .putExtra(EXTRA_CONFIG, config)
        // The service goes to the foreground through its notification as soon as it handles the
        // action.
        ContextCompat.startForegroundService(context, intent)
    }

    companion object {
        const val ACTION_START = "com.zenroza.vpn.HttpVpnService.start"
        const val ACTION_STOP = "com.zenroza.vpn.HttpVpnService.stop"
        const val EXTRA_CONFIG = "com.zenroza.vpn.HttpVpnService.config"
    }
}
