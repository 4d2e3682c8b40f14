package com.zenroza.qustodioapp.social.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import app.blocker.CallSmsBlocker
import app.di.AppComponentHolder
import app.policy.PolicyEvaluator
import provider.SocialPrinoMexReporter
import smsmonitor.SmsPayloadBuilder

/**
 * The SMS the phone receives (SMS_RECEIVED, with the message's PDUs). A message from a number the
 * rules block goes no further in the ordered broadcast; while the rules monitor calls and SMS,
 * each message is reported, its text only when they monitor SMS content.
 */
class SmsOnReceived : BroadcastReceiver() {

    lateinit var navigationPolicyEngine: PolicyEvaluator
    lateinit var smsCallReporter: SocialPrinoMexReporter
    lateinit var smsManager: SmsPayloadBuilder

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        AppComponentHolder.component.inject(this)
        val monitoring = navigationPolicyEngine.callSmsMonitoring
        for (sms in smsManager.fromIntent(intent)) {
            if (sms.number.isEmpty()) continue
            val blocked = CallSmsBlocker.getInstance(context).isSmsBlocked(monitoring, sms.number)
            if (blocked && isOrderedBroadcast) abortBroadcast()
            if (navigationPolicyEngine.isCallSmsMonitored) {
                smsCallReporter.reportSms(sms, blocked, monitoring?.monitorSmsContent == true)
            }
        }
    }
}
