/*
 * Runs a timed sequence that sends panic alerts to trusted contacts and reports each stage to
 * registered views. One Timer runs one ActionTimerTask at a time. Each step returns the next
 * action and its delay, and the task schedules that action only while running is true and the
 * action is non-null. The steps share contactStatuses, alertStatuses, statusMap and contactIndex.
 * start must be called before any step is scheduled, and stop clears listeners and state without
 * cancelling a task that is already queued.
 */
package panic.alert

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.work.ListenableWorker
import app.displaynotifications.PanicStatus
import app.panicmode.PanicModeManager
import app.panicmode.TrustedContactsView
import app.permissions.SetupPermissions
import app.status.AppDependencies
import com.zenroza.qustodioapp.model.TrustedContactStatus
import com.zenroza.qustodioapp.model.TrustedEmailStatus
import com.zenroza.qustodioapp.model.TrustedSmsStatus
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonState
import java.util.Timer
import java.util.TimerTask
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

object TrustedContactAlerter : AppDependencies() {
    var panicModeManager: PanicModeManager = registry.storage
        private set
    private var cachedContacts: List<TrustedContactStatus>? = null

    /**
     * Settings entries still waiting for a successful send; an entry is removed once its send
     * succeeds.
     */
    private val contactStatuses = mutableListOf<TrustedContactStatus>()
    /**
     * Fresh copies with empty SMS and email statuses, one per contact in the same order; these are
     * the lists sent to listeners.
     */
    private val alertStatuses = mutableListOf<TrustedContactStatus>()
    /**
     * Maps each settings entry to its display copy, so results can be written onto the copy that
     * views show.
     */
    private val statusMap = WeakHashMap<TrustedContactStatus, TrustedContactStatus>()
    var currentContact: TrustedContactStatus? = null
    /**
     * Index into contactStatuses. It advances only on failure, because a success removes the entry
     * and shifts the next one into the same slot.
     */
    private var contactIndex = 0

    /**
     * Each action is bound to a step function that returns the next action and its delay in
     * milliseconds; a null action ends the sequence.
     */
    enum class AlertAction(val id: Int, val doWork: () -> Pair<AlertAction?, Long>)  {
        FETCH_CONTACTS(0, TrustedContactAlerter::fetchContactsStep),
        SEND_NEXT_ALERT(1, TrustedContactAlerter::startSendingStep),
        ALERT_SENDING_FINISHED(2, TrustedContactAlerter::finishSendingStep),
        RETRY_SENDING_FAILED_ALERTS(3, TrustedContactAlerter::retryFailedStep),
        ALL_ALERTS_SENT(4, TrustedContactAlerter::allAlertsSentStep),
        NOTIFY_USER(5, TrustedContactAlerter::panicModeOnStep),
    }

    internal class ActionTimerTask(private val action: AlertAction) : TimerTask() {
        override fun run() {
            // currentAction is set before the work runs, so addListener can tell which stage is
            // active when a view attaches.
            currentAction = action
            currentAction.doWork().let { (nextAction, nextActionDelay) ->
                if (running && nextAction != null) {
                    this@TrustedContactAlerter.scheduleAction(nextAction, nextActionDelay)
                }
            }
        }
    }

    var currentAction = AlertAction.FETCH_CONTACTS
    private var timer = Timer()

    private var running = false

    private val listeners = CopyOnWriteArrayList<TrustedContactsView>()

