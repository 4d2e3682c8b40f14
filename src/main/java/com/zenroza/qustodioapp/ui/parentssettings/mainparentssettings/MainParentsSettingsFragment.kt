/*
 * Shows the parents' settings screen, where four status panels (spacer, separatorBottom, divider,
 * separatorTop) swap visibility by protection status and three cards plus a button navigate or
 * change protection. onCreateView inflates the binding, gives it the view model, registers the
 * view model on the view lifecycle, fills the panel texts, wires clicks and then subscribes to the
 * view model's streams. Status events redraw the panels, remaining-time events rewrite the
 * unprotected description, loading disables the host activity's content and error events show a
 * snackbar. The viewModel must be assigned from outside before onCreateView runs.
 */
package com.zenroza.qustodioapp.ui.parentssettings.mainparentssettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.device.ViewIds
import app.databinding.MainParentsSettingsBinding
import app.ui.BaseFragment
import app.ui.EventObserver
import app.ui.snackbar.style
import com.google.android.material.snackbar.Snackbar
import com.zenroza.professional.R
import com.zenroza.qustodioapp.model.ZenrozaStatus.eZenrozaStatus
import com.zenroza.qustodioapp.ui.BaseActivity
import uiutil.fromHtml

class MainParentsSettingsFragment : BaseFragment() {

    /**
     * Public and lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainParentsSettingsViewModel
    private lateinit var binding: MainParentsSettingsBinding

    /**
     * Decides from the status the view model reports at click time, not from the last drawn panel.
     * Enabled, offline-enabled and delegated states open the disable options screen,
     * NOT_CONFIGURED starts a device sync, and every other status asks the view model to enable
     * protection.
     */
    private fun toggleProtection() {
        when (viewModel.getCurrentStatus()) {
            eZenrozaStatus.ENABLED,
            eZenrozaStatus.ENABLED_NOINTERNET_CONNECTION,
            eZenrozaStatus.DELEGATED -> findNavController().navigate(R.id.disableOptionsFragment)

            eZenrozaStatus.NOT_CONFIGURED -> viewModel.syncDevice()

            else -> viewModel.onEnableProtection()
        }
    }

    /**
     * Each branch hides three panels and shows exactly one, so the screen never shows two status
     * panels at once. The second card reads "disable" in the error colour for the three protected
     * states and "enable" in the accent colour otherwise.
     */
    private fun updateStatusViews(status: eZenrozaStatus) {
        when (status) {
            eZenrozaStatus.ENABLED -> {
                binding.spacer.visibility = View.GONE
                binding.separatorTop.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.separatorBottom.visibility = View.VISIBLE
                binding.secondCard.setText(R.string.status_disable_protection)
                binding.secondCard.setColorText(R.color.colorError)
            }
            eZenrozaStatus.DELEGATED -> {
                binding.spacer.visibility = View.GONE
                binding.separatorBottom.visibility = View.GONE
                binding.separatorTop.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.secondCard.setText(R.string.status_disable_protection)
                binding.secondCard.setColorText(R.color.colorError)
            }
            eZenrozaStatus.ENABLED_NOINTERNET_CONNECTION -> {
                binding.spacer.visibility = View.GONE
                binding.separatorBottom.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.separatorTop.visibility = View.VISIBLE
                binding.secondCard.setText(R.string.status_disable_protection)
                binding.secondCard.setColorText(R.color.colorError)
            }
            else -> {
                binding.separatorTop.visibility = View.GONE
                binding.separatorBottom.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.spacer.visibility = View.VISIBLE
                binding.secondCard.setText(R.string.status_enable_protection)
                binding.secondCard.setColorText(R.color.colorAccent)
            }
        }
    }

    private fun bindClickListeners() {
        binding.thirdCard.setOnClickListener { viewModel.onViewActivityClick() }
        binding.firstCard.setOnClickListener {
            findNavController().navigate(R.id.configurationDeviceFragment)
        }
        binding.secondCard.setOnClickListener { toggleProtection() }
        binding.actionButton.setOnClickListener {
            externalScreenNavigation.openHomeScreen()
        }
    }

    private fun observeViewModel() {
        // Two separate status streams both feed updateStatusViews, so whichever emits last decides
        // which panel is visible.
        viewModel.getStatusLiveData().observe(
            viewLifecycleOwner,
            EventObserver { updateStatusViews(it) }
        )

        // Block user interaction with the activity while loading
        viewModel.getLoading().observe(viewLifecycleOwner) {
            (activity as BaseActivity).setContentEnabled(!it)
        }

        viewModel.status.observe(
            viewLifecycleOwner,
            EventObserver { updateStatusViews(it) }
        )

        // The pair's first value picks the format: (2, 15) uses the hours-and-minutes string with
        // both values, while (0, 40), or any first value not above zero, uses the minutes-only
        // string with 40.
        viewModel.remainingTime.observe(viewLifecycleOwner, EventObserver {
            val remainingTime = if (it.first > 0) {
                getString(
                    R.string.main_parents_setting_unprotected_state_description_hours_minutes,
                    it.first,
                    it.second
                )
            } else {
                getString(
                    R.string.main_parents_setting_unprotected_state_description_minutes,
                    it.second
                )
            }
            // The time text is placed inside the brand sentence and the result goes through
            // fromHtml, so the string resources may carry markup.
            binding.spacer.findViewById<TextView>(ViewIds.unprotectedStateText).text = getString(
                R.string.main_parents_setting_unprotected_state_description,
                getString(R.string.brand_name),
                remainingTime
            ).fromHtml()
        })

        viewModel.errorMessageEvent.observe(viewLifecycleOwner, EventObserver {
            // The event carries a string resource id, which getString resolves before the styled
            // snackbar is shown.
            Snackbar.make(binding.root, getString(it), Snackbar.LENGTH_LONG).also { snackbar ->
                snackbar.style(resources).show()
            }
        })
    }

    /**
     * Runs once per view creation; only the unprotected description changes afterwards. The third
     * card's visibility is read from isPaused here and no status event updates it later.
     */
    private fun setStateTexts() {
        val brand = getString(R.string.brand_name)
        binding.spacer.findViewById<TextView>(ViewIds.unprotectedStateTitle).text =
            getString(R.string.main_parents_setting_unprotected_state_layout, brand)

        binding.separatorBottom.findViewById<TextView>(ViewIds.protectedStateTitle).text =
            getString(R.string.main_parents_setting_protected_state_layout, brand)
        binding.separatorBottom.findViewById<TextView>(ViewIds.protectedStateDescription).text =
            getString(R.string.protected_state_description_login_fragment, brand)

        binding.divider.findViewById<TextView>(ViewIds.delegatedStateTitle).text =
            getString(R.string.main_parents_setting_delegated_state_title)
        binding.divider.findViewById<TextView>(ViewIds.delegatedStateDescription).text =
            getString(R.string.tmp_main_parents_setting_delegated_state_description)

        binding.separatorTop.findViewById<TextView>(ViewIds.offlineStateTitle).text =
            getString(R.string.main_parents_setting_offline_state_layout, brand)
        binding.separatorTop.findViewById<TextView>(ViewIds.offlineStateRulesText).text =
            getString(R.string.main_parents_setting_offline_connection_text_layout, brand)
        binding.thirdCard.visibility = if (viewModel.isPaused()) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.main_parents_settings_fragment,
            container,
            false
        )
        binding.setViewModel(viewModel)
        // Lets LiveData used in the layout's binding expressions refresh while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // Called on each view creation, so the view model is attached to every new view lifecycle
        // it is shown in.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        setStateTexts()
        bindClickListeners()
        observeViewModel()

        return binding.root
    }
}
