/*
 * Lets the user pick one of six avatars for a child profile, then create that profile and link the
 * device. The fragment inflates a data-bound layout tied to an injected view model, which is also
 * registered as an observer of the view lifecycle. Per-avatar LiveData from the view model drive
 * the highlighting. Its link, error-message, profile-limit and loading streams drive navigation,
 * snackbars, a dialog and enabling of the host activity's content. The continue button clears the
 * navigation guard before asking the view model to create the profile, so each successful link
 * navigates at most once.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.chooseAvatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import app.ui.EventObserver
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseActivity
import app.databinding.ChooseAvatarBinding as ChooseAvatarFragmentBinding
import app.viewmodel.ViewModelFactory
import app.ui.dialog.ConfirmDialog
import app.ui.snackbar.style
import javax.inject.Inject

class ChooseAvatarFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ChooseAvatarFragmentBinding
    /**
     * Holds the view last passed to selectAvatar.
     */
    private var selectedAvatarView: ImageView? = null
    @Inject
    lateinit var viewModel: ChooseAvatarViewModel
    /**
     * Created in onCreateView; while still null, showTooManyChildrenError shows nothing.
     */
    private var errorDialog: ConfirmDialog? = null
    /**
     * LiveData redelivers its latest value to new observers, so a true from linkSucceeded could
     * otherwise trigger navigation more than once.
     */
    private var navigatedToPermissions = false

    private fun dimAvatar(avatar: ImageView, selectedBadge: ImageView) {
        // An alpha of 0.3 marks an avatar as not chosen; selectAvatar raises the chosen one back
        // to 1.
        avatar.alpha = 0.3f
        selectedBadge.visibility = View.GONE
    }

    private fun dimAllAvatars() {
        dimAvatar(binding.boy1Avatar, binding.selectedAvatar1)
        dimAvatar(binding.boy2Avatar, binding.selectedAvatar2)
        dimAvatar(binding.boy3Avatar, binding.selectedAvatar3)
        dimAvatar(binding.boy4Avatar, binding.selectedAvatar4)
        dimAvatar(binding.boy5Avatar, binding.selectedAvatar5)
        dimAvatar(binding.boy6Avatar, binding.selectedAvatar6)
    }

    private fun showTooManyChildrenError() {
        // Sets the title, the message and a close button with an empty callback before the dialog
        // is shown.
        errorDialog?.apply {
            val title = getString(R.string.error_too_many_children_registered_title)
            val message = getString(R.string.error_too_many_children_registered)
            showConfirm(title, message, R.string.close, { })
        }

        errorDialog?.show()
    }

    // Dims every avatar, then highlights the chosen one and shows its badge
    private fun selectAvatar(avatarView: ImageView, selectedBadge: ImageView) {
        dimAllAvatars()
        selectedAvatarView = avatarView
        avatarView.alpha = 1f
        selectedBadge.visibility = View.VISIBLE
    }

    /**
     * Each drawable number matches the avatar view and badge that the same number uses in
     * observeAvatarSelections.
     */
    private fun setAvatarImages() = binding.run {
        boy1Avatar.setImageResource(R.drawable.avatar_1)
        boy2Avatar.setImageResource(R.drawable.avatar_2)
        boy3Avatar.setImageResource(R.drawable.avatar_3)
        boy4Avatar.setImageResource(R.drawable.avatar_4)
        boy5Avatar.setImageResource(R.drawable.avatar_5)
        boy6Avatar.setImageResource(R.drawable.avatar_6)
    }

    /**
     * The emitted value is ignored: any emission on an avatar's LiveData selects that avatar.
     * Because selectAvatar dims all six first, only the most recent emission stays highlighted.
     */
    private fun observeAvatarSelections() = viewModel.run {
        boy1Avatar.observe(viewLifecycleOwner) {
            selectAvatar(binding.boy1Avatar, binding.selectedAvatar1)
        }
        boy2Avatar.observe(viewLifecycleOwner) {
            selectAvatar(binding.boy2Avatar, binding.selectedAvatar2)
        }
        boy3Avatar.observe(viewLifecycleOwner) {
            selectAvatar(binding.boy3Avatar, binding.selectedAvatar3)
        }
        boy4Avatar.observe(viewLifecycleOwner) {
            selectAvatar(binding.boy4Avatar, binding.selectedAvatar4)
        }
        boy5Avatar.observe(viewLifecycleOwner) {
            selectAvatar(binding.boy5Avatar, binding.selectedAvatar5)
        }
        boy6Avatar.observe(viewLifecycleOwner) {
            selectAvatar(binding.boy6Avatar, binding.selectedAvatar6)
        }
    }

    private fun setupContinueButton() = binding.run {
        continueButton.setOnClickListener {
            // Clearing the guard before each attempt lets a new successful link navigate again.
            navigatedToPermissions = false
            this@ChooseAvatarFragment.viewModel.createProfileAndLinkDevice()
        }
    }

    private fun observeViewModel() = viewModel.run {
        observeAvatarSelections()

        linkSucceeded.observe(viewLifecycleOwner) { kidDetailsStatus ->
            navigateToActivatePermissions(kidDetailsStatus)
        }
        errorMessageEvent.observe(viewLifecycleOwner, EventObserver { stringRes ->
            showSnackbar(stringRes)
        })
        maxProfilesEvent.observe(viewLifecycleOwner, EventObserver { errorFound ->
            when (errorFound) {
                true -> showTooManyChildrenError()
                false -> {}
            }
        })
        // Content is disabled while loading is true. The cast throws ClassCastException if the
        // host activity is not a BaseActivity.
        loadingState.observe(viewLifecycleOwner) {
            (activity as BaseActivity).setContentEnabled(!it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_avatar_fragment, container, false)

        binding.run {
            setViewModel(this@ChooseAvatarFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // The view model receives the view's lifecycle events, not the fragment's, so it follows
        // each view recreation.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        errorDialog = ConfirmDialog(requireContext())

        // Inserts the view model's initialKidName into the formatted title string.
        binding.chooseAvatarDescription.text = getString(R.string.choose_avatar_fragment_title, viewModel.initialKidName)

        setAvatarImages()

        setupContinueButton()

        // Observers are registered last because their callbacks use the binding and the dialog set
        // up above.
        observeViewModel()

        return binding.root
    }

    private fun navigateToActivatePermissions(kidDetailsFinished: Boolean) {
        // A false status is ignored; only true moves on to the permissions step, once per link.
        if (kidDetailsFinished && !navigatedToPermissions) {
            navigatedToPermissions = true
            findNavController().navigate(R.id.startActivatePermissionsFragment)
        }
    }

    private fun showSnackbar(
        @StringRes stringRes: Int
    ) {
        val snackbar = Snackbar.make(binding.root, getString(stringRes), Snackbar.LENGTH_LONG)
        snackbar.style(resources).show()
    }

    override fun onPause() {
        super.onPause()
        val baseActivity = activity as BaseActivity
        // Hides the keyboard when leaving the screen; this cast has the same BaseActivity
        // requirement as the loading observer.
        baseActivity.hideKeyboard(binding.root)

    }

    companion object

}
