/*
 * Shows the welcome screen: a swipeable carousel with tab indicators, a signup button and a line
 * of text leading to login, each opening its fragment through the navigation controller. Views are
 * wired once in onCreateView, the cache is cleared when the view is destroyed, and the keyboard is
 * hidden whenever the screen pauses.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import carousel.CarouselAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseActivity
import app.databinding.CarouselBaseBinding
import uiutil.LinkVariable
import uiutil.setClickableText

class WelcomeFragment : BaseFragment() {

    private lateinit var binding: CarouselBaseBinding
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.welcome_fragment,
            container,
            false
        )
        setupClickListeners()
        setupPager()
        setupLoginText()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    /**
     * Assumes the host activity is a BaseActivity; the cast throws ClassCastException otherwise.
     */
    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).hideKeyboard(binding.root)
    }

    override fun clearViews() {
        viewCache.clear()
    }

    private fun setupClickListeners() {
        // The handler takes a View parameter so that its reference fits View.OnClickListener.
        binding.signupButton.setOnClickListener(::onSignupClicked)
    }

    private fun setupPager() {
        val tabLayout = binding.carouselTabs
        binding.carouselPager.let { pager ->
            pager.adapter = CarouselAdapter(this)
            // Attaching creates one tab per adapter page and keeps the selected tab and the shown
            // page in sync both ways.
            TabLayoutMediator(tabLayout, pager) { _: TabLayout.Tab, _: Int ->
                // Tabs need no extra setup
            }.attach()
        }
    }

    private fun setupLoginText() {
        val login = getString(R.string.login_button)
        // The login label is inserted into the sentence and also handed to LinkVariable, so the
        // same string marks which part of the text is the link.
        val text = getString(R.string.signup_already_have_an_account, login)
        binding.loginText.setClickableText(
            requireContext(),
            text,
            LinkVariable(login)
        )
        // This listener covers the whole text view, so a tap anywhere on it opens login.
        binding.loginText.setOnClickListener(::onLoginClicked)
    }

    private fun onSignupClicked(view: View) {
        findNavController().navigate(R.id.signupFragment)
    }

    private fun onLoginClicked(view: View) {
        findNavController().navigate(R.id.loginFragment)
    }

}
