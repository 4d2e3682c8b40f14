/*
 * Shows a screen that sends the user to a different app, with an HTML description and a button
 * that opens a store link. The view model is set from outside into a public field and must exist
 * before onCreateView, which makes it an observer of the view lifecycle. The button and the system
 * back action both log a choice through the view model first. The button then opens the store URL,
 * and back navigates up.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.downloadParentsApp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import com.zenroza.professional.R
import app.ui.BaseFragment
import app.databinding.ImageTextButtonBaseBinding as DownloadParentsAppFragmentBinding
import navigation.NavigationHelper
import uiutil.appendLineBreaks
import uiutil.fromHtml

class DownloadParentsAppFragment : BaseFragment() {

    /**
     * Read in onCreateView, so it must be assigned before the view is created.
     */
    lateinit var viewModel: DownloadParentsAppViewModel

    private lateinit var binding: DownloadParentsAppFragmentBinding

    private fun openUrl(url: String) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        startActivity(browserIntent)
    }

    private fun setupDescription() {
        val brand1 = getString(
            R.string.download_parents_app_description1,
            getString(R.string.brand_name)
        )
        // Only the first part gets line breaks, which separates it from the second part once the
        // two are joined and parsed as HTML.
        val firstPart = brand1.appendLineBreaks(true)
        val brand2 = getString(
            R.string.download_parents_app_description2,
            getString(R.string.brand_name)
        )
        val secondPart = brand2
        binding.buttonLayout.setTextDescription(
            (firstPart + secondPart).fromHtml()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.download_parents_app_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // Bound to the view lifecycle, so this back handling ends when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.trackWrongAppClick("back")
            NavigationHelper.navController(this@DownloadParentsAppFragment).navigateUp()
        }

        setupDescription()

        binding.buttonLayout.setOnButtonClickListener {
            viewModel.trackWrongAppClick("get_app")
            openUrl(viewModel.getStoreUrl())
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
