package app.lanlevik

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.blocker.CallSmsBlocker
import app.policy.PolicyRepository
import app.tracking.PanicTracker
import app.ui.ExternalScreenNavigation
import zenroza.qustodioapp.api.network.model.rules.CallSmSMonitoring

/**
 * Places calls for the panic and trusted contacts screens and opens the emergency dialer. Every
 * start goes through ExternalScreenNavigation, so an intent nothing can handle starts nothing.
 */
class CallManager(
    private val context: Context,
    private val callSmsBlocker: CallSmsBlocker,
    private val policyRepository: PolicyRepository,
    private val urlOpener: PanicTracker,
    private val navigation: ExternalScreenNavigation
) {

    fun callNumber(number: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        navigation.startIfResolvable(intent)
    }

    /** The rules' call and SMS monitoring, null before the device has rules. */
    val callSmsMonitoring: CallSmSMonitoring?
        get() = policyRepository.rules.rule?.callSmsMonitoring

    /** Whether the rules block a call with this number, incoming or outgoing (CallSmsBlocker decides). */
    fun isCallBlocked(number: String): Boolean = callSmsBlocker.isCallBlocked(callSmsMonitoring, number)

    /**
     * Tries the known emergency dialers in order and stops at the first one that starts.
     */
    fun openEmergencyDialer() {
        dialerIntents.intents.firstOrNull { navigation.startIfResolvable(Intent(it)) }
    }

    /**
     * Emergency dialer screens the dialer apps offer.
     */
    class DialerIntents(val intents: List<Intent>) {
        fun packageNames(): Set<String> = intents.mapNotNull { it.component?.packageName }.toSet()
    }

    companion object {
        private const val ACTION_EMERGENCY_DIAL = "com.android.phone.EmergencyDialer.DIAL"

        private fun emergencyIntent(packageName: String, className: String): Intent =
            Intent(ACTION_EMERGENCY_DIAL)
                .setComponent(ComponentName(packageName, className))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        @JvmField
        val dialerIntents = DialerIntents(
            listOf(
                emergencyIntent("com.android.phone", "com.android.phone.EmergencyDialer")
            )
        )
    }
}
