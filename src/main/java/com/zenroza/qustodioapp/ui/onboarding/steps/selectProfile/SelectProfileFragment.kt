/*
 * Shows the account's profiles as a list of cards, followed by one extra card for adding a new
 * user, and routes taps to the view model or to the navigation graph. onCreateView binds the
 * layout to the injected SelectProfileViewModel and registers the observers, then starts
 * loadProfiles, so the list, errors and loading state all reach the screen through LiveData.
 * Tapping a profile calls linkDevice, and a true result navigates to the permissions step. The
 * last card navigates to newKidFragment.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.selectProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.SelectProfileFragmentBinding
import app.permissions.SetupPermissions
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style as styleWith
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseActivity
import customcard.CustomCardItem
import customcard.CustomCardListAdapter
import javax.inject.Inject
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile

class SelectProfileFragment : BaseFragment() {

    private lateinit var customCardListAdapter: CustomCardListAdapter
    private lateinit var binding: SelectProfileFragmentBinding

    @Inject
    lateinit var viewModelFactory: SetupPermissions

    @Inject
    lateinit var viewModel: SelectProfileViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_profile_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is also added as an observer of the view's lifecycle, so it gets the
        // view's lifecycle callbacks rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        observeViewModel()
        viewModel.apply {
            loadProfiles()
        }

        return binding.root
    }

    private fun observeViewModel() {
        with(viewModel) {
            linkResult.observe(viewLifecycleOwner, EventObserver { navigateToPermissions(it) })
            profiles.observe(viewLifecycleOwner) { profilesList -> bindProfiles(profilesList) }
            errorMessageEvent.observe(viewLifecycleOwner, EventObserver { showErrorSnackbar(it) })
            // Content in the hosting activity stays disabled while isLoading is true and is
            // enabled again when it turns false.
            isLoading.observe(viewLifecycleOwner) { (activity as BaseActivity).setContentEnabled(!it) }
        }
    }

    private fun bindProfiles(profiles: List<AccountProfile>) {
        // Each profile becomes the card at the same position, so card i stands for profiles[i];
        // the new-user card is added after all of them.
        val customCardItems: MutableList<CustomCardItem> = profiles.mapIndexed { index, profile ->
            CustomCardItem(
                name = profile.name,
                avatar = getAvatarResourceId(profile.picture),
                idView = getProfileId(index)
            )
        }.toMutableList()

        customCardItems.add(
            CustomCardItem(
                name = getString(R.string.new_user),
                avatar = R.drawable.add_new_profile,
                idView = R.id.idNewProfile
            )
        )

        // The callback gets the tapped card's position. With two profiles there are three cards:
        // position 2 is the new-user card, and positions 0 and 1 link profiles[0] and profiles[1].
        customCardListAdapter = CustomCardListAdapter(customCardItems) {
            // The last card is the "new user" entry
            if (it == customCardListAdapter.itemCount - 1) {
                findNavController().navigate(R.id.newKidFragment)
            } else {
                viewModel.linkDevice(profiles[it])
            }
        }

        binding.profileList.adapter = customCardListAdapter
    }

    /**
     * Looks up a drawable by name at runtime. getIdentifier returns 0 when nothing matches, and
     * that case, a null file name and a null context all fall back to avatar_default.
     */
    private fun getAvatarResourceId(avatar: String): Int {
        val assetName = viewModel.getAvatarFileName(avatar)
        if (assetName != null) {
            context?.let { context ->
                val resId =
                    context.resources.getIdentifier(assetName, "drawable", context.packageName)
                if (resId > 0) {
                    return resId
                }
            }
        }
        return R.drawable.avatar_default
    }

    /**
     * Only the first three cards get fixed view ids from profileIds, so a card at index 3 or
     * higher gets -1.
     */
    private fun getProfileId(index: Int): Int {
        return if (index in 0..profileIds.lastIndex) {
            profileIds[index]
        } else {
            -1
        }
    }

    private fun showErrorSnackbar(stringResId: Int) {
        Snackbar.make(binding.root, getString(stringResId), Snackbar.LENGTH_LONG)
            .styleWith(resources)
            .show()
    }

    private fun navigateToPermissions(success: Boolean) {
        if (success) {
            findNavController().navigate(R.id.startActivatePermissionsFragment)
        }
    }

    companion object {
        private val profileIds = listOf(R.id.idProfile1, R.id.idProfile2, R.id.idProfile3)
    }
}
