/*
 * Shows a choice screen that leads to either the device setup step or the download-parents-app
 * step, with text built from the signed-in account email and the brand name. The injected view
 * model must be set before onCreateView. onCreateView observes the view lifecycle with it, fills
 * the image and texts, and wires the two clicks to their navigation targets. The keyboard is
 * hidden whenever the fragment pauses.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.parentKidSelector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseActivity
import app.ui.BaseFragment
import app.databinding.TryParentsBaseBinding as ParentKidSelectorFragmentBinding
import navigation.NavigationHelper

class ParentKidSelectorFragment : BaseFragment() {

    lateinit var viewModel: ParentKidSelectorViewModel

    private lateinit var binding: ParentKidSelectorFragmentBinding

    private fun setupClickListeners() {
        binding.kidsButton.setOnClickListener {
            NavigationHelper.navController(this)
                .navigate(R.id.deviceSetupFragment)
        }

        binding.tryParentsTitle.setOnClickListener {
            NavigationHelper.navController(this)
                .navigate(R.id.downloadParentsAppFragment)
        }
    }

    /**
     * The email comes from the view model, which read it once at construction.
     */
    private fun bindViewData() {

        binding.imageTextLayout.imageView.setImageResource(R.drawable.ic_parent_kid_selector)
        val email = viewModel.getUserEmail()
        binding.imageTextLayout.descriptionText.text =
            getString(R.string.parent_kid_selector_title,email )

        binding.imageTextLayout.titleText.text =
            getString(R.string.parent_kid_selector_description, getString(R.string.brand_name))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.parent_kid_selector_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        bindViewData()
        setupClickListeners()

        return binding.root
    }

    /**
     * Casts the host to BaseActivity, so the fragment only works inside such an activity.
     */
    override fun onPause() {
        super.onPause()
        (activity as BaseActivity).hideKeyboard(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
