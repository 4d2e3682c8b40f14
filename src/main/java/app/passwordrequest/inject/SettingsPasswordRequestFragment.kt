/*
 * Shows a password prompt and hands the submit tap to the view model for credential checking, then
 * reacts to what the view model emits. Field errors go to the two input layouts and login results
 * go to snackbars. A valid login refreshes the service, opens settings if an unlock was requested,
 * shows a toast and finishes the hosting activity.
 */
package app.passwordrequest.inject

import account.repository.LoginResult
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.PasswordRequestBaseBinding
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestActivity
import com.zenroza.qustodioapp.ui.passwordrequest.blocker.SettingsPasswordRequestViewModel

class SettingsPasswordRequestFragment : BaseFragment() {

    /**
     * Must be assigned before onCreateView, where it is bound and observed. Otherwise the lateinit
     * access throws.
     */
    lateinit var viewModel: SettingsPasswordRequestViewModel
    private lateinit var viewDataBinding: PasswordRequestBaseBinding
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate(
                inflater, R.layout.settings_password_request_fragment, container, false)
        viewDataBinding.setViewModel(viewModel)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        bindTitle()
        observeViewModel()

        setupClickListeners()
        return viewDataBinding.root
    }

    private fun setupClickListeners() {
        viewDataBinding.submitButton.setOnClickListener {
            viewModel.validateCredentials()
        }
    }

    private fun bindTitle() {
        viewDataBinding.titleText.text = getString(R.string.password_request_title, getString(R.string.brand_name))
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Each event carries a string resource id. Email errors show on inputLayout and
            // password errors on confirmInputLayout.
            emailError.observe(viewLifecycleOwner, EventObserver { errorResource ->
                viewDataBinding.inputLayout.setError(getString(errorResource))
            })

            passwordError.observe(viewLifecycleOwner, EventObserver { errorResource ->
                viewDataBinding.confirmInputLayout.setError(getString(errorResource))
            })

            loginResult.observe(viewLifecycleOwner, EventObserver {
                // Any result other than these four named cases shows a generic retry message.
                when (it) {
                    LoginResult.VALID_CREDENTIALS -> onAccessAllowed()
                    LoginResult.NETWORK_UNAVAILABLE -> showSnackbar(R.string.no_internet)
                    LoginResult.INVALID_CREDENTIALS -> showSnackbar(R.string.error_login)
                    LoginResult.INVALID_USER -> showSnackbar(R.string.error_login_not_allowed)
                    else -> showSnackbar(R.string.error_try_again)
                }
            })
        }
    }

    private fun showSnackbar(messageRes: Int) {
        val snackbar = Snackbar.make(viewDataBinding.scrollView, getString(messageRes),
                Snackbar.LENGTH_LONG)

        snackbar.style(resources).show()
    }

    private fun onAccessAllowed() {
        // The unlock check reads the hosting activity, so it runs before that activity is finished
        // below.
        checkBlockerAccess()
        viewModel.refreshService()

        Toast.makeText(
            context,
            getString(R.string.password_blocker_access_allowed_toast),
            Toast.LENGTH_SHORT
        ).show()

        // If the fragment is already detached, activity is null and nothing is finished.
        activity?.finish()
    }

    private fun checkBlockerAccess() {
        // This is an unchecked cast. Hosting by any other activity, or a null activity, makes it
        // throw.
        val activity = activity as SettingsPasswordRequestActivity

        if (activity.isUnlockRequested()) {
            // Settings open only when the activity reports a requested unlock. Otherwise access
            // just closes the screen.
            externalScreenNavigation.openSettings()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Run from onDestroyView so that cached views are not held after the view is gone.
     */
    override fun clearViews() {
        viewCache.clear()
    }
}
