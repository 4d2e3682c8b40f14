/*
 * Builds the sign-up screen: it inflates the data-bound layout, attaches the view model as both
 * the binding variable and a view-lifecycle observer, and turns the view model's LiveData outputs
 * into UI effects. A tap on the sign-up button calls viewModel.signUp(). Results come back through
 * the observed streams as field errors, a snackbar message, a loading flag that enables or
 * disables the host activity's content, or navigation after success. The host activity must be a
 * BaseActivity, and viewModel must be assigned before onCreateView runs.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.SignUpBinding
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseActivity
import uiutil.LinkVariable
import uiutil.setClickableText

class SignUpFragment : BaseFragment() {
    private lateinit var binding: SignUpBinding
    /**
     * Assigned from outside this class; onCreateView reads it straight away, so it must be set
     * before the view is created or the lateinit access throws.
     */
    lateinit var viewModel: SignUpViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.signup_fragment, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model receives the view's lifecycle callbacks rather than the fragment's, so it
        // follows each recreated view while the fragment sits on the back stack.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Every observer below is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and is not registered twice when the view is rebuilt.
        observeViewModel()
        setupSignUpButton()
        setupViews()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as BaseActivity).resetService()
    }

    private fun setupSignUpButton() {
        binding.signUpButton.setOnClickListener {
            viewModel.signUp()
        }
    }

    private fun setupViews() {
        binding.errorText.text = getString(R.string.signup_description, getString(R.string.brand_name))
        setupTermsText()
        setupLoginLink()
    }

    private fun setupTermsText() {
        val termsText = getString(R.string.signup_terms_of_service)
        val privacyText = getString(R.string.signup_privacy_policy)
        val fullText = getString(R.string.signup_agree_terms_privacy_policy, termsText, privacyText)
        
        // Each LinkVariable makes its own substring of fullText clickable, so terms and privacy
        // open separate destinations from one line of text.
        binding.linkText.setClickableText(requireContext(), fullText,
            LinkVariable(
                string = termsText,
                onClick = { findNavController().navigate(R.id.termsConditionsFragment) }
            ),
            LinkVariable(
                string = privacyText,
                onClick = { findNavController().navigate(R.id.privacyPolicyFragment) }
            )
        )
    }

    private fun setupLoginLink() {
        val loginText = getString(R.string.login_button)
        val fullText = getString(R.string.signup_already_have_an_account, loginText)
        
        // The login word is only styled as a link here, with no handler of its own; the listener
        // set on the whole view does the navigation, so a tap anywhere on the text opens login.
        binding.loginText.setClickableText(requireContext(), fullText,
            LinkVariable(
                string = loginText
            )
        )
        binding.loginText.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            signUpSuccess.observe(viewLifecycleOwner, EventObserver { success ->
                navigateAfterSignUp(success)
            })
            errorMessageEvent.observe(viewLifecycleOwner, EventObserver { errorId ->
                showErrorMessage(errorId)
            })
            nameError.observe(viewLifecycleOwner, EventObserver { errorId ->
                binding.nameInput.setError(getString(errorId))
            })
            emailError.observe(viewLifecycleOwner, EventObserver { errorId ->
                binding.emailInput.setError(getString(errorId))
            })
            passwordError.observe(viewLifecycleOwner, EventObserver { errorId ->
                binding.passwordInput.setError(getString(errorId))
            })

            // While loading is true the host activity's content is disabled, which blocks repeated
            // sign-up taps until the request returns.
            loadingState.observe(viewLifecycleOwner) { isLoading ->
                (activity as BaseActivity).setContentEnabled(!isLoading)
            }
        }
    }

    private fun showErrorMessage(errorResource: Int) {
        val snackbar = Snackbar.make(
            binding.root,
            getString(errorResource),
            Snackbar.LENGTH_LONG
        )

        snackbar.style(resources).show()
    }

    /**
     * False does nothing; true goes to the parent/kid selector when the inherited isLoggedIn flag
     * is set, otherwise to device setup.
     */
    private fun navigateAfterSignUp(success: Boolean) {
        if (success) {
            if (viewModel.isLoggedIn) {
                findNavController().navigate(R.id.parentKidSelectorFragment)
            } else {
                findNavController().navigate(R.id.deviceSetupFragment)
            }
        }
    }
}
