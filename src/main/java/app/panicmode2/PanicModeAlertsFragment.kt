/*
 * Shows panic-mode alert progress to trusted contacts as a status line plus one indicator view per
 * contact. Each alerter callback (showStatuses, clearStatuses, updateStatuses,
 * showStatusesWithContact, updateStatus) runs its work on the UI thread. There, renderContacts
 * first builds the indicators if needed and refreshes them, and the callback then sets the status
 * text or fills, empties or highlights an indicator. The shared state is contactIndicators,
 * mapping each contact to its view. Clearing that map, on pause or reset, makes the next status
 * list rebuild the indicators.
 */
package app.panicmode2

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.device.ViewIds
import app.panicmode.TrustedContactsView
import com.zenroza.professional.R
import com.zenroza.qustodioapp.model.TrustedContact
import com.zenroza.qustodioapp.model.TrustedContactStatus
import com.zenroza.qustodioapp.ui.component.panicbutton.TrustedContactIndicatorView
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonState
import panic.alert.TrustedContactAlerter
import viewmodels.ViewModelProviders
import java.util.WeakHashMap

class PanicModeAlertsFragment : Fragment(), TrustedContactsView {

    /**
     * The alerter object itself; in this fragment it is only used to remove the fragment as a
     * listener.
     */
    private val presenter = TrustedContactAlerter
    /**
     * WeakHashMap accepts a null contact key and drops an entry once its key is no longer strongly
     * referenced. Lookups depend on TrustedContact equality, and an empty map makes renderContacts
     * rebuild every indicator.
     */
    private val contactIndicators =
        WeakHashMap<TrustedContact?, TrustedContactIndicatorView>()

