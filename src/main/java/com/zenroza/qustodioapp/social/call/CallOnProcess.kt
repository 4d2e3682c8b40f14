package com.zenroza.qustodioapp.social.call

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.util.Log
import app.blocker.BlockType
import app.di.AppComponentHolder
import app.lanlevik.CallManager
import blocker.BlockerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import provider.SocialPrinoMexReporter

/**
 * The phone's calls as Android announces them: an incoming call when it rings (PHONE_STATE with
 * the caller's number) and an outgoing call before it is placed (NEW_OUTGOING_CALL). A call the
 * rules block is ended (incoming) or not placed, with the outgoing-call block screen over the
 * dialer (outgoing). While the rules monitor calls and SMS, each call is reported, blocked or not.
 */
class CallOnProcess : BroadcastReceiver() {

    companion object {
        private val TAG = CallOnProcess::class.java.simpleName
    }

    lateinit var blockerHelper: BlockerHelper
    lateinit var callManager: CallManager
    lateinit var smsCallReporter: SocialPrinoMexReporter

    override fun onReceive(context: Context, intent: Intent) {
        AppComponentHolder.component.inject(this)
        when (intent.action) {
            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) != TelephonyManager.EXTRA_STATE_RINGING || number.isNullOrEmpty()) return
                val blocked = callManager.isCallBlocked(number)
                if (blocked) endCall(context)
                report(number, true, blocked)
            }
            Intent.ACTION_NEW_OUTGOING_CALL -> {
                // An app before this one in the order may have changed or cancelled the number.
                val number = (if (isOrderedBroadcast) resultData else intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER))
                if (number.isNullOrEmpty()) return
                val blocked = callManager.isCallBlocked(number)
                if (blocked) {
                    if (isOrderedBroadcast) resultData = null
                    showOutgoingCallBlocked()
                }
                report(number, false, blocked)
            }
        }
    }

    private fun report(number: String, incoming: Boolean, blocked: Boolean) {
        if (callManager.callSmsMonitoring?.enabled == true) {
            smsCallReporter.reportCall(number, incoming, blocked)
        }
    }

    @Suppress("DEPRECATION")
    private fun endCall(context: Context) {
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        try {
            Log.d(TAG, "Blocked incoming call ended: ${telecomManager.endCall()}")
        } catch (e: SecurityException) {
            Log.w(TAG, "Blocked incoming call not ended: no permission to end calls")
        }
    }

    private fun showOutgoingCallBlocked() {
        val bundle = Bundle().apply {
            putBoolean("com.zenroza.qustodioapp.EXTRA_BLOCK_OUTGOING_PHONE_CALL_REQUEST", true)
        }
        CoroutineScope(Dispatchers.Main).launch {
            blockerHelper.blockApp(bundle, BlockType.BLOCKED_APP.ordinal.toLong())
        }
    }
}
