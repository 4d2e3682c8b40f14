/*
 * Shows the login screen by binding its layout to a LoginViewModel and turning the view model's
 * events into navigation, field errors, snackbars and the activity content being switched on or
 * off. The viewModel property must be assigned before onCreateView runs. onCreateView inflates the
 * binding, attaches the view model as a lifecycle observer, subscribes to its LiveData with the
 * view lifecycle, wires the clicks and builds the sign-up footer. A tap on the login button runs
 * validation and login in the view model, and the resulting event decides where the user goes
 * next.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.auth.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import app.databinding.LoginBaseBinding as LoginFragmentBinding
import app.device.check.BuildFlags
import com.zenroza.qustodioapp.ui.BaseActivity
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style as applyStyle
import uiutil.LinkVariable
import uiutil.setClickableText

class LoginFragment : BaseFragment() {

    private lateinit var binding: LoginFragmentBinding

    lateinit var viewModel: LoginViewModel

    private fun showErrorSnackbar(messageRes: Int) {
        val snackbar = Snackbar.make(binding.root, getString(messageRes), Snackbar.LENGTH_LONG)
        snackbar.applyStyle(resources).show()
    }

    /**
     * A false result leaves the user on this screen. A true one goes to the parent/kid selector
     * when viewModel.isLoggedIn holds, and to device setup otherwise.
     */
    private fun navigateAfterLogin(result: Boolean) {
        if (result) {
            if (viewModel.isLoggedIn) {
                findNavController().navigate(R.id.parentKidSelectorFragment)
            } else {
                findNavController().navigate(R.id.deviceSetupFragment)
            }
        }
    }

    private fun setClickListeners() {
        binding.loginButton.setOnClickListener { viewModel.logIn() }
        binding.titleView.setOnClickListener { viewModel.openForgotPassword() }
    }

    private fun observeViewModel() {
        viewModel.loginResult.observe(viewLifecycleOwner, EventObserver {
            navigateAfterLogin(it)
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver {
            showErrorSnackbar(it)
        })

        viewModel.emailError.observe(viewLifecycleOwner, EventObserver {
            binding.emailLayout.setError(getString(it))
        })

        viewModel.passwordError.observe(viewLifecycleOwner, EventObserver {
            binding.passwordLayout.setError(getString(it))
        })

        // Activity content is turned off while loadingState is true and turned back on when it
        // becomes false.
        viewModel.loadingState.observe(viewLifecycleOwner) { loading ->
            (activity as BaseActivity).setContentEnabled(!loading)
        }
    }

    private fun setupSignUpText() {
        // Builds that are both Amazon and family Amazon show plain footer text with no link and no
        // click handler, while every other build gets the sign-up link.
        if (BuildFlags.isAmazon() && BuildFlags.isFamilyAmazon()) {
            binding.footerView.text = getString(R.string.login_sign_up_here_family_amazon)
        } else {
            //Setup clickable signup text
            val signUp = getString(R.string.login_sign_up_here)
            val signUpWithBrand = getString(R.string.login_new_to, getString(R.string.brand_name), signUp)

            // Only the signUp substring inside the branded sentence is marked as a link. The
            // listener below is set on the whole footer view, so a tap anywhere on it opens
            // sign-up.
            binding.footerView.setClickableText(
                requireContext(),
                signUpWithBrand,
                LinkVariable(signUp))
            binding.footerView.setOnClickListener {
                findNavController().navigate(R.id.signupFragment)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val loginBinding: LoginFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false)
        loginBinding.setViewModel(viewModel)
        loginBinding.lifecycleOwner = viewLifecycleOwner
        binding = loginBinding

        // Observing with viewLifecycleOwner ties these LiveData subscriptions to the view, so they
        // end when the view is destroyed and a recreated view does not stack duplicate observers.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        observeViewModel()
        setClickListeners()
        setupSignUpText()

        return loginBinding.root
    }

    override fun onResume() {
        // resetService is called on every resume, including when the user comes back from another
        // screen.
        super.onResume()
        (activity as BaseActivity).resetService()
    }
}