    /**
     * Vibrates once for 500 ms. On API 26 and later it uses a one-shot effect at amplitude 1, the
     * lowest level; older versions use the duration-only call.
     */
    private fun vibrate() {
        val vibr = application.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibr?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(VibrationEffect.createOneShot(500, 1))
            } else {
                vibrate(500)
            }
        }
    }

    private fun reset() {
        contactStatuses.clear()
        alertStatuses.clear()
        statusMap.clear()
        contactIndex = 0
        currentAction = AlertAction.FETCH_CONTACTS
    }

    private fun copySendResult(source: TrustedContactStatus, target: TrustedContactStatus) {
        target.emailStatus.sent = source.emailStatus.sent
        target.emailStatus.errorCode = source.emailStatus.errorCode

        // With the SMS permission granted the SMS is counted as sent
        if (SetupPermissions.isPermissionGranted(context, Manifest.permission.SEND_SMS))
            target.smsStatus.sent = true
        else
            target.smsStatus.sent = source.smsStatus.sent

        target.smsStatus.errorCode = source.smsStatus.errorCode
        target.smsStatus.delivered = source.smsStatus.delivered
    }


    /**
     * Returns success at once, because the alert sequence runs on the Timer thread rather than
     * inside the worker. Calls made while running is true do not start a second sequence.
     */
    internal fun startWork(): ListenableWorker.Result {
        if (!running) {
            start()
        }
        return ListenableWorker.Result.success()
    }

    internal fun start() {
        synchronized(this) { running = true }
        scheduleAction(AlertAction.FETCH_CONTACTS)
    }

    fun stop() {
        synchronized(this) { running = false }
        listeners.clear()
        panicModeManager.setStatus(PanicStatus.OFF)
        reset()
    }

    /**
     * Gives the new view a snapshot that matches the current stage, then registers it at most
     * once.
     */
    fun addListener(listener: TrustedContactsView) {
        when(currentAction) {
            AlertAction.FETCH_CONTACTS -> {
                listener.updateStatuses(contacts)
            }
            AlertAction.SEND_NEXT_ALERT -> {
                val contacts = contacts
                listener.showStatusesWithContact(contacts, currentContact?.contact)
            }
            AlertAction.ALERT_SENDING_FINISHED -> {
                listener.updateStatus(contacts, currentContact)
            }
            AlertAction.RETRY_SENDING_FAILED_ALERTS -> {
                listener.clearStatuses(contacts)
            }
            AlertAction.ALL_ALERTS_SENT,
            AlertAction.NOTIFY_USER -> {
                listener.showStatuses(contacts)
            }
        }

        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Delay is in milliseconds. All tasks share one Timer thread, so steps never overlap.
     */
    internal fun scheduleAction(action: AlertAction, delay: Long = 1) {
        timer.schedule(ActionTimerTask(action), delay)
    }

    private fun fetchContactsStep(): Pair<AlertAction?, Long> {
        val contacts = contacts
        // Polls every 250 ms until the settings hold at least one contact.
        if (contacts.isNullOrEmpty()) {
            return Pair(AlertAction.FETCH_CONTACTS, 250)
        }
        reset()
        contactStatuses.addAll(contacts)
        alertStatuses.addAll(contactStatuses.map { TrustedContactStatus(it.contact, TrustedSmsStatus(), TrustedEmailStatus()) })
        for ((contact, status) in contactStatuses.zip(alertStatuses)) {
            statusMap[contact] = status
        }

        // Clears the sent flags on the settings entries before the first attempt.
        contactStatuses.map { it.emailStatus?.sent = false; it.smsStatus?.sent = false }

        for (listener in listeners) {
            listener.panicButtonView.getCurrentState().postValue(PanicButtonState.TrustedContactsInfo(
                "onTrustedContactsObtained",
                alertStatuses.toList(),
                null))
        }
        // Waits 1 second before the first contact is alerted.
        return Pair(AlertAction.SEND_NEXT_ALERT, 1000)
    }

    /**
     * When contactIndex is in range, this points currentContact at the display copy, announces it,
     * and waits 2.5 seconds before finishSendingStep checks the result.
     */
    private fun startSendingStep(): Pair<AlertAction?, Long> {

        if (!contactStatuses.isNullOrEmpty() && contactIndex < contactStatuses.size) {
            val contactStatus = contactStatuses[contactIndex]
            currentContact = statusMap[contactStatus]
            // Notify a contact is being contacted
            panicModeManager.notifyStatus(PanicStatus.CONTACTING, currentContact?.contact?.name)
            listeners.forEach {
                it.panicButtonView.getCurrentState().postValue(PanicButtonState.TrustedContactsInfo(
                    "onStartSendingAlert",
                    alertStatuses.toList(),
                     currentContact?.contact
                ))
            }
            return Pair(AlertAction.ALERT_SENDING_FINISHED, 2500)
        } else {
            return Pair(AlertAction.ALL_ALERTS_SENT, 1)
        }
    }

    /**
     * Example with contacts A, B and C, where A and C succeed and B fails. A is removed, so index
     * 0 now holds B. B fails and the index moves to 1, which holds C. C is removed, leaving [B]
     * with an index of 1. Because 1 ≥ size 1, the next action is RETRY, which resets the index to
     * 0 and sends to B again. This cycle repeats while any entry remains.
     */
    private fun finishSendingStep(): Pair<AlertAction?, Long> {

        if (contactIndex < contactStatuses.size) {
            val contactStatus = contactStatuses[contactIndex]
            if (contactStatus.isNotificationSent) {
                currentContact?.let {
                    copySendResult(contactStatus, it)
                    contactStatuses.removeAt(contactIndex)
                }
            } else {
                contactIndex++
                panicModeManager.notifyStatus(PanicStatus.CONTACT_FAILED, currentContact?.contact?.name)
            }

            listeners.forEach {
                it.panicButtonView.getCurrentState().postValue(PanicButtonState.TrustedContactsInfo(
                    "onFinishSendingAlert",
                    alertStatuses.toList(),
                    currentContact
                ))
            }
        }

        // An empty list means every contact succeeded; an index past the end means only failed
        // entries are left.
        return if (contactStatuses.isEmpty()) {
            Pair(AlertAction.ALL_ALERTS_SENT, 2500)
        } else {
            if (contactIndex >= contactStatuses.size) {
                Pair(AlertAction.RETRY_SENDING_FAILED_ALERTS, 2500)
            } else Pair(AlertAction.SEND_NEXT_ALERT, 2500)
        }
    }

    /**
     * Sets ALERTS_SENT and vibrates only when panic mode is enabled, then clears currentContact so
     * later views attach without a highlighted contact.
     */
    private fun allAlertsSentStep(): Pair<AlertAction?, Long> {
        listeners.forEach {
            it.panicButtonView.getCurrentState().postValue(PanicButtonState.TrustedContactsInfo(
                "onAllAlertsSent",
                alertStatuses.toList(),
                null))
        }
        if (panicModeManager.isPanicEnabled()) {
            panicModeManager.setStatus(PanicStatus.ALERTS_SENT)
            vibrate()
        }
        currentContact = null
        return Pair(AlertAction.NOTIFY_USER, 4000)
    }

    private fun retryFailedStep(): Pair<AlertAction?, Long> {
        listeners.forEach {
            it.panicButtonView.getCurrentState().postValue(PanicButtonState.TrustedContactsInfo(
                "onRetrySendingFailedAlerts",
                alertStatuses.toList(),
                null))
        }
        contactIndex = 0
        return Pair(AlertAction.SEND_NEXT_ALERT, 2500)
    }

    /**
     * Last step. Returning null ends the chain, but running stays true, so startWork does not
     * restart the sequence until stop is called.
     */
    private fun panicModeOnStep(): Pair<AlertAction?, Long> {
        if (panicModeManager.isActive()) {
            panicModeManager.setStatus(PanicStatus.ON)
        }
        return Pair(null, 1)
    }

    /**
     * Returns true only if the view was registered.
     */
    fun removeListener(listener: TrustedContactsView): Boolean {
        return listeners.remove(listener)
    }


    /**
     * Returns cachedContacts when it is set. Otherwise it reads the contacts from the panic
     * settings on every access.
     */
    private val contacts: List<TrustedContactStatus>?
            get() {
                val contacts = cachedContacts
                return if (contacts == null) {
                    panicModeManager.getPanicSettings()?.contacts
                } else {
                    contacts
                }
            }
}
