package contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BaseRecyclerBinding
import app.ui.BaseFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.trustedcontacts.TrustedContactsViewModel
import customcard.CustomCardItem
import customcard.CustomCardListAdapter
import zenroza.qustodioapp.api.network.model.rules.TrustedContact

/**
 * Lists the trusted contacts; tapping a phone contact calls it.
 */
class ContactsFragment : BaseFragment() {

    private lateinit var binding: BaseRecyclerBinding

    lateinit var viewModel: TrustedContactsViewModel

    private fun setupContacts() {
        // The click handler indexes this same list, so the cards keep its order.
        val contacts = viewModel.getEmergencyContacts()
        val items = contacts.map {
            CustomCardItem(it.name, R.drawable.ic_contacts_phone, it.contact)
        }.toMutableList()

        binding.recyclerView.adapter = CustomCardListAdapter(items) {
            val contact = contacts[it]
            // E-mail contacts are only listed; there is nothing to dial.
            if (contact.type == TrustedContact.TYPE_PHONE) {
                viewModel.dial(contact.contact)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding: BaseRecyclerBinding =
            DataBindingUtil.inflate(inflater, R.layout.trusted_contacts_fragment, container, false)
        localBinding.lifecycleOwner = viewLifecycleOwner
        binding = localBinding

        setupContacts()

        return binding.root
    }
}
