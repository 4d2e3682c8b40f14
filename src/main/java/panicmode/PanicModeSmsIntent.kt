/*
 * Sends the panic-mode message to trusted contacts. sendSms builds the text in the background,
 * then on the main thread broadcasts a "Sent" and a "Delivered" intent per contact and opens the
 * SMS app addressed to every contact with a phone number. start must run first to create the
 * SmsSender; its send and delivery callbacks are forwarded to the registered listener. stop stops
 * the sender and drops the listener.
 */
package panicmode

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import app.filter.SmsSender
import com.zenroza.qustodioapp.model.TrustedContactStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PanicModeSmsIntent(
    private val context: Context,
    private val defaultScope: CoroutineScope
) : PanicModeSmsNotifier(), SmsSender.SmsCallback {

  override fun start() {
    val sender = SmsSender(context)
    sender.start()
    sender.callback = this
    client = sender
  }

  override fun stop() {
    // client stays set after stop; a later start replaces it with a new sender.
    client?.stop()
    listener = null
  }

  override fun registerListener(listener: PanicModeNotifier.Listener?) {
    this.listener = listener
  }

  /**
   * Success and failure of both sending and delivery all map to the same listener call. Only the
   * id and name are passed on.
   */
  override fun onSmsSent(
      id: Int,
      contactName: String,
      number: String?,
      message: String?,
      resultCode: Int
  ) {
    listener?.onContactStatusChanged(id, contactName)
  }

  override fun onSmsSendFailed(id: Int, contactName: String, number: String?) {
    listener?.onContactStatusChanged(id, contactName)
  }

  override fun sendSms(
      contactStatusList: List<TrustedContactStatus>,
      isPanicMode: Boolean
  ) {
    // Building the message may fetch device data and generate the alert URL, so it runs in
    // defaultScope before switching to Main.
    defaultScope.launch {
      val message = generateSmsMessage(isPanicMode)

      withContext(Dispatchers.Main) {
        for (contactStatus in contactStatusList) {
          // Each broadcast is limited to this app's package and carries the contact's id, name,
          // number and the shared message. An empty list sends nothing and opens nothing.
          val sentIntent = Intent("Sent")
          sentIntent.setPackage(context.packageName)
          sentIntent.putExtra("Id", contactStatus.id)
          sentIntent.putExtra("Name", contactStatus.contact.name)
          sentIntent.putExtra("Number", contactStatus.contact.phoneNumber)
          sentIntent.putExtra("Message", message)
          context.sendBroadcast(sentIntent)

          val deliveredIntent = Intent("Delivered")
          deliveredIntent.setPackage(context.packageName)
          deliveredIntent.putExtra("Id", contactStatus.id)
          deliveredIntent.putExtra("Name", contactStatus.contact.name)
          deliveredIntent.putExtra("Number", contactStatus.contact.phoneNumber)
          deliveredIntent.putExtra("Message", message)
          context.sendBroadcast(deliveredIntent)
        }

        // Open the SMS app with every SMS-enabled contact as a recipient
        if (contactStatusList.any { it.contact.hasPhoneNumber() }) {
          val intent = Intent(Intent.ACTION_VIEW)
          // Each recipient gets a trailing semicolon: numbers 111 and 222 give smsto:111;222; and
          // contacts without a number are left out.
          val contacts = contactStatusList.filter { it.contact.hasPhoneNumber() }.map { it.contact }
          val data = contacts.joinToString("") { "${it.phoneNumber};" }
          val url = "smsto:$data"
          intent.data = Uri.parse(url)
          intent.putExtra("sms_body", message)
          // Needed because the activity is started from a Context that may not be an Activity.
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          ContextCompat.startActivity(context, intent, null)
        }
      }
    }
  }

  override fun onSmsDelivered(id: Int, contactName: String, resultCode: Int) {
    listener?.onContactStatusChanged(id, contactName)
  }

  override fun onSmsDeliveryFailed(id: Int, contactName: String) {
    listener?.onContactStatusChanged(id, contactName)
  }
}
