/*
 * Decides whether the VPN may run. Availability needs the VPN flag, Android Q or later, not
 * ChromeOS, an ARM ABI and the system user. Enabled also needs the eligibility saved in the
 * preference-backed store. Each start check builds on enabled, so a stricter check implies the
 * looser ones.
 */
package vpn

import android.os.Build
import com.zenroza.flags.Flags
import com.zenroza.qustodioapp.utils.BuildInfo
import app.device.check.ChromeOsCheck
import app.device.check.SystemUserChecker
import storage.PreferencesStore
import app.storage.LocalDataStore

class VpnSetupManager(
    repository: PreferencesStore,
    private val userManagerHelper: SystemUserChecker
) {

    private val store = LocalDataStore(repository, "VpnSetupStore", VpnSetupModel::class.java)
    /**
     * This is held only in memory, so it is false again in each new instance.
     */
    private var manualOverride: Boolean = false

    fun isVpnAvailable(): Boolean =
        isVpnFlagEnabled() && isAndroidQOrLater() && !ChromeOsCheck.isChromeOs() && hasSupportedAbi() && userManagerHelper.isSystemUser()

    fun setVpnEligible(isEligible: Boolean) {
        store.get().let {
            it.isVpnEligible = isEligible
            // The flag is set on the model returned by get and then written out with save.
            store.save()
        }
    }

    fun isVpnEnabled(): Boolean = isVpnAvailable() && store.get().isVpnEligible

    fun shouldStartVpn(needsVpnSetup: Boolean): Boolean =
        isVpnEnabled() && !needsVpnSetup

    fun shouldForceVpn(needsVpnSetup: Boolean): Boolean =
        shouldStartVpn(needsVpnSetup) && manualOverride

    fun setManualOverride(enabled: Boolean) {
        manualOverride = enabled
    }

    /**
     * For example, with setup done, protection active and the service already enabled, this
     * returns false.
     */
    fun canStartVpn(
        needsVpnSetup: Boolean,
        isProtectionActive: Boolean,
        isServiceEnabled: Boolean
    ) = shouldStartVpn(needsVpnSetup)
            && isProtectionActive
            && !isServiceEnabled

    private fun hasSupportedAbi(): Boolean = BuildInfo.supportedAbis.contains(ABI_ARMEABI_V7A)
        || BuildInfo.supportedAbis.contains(ABI_ARMEABI_V8A)

    @Suppress("UnsafeCallOnNullableType")
    private fun isVpnFlagEnabled(): Boolean = Flags.isVPN.isEnabled()

    private fun isAndroidQOrLater(): Boolean = BuildInfo.sdkInt >= Build.VERSION_CODES.Q

    companion object {
        const val ABI_ARMEABI_V7A = "armeabi-v7a"
        const val ABI_ARMEABI_V8A = "arm64-v8a"
    }
}
