/*
 * Lists a device dialer card followed by one card per phone contact from the view model, and sends
 * taps back to the view model. Tapping the first card calls stopCalls, and tapping any other card
 * calls callNumber with that contact's number. The view model must be assigned before onCreateView
 * builds the list.
 */
package mitabex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ContactsBaseBinding
import app.ui.BaseFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.mitabex.MitaBexViewModel
import customcard.CustomCardItem
import customcard.CustomCardListAdapter

class MitaBexFragment : BaseFragment() {

    private lateinit var binding: ContactsBaseBinding

    lateinit var viewModel: MitaBexViewModel

    private fun setupContacts() {
        val contacts = viewModel.getPhoneContacts()
        val items = mutableListOf<CustomCardItem>()

        val deviceDialerTitle = getString(R.string.emergency_calls_list_device_dialer_title)
        val deviceDialerSubtitle = getString(R.string.emergency_calls_list_device_dialer_description)
        // This card is added before the contacts, so each contact's card sits one position after
        // its index in the contacts list.
        items.add(CustomCardItem(deviceDialerTitle, R.drawable.ic_contacts_dialer, deviceDialerSubtitle))

        for (contact in contacts) {
            items.add(
                CustomCardItem(
                    contact.name,
                    R.drawable.ic_contacts_phone,
                    contact.contact
                )
            )
        }

        // Position 0 is the device dialer entry, the rest map to the trusted contacts
        val adapter = CustomCardListAdapter(items) {
            if (it == 0) {
                viewModel.stopCalls()
            } else {
                // For example, a tap at position 3 reads contacts[2]. The same contacts list built
                // the cards, so the positions line up.
                val contactNumber = contacts[it - 1].contact
                viewModel.callNumber(contactNumber)
            }
        }

        binding.contactsRecyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This inflates emergency_calls_layout as a ContactsBaseBinding, whose recycler view then
        // holds the cards.
        val localBinding: ContactsBaseBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.emergency_calls_layout, container, false
            )
        localBinding.lifecycleOwner = viewLifecycleOwner
        binding = localBinding

        setupContacts()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
