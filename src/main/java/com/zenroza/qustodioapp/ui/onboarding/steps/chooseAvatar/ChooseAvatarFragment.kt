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
import databinding.ChooseAvatarFragmentBinding
import di.ViewModelFactory
import app.ui.dialog.ConfirmDialog
import extensions.style
import javax.inject.Inject

class ChooseAvatarFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ChooseAvatarFragmentBinding
    /**
     * Stays null until an avatar is chosen.
     */
    private var selectedAvatarView: ImageView? = null
    @Inject
    lateinit var viewModel: ChooseAvatarViewModel
    private var errorDialog: ConfirmDialog? = null

    private fun dimAvatar(avatar: ImageView, selectedBadge: ImageView) {
        avatar.alpha = 0.3f
        selectedBadge.visibility = View.GONE
    }

    private fun dimAllAvatars() {
        dimAvatar(binding.avatar1, binding.selectedAvatar1)
        dimAvatar(binding.avatar2, binding.selectedAvatar2)
        dimAvatar(binding.avatar3, binding.selectedAvatar3)
        dimAvatar(binding.avatar4, binding.selectedAvatar4)
        dimAvatar(binding.avatar5, binding.selectedAvatar5)
        dimAvatar(binding.avatar6, binding.selectedAvatar6)
    }

    private fun showTooManyChildrenError() {
        errorDialog?.apply {
            val title = getString(R.string.error_too_many_children_registered_title)
            val message = getString(R.string.error_too_many_children_registered)
            showConfirm(title, message, R.string.close, { })
        }

        errorDialog?.m()
    }

    // Dims every avatar, then highlights the chosen one and shows its badge
    private fun selectAvatar(avatarView: ImageView, selectedBadge: ImageView) {
        // Dimming everything first leaves exactly one avatar highlighted, whichever was picked
        // before.
        dimAllAvatars()
        selectedAvatarView = avatarView
        avatarView.alpha = 1f
        selectedBadge.visibility = View.VISIBLE
    }

    private fun setAvatarImages() = binding.run {
        avatar1.setImageResource(R.drawable.avatar_1)
        avatar2.setImageResource(R.drawable.avatar_2)
        avatar3.setImageResource(R.drawable.avatar_3)
        avatar4.setImageResource(R.drawable.avatar_4)
        avatar5.setImageResource(R.drawable.avatar_5)
        avatar6.setImageResource(R.drawable.avatar_6)
    }

    private fun observeAvatarSelections() = viewModel.run {
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again in onCreateView.
        firstAvatarClicked.observe(viewLifecycleOwner) {
            selectAvatar(binding.avatar1, binding.selectedAvatar1)
        }
        secondAvatarClicked.observe(viewLifecycleOwner) {
            selectAvatar(binding.avatar2, binding.selectedAvatar2)
        }
        thirdAvatarClicked.observe(viewLifecycleOwner) {
            selectAvatar(binding.avatar3, binding.selectedAvatar3)
        }
        fourthAvatarClicked.observe(viewLifecycleOwner) {
            selectAvatar(binding.avatar4, binding.selectedAvatar4)
        }
        fithAvatarClicked.observe(viewLifecycleOwner) {
            selectAvatar(binding.avatar5, binding.selectedAvatar5)
        }
        sixthAvatarClicked.observe(viewLifecycleOwner) {
            selectAvatar(binding.avatar6, binding.selectedAvatar6)
        }
    }

    private fun setupContinueButton() = binding.run {
        continueButton.setOnClickListener {
            // Inside binding.run a bare viewModel would resolve to the binding's property, so the
            // fragment's view model is named explicitly.
            this@ChooseAvatarFragment.viewModel.startUserCreation()
        }
    }

    private fun observeViewModel() = viewModel.run {
        observeAvatarSelections()

        kidDetailsFinished.observe(viewLifecycleOwner) { kidDetailsStatus ->
            navigateToActivatePermissions(kidDetailsStatus)
        }
        snackbarMessage.observe(viewLifecycleOwner, EventObserver { stringRes ->
            showSnackbar(stringRes)
        })
        showTooManyChildrenError.observe(viewLifecycleOwner, EventObserver { errorFound ->
            when (errorFound) {
                // A false value shows nothing.
                true -> showTooManyChildrenError()
            }
        })
        // While loading, the activity's content is disabled. The host must be a BaseActivity or
        // the cast throws.
        showLoading.observe(viewLifecycleOwner) {
            (activity as BaseActivity).setContentEnabled(!it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.choose_avatar_fragment, container, false)

        binding.run {
            // Same scoping: the left side is the binding's variable, the right side the fragment's
            // injected view model.
            viewModel = this@ChooseAvatarFragment.viewModel
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = viewLifecycleOwner
        }
        // The view model follows the view's lifecycle, not the fragment's, so it is re-added on
        // each new view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        errorDialog = ConfirmDialog(requireContext())

        // The child's name fills the placeholder in the title string.
        binding.chooseAvatarDescription.text = getString(R.string.choose_avatar_fragment_title, viewModel.getChildName())

        setAvatarImages()

        setupContinueButton()

        observeViewModel()

        return binding.root
    }

    private fun navigateToActivatePermissions(kidDetailsFinished: Boolean) {
        // A false status is ignored; only true moves on to the permissions step.
        if (kidDetailsFinished) {
            findNavController().navigate(R.id.startActivatePermissionsFragment)
        }
    }

    private fun showSnackbar(
        @StringRes stringRes: Int
    ) {
        val snackbar = Snackbar.make(binding.root, getString(stringRes), Snackbar.LENGTH_LONG)
        snackbar.style(resources).R()
    }

    override fun onPause() {
        super.onPause()
        val baseActivity = activity as BaseActivity
        baseActivity.hideKeyboard(binding.root)

    }

    companion object

}
