/*
 * Hosts the contacts fragment under a toolbar with up navigation, inflating the layout through
 * data binding and taking the fragment from an injected provider. The fragment is added to the
 * bound container only when that container is still empty.
 */
package com.zenroza.qustodioapp.ui.trustedcontacts

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.zenroza.professional.R
import app.databinding.BaseTrustedContactsBinding
import com.zenroza.qustodioapp.ui.BaseToolbarActivity
import contacts.ContactsFragment
import javax.inject.Inject
import uiutil.addFragment
import dagger.Lazy

class TrustedContactsActivity : BaseToolbarActivity() {

    /**
     * Wrapped in Lazy so no fragment instance is built when a restored one is reused.
     */
    @Inject lateinit var fragment: Lazy<ContactsFragment>

    private lateinit var binding: BaseTrustedContactsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.trusted_contacts_activity)
        setupToolbar(findViewById<Toolbar>(R.id.toolbarTrustedContacts), withUpNavigation = true)
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // here would stack a duplicate.
        if (fragmentManager.findFragmentById(binding.trustedContactsFragment.id) == null) {
            addFragment(this, fragment.get(), binding.trustedContactsFragment.id)
        }
    }
}
