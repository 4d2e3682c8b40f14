package vpn2

import com.zenroza.vpn.HttpVpnService
import device.MonitoredFeature
import java.io.Serializable

/**
 * What the VPN service needs to run: it travels to the service as a serialized intent extra.
 * packageNames are the apps routed through the VPN; the controller fills them before sending.
 */
class VpnConfig(
    val appName: String,
    val certificateName: String,
    val certificate: ByteArray,
    val features: Set<MonitoredFeature>,
    val serviceClass: Class<out HttpVpnService>
) : Serializable {
    var packageNames: Set<String> = emptySet()
}
