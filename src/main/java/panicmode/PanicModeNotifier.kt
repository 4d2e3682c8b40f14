package panicmode

import com.zenroza.qustodioapp.model.TrustedContactStatus

/**
 * Sends the panic alerts to the trusted contacts and reports each contact's change of status to
 * the registered listener.
 */
interface PanicModeNotifier {

  /** Gets ready to send; call before sendSms. */
  fun start()

  /** Stops sending; later results reach no listener. */
  fun stop()

  fun registerListener(listener: Listener?)

  /** Sends the panic message, or the panic-over message when isPanicMode is false. */
  fun sendSms(contactStatusList: List<TrustedContactStatus>, isPanicMode: Boolean)

  /** The statuses of the contacts being alerted; null until panic mode has fetched them. */
  var contacts: List<TrustedContactStatus>?

  /** Tells the backend whether this device's panic button is on. */
  fun updatePanicButton(status: Boolean)

  interface Listener {
    /** The status of the contact with this status id changed: sent, delivered or failed. */
    fun onContactStatusChanged(id: Int, contactName: String)
  }
}
