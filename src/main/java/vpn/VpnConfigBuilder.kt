/*
 * Builds a VpnController for web monitoring from the bundled CA certificate and the app name. It
 * returns null when VpnSetupManager reports the VPN as not enabled.
 */
package vpn

import android.content.Context
import cert.CertificateLoader
import com.zenroza.professional.R
import com.zenroza.qustodioapp.vpn.HttpEventVpnService
import vpn2.VpnConfig
import vpn2.VpnController
import device.MonitoredFeature

class VpnConfigBuilder(
    private val context: Context,
    private val vpnSetup: VpnSetupManager
) {

    fun buildVpnConfig(): VpnController? {
        if (!vpnSetup.isVpnEnabled()) return null

        // The certificate is loaded only after the enabled check has passed.
        val certificate = CertificateLoader.loadCertificate(context, R.raw.cacert)
        return VpnController(
            context,
            VpnConfig(
                context.getString(R.string.app_name),
                "Acme.pem",
                certificate,
                setOf(MonitoredFeature.WEB_MONITORING),
                HttpEventVpnService::class.java
            )
        )
    }
}
