package smsmonitor

import android.content.Intent
import android.provider.Telephony
import sms.Sms

/**
 * Reads the messages an SMS broadcast carries (its PDUs): one Sms per sender, the parts of a long
 * message joined in the order they came.
 */
class SmsPayloadBuilder {

    fun fromIntent(intent: Intent): List<Sms> =
        Telephony.Sms.Intents.getMessagesFromIntent(intent).orEmpty()
            .filterNotNull()
            .groupBy { it.originatingAddress.orEmpty() }
            .map { (number, parts) -> Sms(parts.first().indexOnIcc, number, parts.joinToString("") { it.messageBody.orEmpty() }) }
}
