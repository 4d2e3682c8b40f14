/*
 * Holds call and SMS settings: five flags plus a list of ContactBlock entries, each defaulting to
 * false or empty. incomingSmsBlock is private and has no getter, but it still counts in equality,
 * hashing and toString.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

class CallSmSMonitoring(
    @SerializedName("enabled") val enabled: Boolean = false,
    @SerializedName("monitor_sms_content") val monitorSmsContent: Boolean = false,
    @SerializedName("incoming_calls_block") val incomingCallsBlock: Boolean = false,
    @SerializedName("outgoing_calls_block") val outgoingCallsBlock: Boolean = false,
    @SerializedName("incoming_sms_block") private val incomingSmsBlock: Boolean = false,
    @SerializedName("contact_block") val contactBlock: List<ContactBlock> = emptyList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallSmSMonitoring) return false

        if (enabled != other.enabled) return false
        if (monitorSmsContent != other.monitorSmsContent) return false
        if (incomingCallsBlock != other.incomingCallsBlock) return false
        if (outgoingCallsBlock != other.outgoingCallsBlock) return false
        // Compares the hidden flag, so two objects whose visible properties all match can still be
        // unequal.
        if (incomingSmsBlock != other.incomingSmsBlock) return false
        // Compares the lists element by element in order, using ContactBlock's own equals.
        if (contactBlock != other.contactBlock) return false

        return true
    }

    /**
     * Treats the five flags as base-31 digits before adding the list hash. Example: enabled true
     * and the rest false give 31^4 = 923521. The last step then yields 31 * 923521 = 28629151 plus
     * contactBlock.hashCode().
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + (if (monitorSmsContent) 1 else 0)
        result = 31 * result + (if (incomingCallsBlock) 1 else 0)
        result = 31 * result + (if (outgoingCallsBlock) 1 else 0)
        result = 31 * result + (if (incomingSmsBlock) 1 else 0)
        result = 31 * result + contactBlock.hashCode()
        return result
    }

    override fun toString(): String {
        return "CallSmSMonitoring(enabled=$enabled, monitorSmsContent=$monitorSmsContent, incomingCallsBlock=$incomingCallsBlock, outgoingCallsBlock=$outgoingCallsBlock, incomingSmsBlock=$incomingSmsBlock, contactBlock=$contactBlock)"
    }
}
