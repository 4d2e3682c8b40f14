/*
 * Builds the onboarding screen that introduces permission activation: it inflates the layout,
 * registers the view model with the view's lifecycle, fills the title and description, and moves
 * to the next onboarding step when the button is tapped. The description reads the kid name from
 * the view model, so the view model must be set before the texts are bound.
 */
package com.zenroza.qustodioapp.ui.onboarding.steps.startActivatePermissions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zenroza.professional.R
import app.databinding.ImageTextButtonLayoutBaseBinding
import onboarding.BaseOnboardingFragment
import uiutil.appendLineBreaks
import uiutil.fromHtml

class StartActivatePermissionsFragment : BaseOnboardingFragment() {

    private lateinit var binding: ImageTextButtonLayoutBaseBinding
    lateinit var viewModel: StartActivatePermissionsViewModel
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.start_activate_permissions_fragment,
            container,
            false
        )
        // Reads and re-assigns the injected view model
        viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Each new view gets a fresh viewLifecycleOwner, so re-creating the view registers the
        // observer on a new lifecycle rather than twice on one.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        bindTexts()
        bindActivateButton()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    private fun bindActivateButton() {
        binding.imageTextButton.apply {
            setOnButtonClickListener {
                navigateNext()
            }
        }
    }

    private fun bindTexts() {
        binding.imageTextButton.setTextTitle(
            getString(
                R.string.start_activate_permissions_title,
                getString(R.string.brand_name)
            )
        )

        // The first part is formatted with the kid name, which is empty if the profile has none,
        // then gets line breaks before the second part is appended; the joined string is parsed as
        // HTML at the end.
        val description = getString(
            R.string.start_activate_permissions_description1,
            viewModel.getKidName()
        ).appendLineBreaks(true) + getString(R.string.start_activate_permissions_description2)

        binding.imageTextButton.setTextDescription(description.fromHtml())
    }

}