    override fun getPanicButtonView(): PanicButtonState {
        return ViewModelProviders.of(this).get(PanicButtonState::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.panic_mode_alerts_status_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun resetAlertViews() {
        clearAlertViews()
    }

    /**
     * Leaves the status text blank and the container empty, so the next status list starts from
     * fresh indicators.
     */
    private fun clearAlertViews() {
        view?.findViewById<TextView>(ViewIds.tv_panic_mode_alert_status_text)?.text = null
        view?.findViewById<LinearLayout>(ViewIds.ll_panic_mode_contacts_indicator_container)
            ?.removeAllViews()
        contactIndicators.clear()
    }

    private fun renderContacts(statuses: List<TrustedContactStatus>?) {
        // Indicators are only built once; afterwards only their state is refreshed
        if (contactIndicators.isEmpty() && statuses != null) {
            view?.findViewById<LinearLayout>(ViewIds.ll_panic_mode_contacts_indicator_container)
                ?.removeAllViews()
            // Each status gets its own inflated indicator, added in list order. If two statuses
            // share a contact, both views are added, but the map keeps only the later one.
            statuses.forEach { status ->
                activity?.layoutInflater?.inflate(
                    R.layout.trusted_contact_indicator,
                    view?.findViewById<LinearLayout>(ViewIds.ll_panic_mode_contacts_indicator_container),
                    false
                ).let { itemView ->
                    (itemView as TrustedContactIndicatorView).let {
                        view!!.findViewById<LinearLayout>(ViewIds.ll_panic_mode_contacts_indicator_container)
                            .apply { addView(it) }
                        contactIndicators.put(status.contact, it)
                    }
                }
            }
        }
        // Runs on every call, including right after a build, so all indicators lose their loading
        // highlight and show or hide by sent state. For example, [A sent, B unsent] leaves A
        // visible and B invisible, which still reserves its space.
        statuses?.let { updateIndicators(it.map { it.contact }, it.map { it.isNotificationSent }) }
    }

    private fun updateIndicators(contacts: List<TrustedContact?>, sent: List<Boolean>) {
        // Both lists are mapped from the same statuses, so zip pairs them index by index without
        // dropping any. Contacts without an indicator are skipped through the safe calls.
        contacts.zip(sent).forEach { status ->
            contactIndicators[status.first]?.setHighlightedAndLoading(false)
            if (status.second) {
                contactIndicators[status.first]?.visibility = View.VISIBLE
            } else {
                contactIndicators[status.first]?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * If the fragment has no activity, the block is silently dropped. The try only covers the
     * runOnUiThread call itself, so a block posted for later runs outside it.
     */
    private fun runOnMainThread(process: () -> Unit) {
        try {
            activity?.runOnUiThread { process() }
        } catch (e: Exception) {
            Log.d("PanicMode", e.toString())
        }
    }

    private fun attachPresenter() {
        presenter.removeListener(this)
    }

    /**
     * Stops further callbacks from the alerter, then empties the views. After the fragment
     * resumes, indicators are rebuilt from the next status list the alerter sends.
     */
    override fun onPause() {
        attachPresenter()
        clearAlertViews()
        super.onPause()
    }

    /**
     * Final state: every indicator reflects its sent flag and the text reports all alerts sent.
     */
    override fun showStatuses(statuses: List<TrustedContactStatus>?) {
        runOnMainThread {
            renderContacts(statuses)
            view!!.findViewById<TextView>(ViewIds.tv_panic_mode_alert_status_text)
                .setText(R.string.panic_mode_alert_all_alerts_sent)
        }
    }

    /**
     * Same refresh as showStatuses, but the text tells the user sending is being retried.
     */
    override fun clearStatuses(statuses: List<TrustedContactStatus>?) {
        runOnMainThread {
            renderContacts(statuses)
            view!!.findViewById<TextView>(ViewIds.tv_panic_mode_alert_status_text)
                .setText(R.string.panic_mode_alert_retrying_message)
        }
    }

    override fun updateStatuses(statuses: List<TrustedContactStatus>?) {
        markContactsSent(statuses)
    }

    private fun markContactsSent(statuses: List<TrustedContactStatus>?) {
        runOnMainThread {
            renderContacts(statuses)
            if (statuses != null) {
                // Filling is skipped entirely when there are more statuses than indicators. For
                // example, 3 statuses against 2 indicators fills none. Otherwise, each sent
                // contact that has an indicator is filled.
                if (!contactIndicators.isEmpty() && statuses.size <= contactIndicators.size) {
                    for (s in statuses) {
                        if (contactIndicators[s.contact] != null && s.isNotificationSent) {
                            contactIndicators[s.contact]?.setIndicatorFull()
                        }
                    }
                }
            }
        }
    }

    override fun showStatusesWithContact(
        statuses: List<TrustedContactStatus>?,
        contact: TrustedContact?
    ) {
        runOnMainThread {
            renderContacts(statuses)
            // A null contact, null email or empty email all choose the SMS label; only a non-empty
            // email chooses the email label.
            val alertType = contact?.email?.let { email ->
                if (email.isEmpty()) {
                    getString(R.string.panic_mode_alert_type_sms)
                } else {
                    getString(R.string.panic_mode_alert_type_email)
                }
            } ?: run {
                getString(R.string.panic_mode_alert_type_sms)
            }
            view!!.findViewById<TextView>(ViewIds.tv_panic_mode_alert_status_text)
                .text = getString(
                R.string.panic_mode_alert_sending_message,
                alertType,
                contact?.name
            ).trim()
            // renderContacts above has just cleared every highlight, so only this contact's
            // indicator shows as loading. That lasts until updateStatus or the next render clears
            // it.
            contactIndicators[contact]?.setHighlightedAndLoading(true)
        }
    }

    override fun updateStatus(
        statuses: List<TrustedContactStatus>?,
        status: TrustedContactStatus?
    ) {
        showStatusForContact(statuses, status)
    }

    private fun showStatusForContact(
        statuses: List<TrustedContactStatus>?,
        status: TrustedContactStatus?
    ) {
        runOnMainThread {
            renderContacts(statuses)
            // Nothing changes beyond the render when status is null or its contact has no
            // indicator. A sent contact gets the sent message and a full indicator. An unsent one
            // gets the failure message and an empty indicator; TextUtils.isEmpty treats a null
            // email like an empty one, so it picks the SMS label.
            status?.let { trustedContactStatus ->
                trustedContactStatus.contact.let { contact ->
                    contactIndicators[contact]?.let { indicator ->
                        contactIndicators[contact]?.setHighlightedAndLoading(false)
                        if (trustedContactStatus.isNotificationSent) {
                            view!!.findViewById<TextView>(ViewIds.tv_panic_mode_alert_status_text)
                                .apply {
                                    text = getString(
                                        R.string.panic_mode_alert_sent_message,
                                        contact?.name
                                    )
                                }
                            indicator.setIndicatorFull()
                        } else {
                            val alertType = if (TextUtils.isEmpty(contact?.email)) {
                                getString(R.string.panic_mode_alert_type_sms)
                            } else {
                                getString(R.string.panic_mode_alert_type_email)
                            }
                            view!!.findViewById<TextView>(ViewIds.tv_panic_mode_alert_status_text)
                                .apply {
                                    text = getString(
                                        R.string.panic_mode_alert_failed_message,
                                        alertType,
                                        contact?.name
                                    ).trim()
                                }
                            indicator.setIndicatorEmpty()
                        }
                    }
                }
            }
        }
    }
}
