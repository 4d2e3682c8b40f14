/*
 * Presents a parent login screen next to a panel that shows the current protection status. The
 * public viewModel field must be assigned before onCreateView, which binds it, fills the texts,
 * attaches the click listeners and then subscribes to the view model's streams. Status events
 * switch which of four status panels is visible, and field errors appear on the email and password
 * layouts. Loading disables the host activity's content, and a login result either opens
 * ParentsSettingsActivity or shows a styled error snackbar.
 */
package app.ui.passwordrequest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import account.repository.LoginResult
import app.databinding.PasswordRequestBinding
import app.device.ViewIds
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.ui.BaseActivity
import com.zenroza.qustodioapp.ui.parentssettings.ParentsSettingsActivity
import com.zenroza.qustodioapp.ui.passwordrequest.login.LoginPasswordRequestViewModel

class PasswordRequestFragment : BaseFragment() {

    /**
     * Read in onCreateView and bindTexts; since it is lateinit, reading it before assignment
     * throws.
     */
    lateinit var viewModel: LoginPasswordRequestViewModel
    private lateinit var binding: PasswordRequestBinding

    private fun bindClickListeners() {
        binding.unprotectedState.findViewById<Button>(ViewIds.reenableButton).setOnClickListener {
            viewModel.onEnableProtection()
        }
        binding.recoverPasswordButton.setOnClickListener {
            viewModel.openRecoverPasswordPage()
        }
        binding.loginButton.setOnClickListener {
            viewModel.validateCredentials()
        }
    }

    private fun observeViewModel() {
        viewModel.getStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            updateProtectionState(it)
        })

        viewModel.emailError.observe(viewLifecycleOwner, EventObserver { errorResource ->
            binding.emailLayout.setError(getString(errorResource))
        })

        viewModel.passwordError.observe(viewLifecycleOwner, EventObserver { errorResource ->
            binding.passwordLayout.setError(getString(errorResource))
        })

        // The host activity must be a BaseActivity. Content is disabled while loading is true and
        // enabled again when it becomes false.
        viewModel.getLoading().observe(viewLifecycleOwner) {
            (activity as BaseActivity).setContentEnabled(!it)
        }

        viewModel.loginResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                LoginResult.VALID_CREDENTIALS -> startParentsSettings()
                LoginResult.NETWORK_UNAVAILABLE -> showErrorSnackbar(R.string.no_internet)
                LoginResult.INVALID_CREDENTIALS -> showErrorSnackbar(R.string.error_login)
                LoginResult.INVALID_USER -> showErrorSnackbar(R.string.error_login_not_allowed)
                else -> {
                    showErrorSnackbar(R.string.error_try_again)
                }
            }
        })
    }

    /**
     * Shows exactly one of the four status panels and hides the other three; for example,
     * DELEGATED leaves only delegatedState visible.
     */
    private fun updateProtectionState(status: ZenrozaStatus.eZenrozaStatus) {
        when (status) {
            ZenrozaStatus.eZenrozaStatus.ENABLED -> {
                binding.unprotectedState.visibility = View.GONE
                binding.offlineState.visibility = View.GONE
                binding.protectedState.visibility = View.VISIBLE
                binding.delegatedState.visibility = View.GONE
            }
            ZenrozaStatus.eZenrozaStatus.DELEGATED -> {
                binding.unprotectedState.visibility = View.GONE
                binding.protectedState.visibility = View.GONE
                binding.delegatedState.visibility = View.VISIBLE
                binding.offlineState.visibility = View.GONE

            }
            ZenrozaStatus.eZenrozaStatus.ENABLED_NOINTERNET_CONNECTION -> {
                binding.unprotectedState.visibility = View.GONE
                binding.protectedState.visibility = View.GONE
                binding.offlineState.visibility = View.VISIBLE
                binding.delegatedState.visibility = View.GONE
            }
            else -> {
                binding.offlineState.visibility = View.GONE
                binding.protectedState.visibility = View.GONE
                binding.unprotectedState.visibility = View.VISIBLE
                binding.delegatedState.visibility = View.GONE
            }
        }
    }

    /**
     * Most titles take the brand name as a format argument, while the two delegated texts use
     * none.
     */
    private fun bindTexts() {
        val brandName = getString(R.string.brand_name)
        binding.unprotectedState.findViewById<TextView>(ViewIds.unProtectedStateTitle).text =
            getString(R.string.main_parents_setting_unprotected_state_layout, brandName)
        binding.protectedState.findViewById<TextView>(ViewIds.protectedStateTitle).text =
            getString(R.string.main_parents_setting_protected_state_layout, brandName)
        binding.protectedState.findViewById<TextView>(ViewIds.protectedStateText).text =
            getString(R.string.protected_state_description_login_fragment, brandName)
        binding.delegatedState.findViewById<TextView>(ViewIds.delegatedStateTitle).text =
            getString(R.string.main_parents_setting_delegated_state_title)
        binding.delegatedState.findViewById<TextView>(ViewIds.delegatedStateDescription).text =
            getString(R.string.tmp_main_parents_setting_delegated_state_description)
        binding.offlineState.findViewById<TextView>(ViewIds.offlineStateTitle).text =
            getString(R.string.main_parents_setting_offline_state_layout, brandName)
        binding.passwordRequestTitle.text = getString(R.string.main_password_request_title, brandName)
        // The recover-password button is set once here from the view model flag and is not updated
        // afterwards.
        binding.recoverPasswordButton.visibility = if (viewModel.isRecoverPasswordHidden) View.GONE else View.VISIBLE
        // Applies the status the view model holds now, so the panels are correct before any status
        // event arrives.
        updateProtectionState(viewModel.getCurrentStatus())
    }

    /**
     * Relies on the style defaults, so every message here gets the error colors and the alert
     * icon.
     */
    private fun showErrorSnackbar(resourceId: Int) {
        Snackbar.make(binding.rootLayout, getString(resourceId), Snackbar.LENGTH_LONG).style(resources).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.password_request_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // bindTexts and bindClickListeners must run after the binding is inflated, because both
        // read its views.
        bindTexts()
        bindClickListeners()

        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed and
        // are added again on the next onCreateView.
        observeViewModel()
        return binding.root
    }

    private fun startParentsSettings() {
        // If the fragment is no longer attached, activity is null and nothing is started.
        activity?.startActivity(Intent(context, ParentsSettingsActivity::class.java))
    }
}
