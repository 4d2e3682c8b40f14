/*
 * Builds the certificate-installation onboarding screen. It inflates a data-bound layout, fills a
 * header with an image, a title and a description formatted with the brand name, appends four
 * HTML-formatted step bullets and wires two clicks. The confirm button resets the view model's
 * state, and tapping the description opens a set-up-later dialog through the base class, while the
 * view model follows the view's lifecycle.
 */
package certificate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.NumericBulletBaseBinding as InstallCertificateGenericFragmentBinding
import app.ui.dialog.ConfirmDialog
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel
import onboarding.certificate.BaseInstallCertificateFragment
import uiutil.fromHtml

class InstallCertificateFragment : BaseInstallCertificateFragment<InstallCertificateViewModel>() {

    /**
     * Assigned in onCreateView, so reading it earlier throws; after a view is recreated it refers
     * to the newest view's binding.
     */
    private lateinit var binding: InstallCertificateGenericFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.install_certificate_generic_fragment,
            container,
            false
        )

        // Using the view's lifecycle rather than the fragment's stops bound LiveData from updating
        // a view that has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        // The view model receives this view's lifecycle events, and each newly created view
        // registers it again on that view's own lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Set Header Information
        val imageText = binding.imageTextBinding
        imageText.imageView.setImageResource(R.drawable.ic_install_certificate)
        imageText.titleText.text = getString(R.string.activate_install_certificate_title)
        imageText.descriptionText.text = getString(
            R.string.activate_install_certificate_description,
            getString(R.string.brand_name)
        )

        // Set bullet content
        fromHtml(getString(R.string.activate_install_certificate_step1)).also { binding.bulletLayout.addItem(it) }
        fromHtml(getString(R.string.activate_install_certificate_step2)).also { binding.bulletLayout.addItem(it) }
        fromHtml(getString(R.string.activate_install_certificate_step3)).also { binding.bulletLayout.addItem(it) }
        // The fourth step's string takes a format argument, which is filled in before the HTML is
        // parsed.
        fromHtml(
            getString(
                R.string.activate_install_certificate_step4,
                "Acme.pem"
            )
        ).also { binding.bulletLayout.addItem(it) }

        binding.confirmButton.setOnClickListener(::onActivateClick)
        // One dialog is built per created view and reused for every tap on the description.
        val alertDialog = ConfirmDialog(requireContext())
        binding.descriptionText.setOnClickListener { onInfoClick(alertDialog, it) }

        return binding.root
    }

    private fun onActivateClick(view: View) {
        viewModel.resetState()
    }

    private fun onInfoClick(alertDialog: ConfirmDialog, view: View) {
        showSetUpLaterDialog(alertDialog)
    }
}
