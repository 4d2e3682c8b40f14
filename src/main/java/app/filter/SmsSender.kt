package app.filter

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Listens for the "Sent" and "Delivered" broadcasts of the panic SMS (extras "Id", "Name",
 * "Number", "Message") and reports each outcome to [callback] by the broadcast's result code.
 */
class SmsSender(private val context: Context) {

  interface SmsCallback {
    fun onSmsSent(id: Int, contactName: String, number: String?, message: String?, resultCode: Int)

    fun onSmsSendFailed(id: Int, contactName: String, number: String?)

    fun onSmsDelivered(id: Int, contactName: String, resultCode: Int)

    fun onSmsDeliveryFailed(id: Int, contactName: String)
  }

  var callback: SmsCallback? = null

  private val sentReceiver =
      object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          val id = intent.getIntExtra(EXTRA_ID, -1)
          val name = intent.getStringExtra(EXTRA_NAME) ?: ""
          val number = intent.getStringExtra(EXTRA_NUMBER)
          if (resultCode == Activity.RESULT_OK) {
            callback?.onSmsSent(id, name, number, intent.getStringExtra(EXTRA_MESSAGE), resultCode)
          } else {
            callback?.onSmsSendFailed(id, name, number)
          }
        }
      }

  private val deliveredReceiver =
      object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
          val id = intent.getIntExtra(EXTRA_ID, -1)
          val name = intent.getStringExtra(EXTRA_NAME) ?: ""
          if (resultCode == Activity.RESULT_OK) {
            callback?.onSmsDelivered(id, name, resultCode)
          } else {
            callback?.onSmsDeliveryFailed(id, name)
          }
        }
      }

  private var registered = false

  /** Registers both receivers; the broadcasts are limited to this app's package. */
  fun start() {
    if (registered) return
    ContextCompat.registerReceiver(
        context, sentReceiver, IntentFilter(ACTION_SENT), ContextCompat.RECEIVER_NOT_EXPORTED)
    ContextCompat.registerReceiver(
        context,
        deliveredReceiver,
        IntentFilter(ACTION_DELIVERED),
        ContextCompat.RECEIVER_NOT_EXPORTED)
    registered = true
  }

  fun stop() {
    if (!registered) return
    context.unregisterReceiver(sentReceiver)
    context.unregisterReceiver(deliveredReceiver)
    registered = false
    callback = null
  }

  companion object {
    const val ACTION_SENT = "Sent"
    const val ACTION_DELIVERED = "Delivered"
    const val EXTRA_ID = "Id"
    const val EXTRA_NAME = "Name"
    const val EXTRA_NUMBER = "Number"
    const val EXTRA_MESSAGE = "Message"
  }
}
