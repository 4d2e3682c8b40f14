/*
 * Builds the certificate-install screen: onCreateView inflates the layout through data binding and
 * fills the image, title and description from resources. It then wires two clicks. The action
 * button calls the view model's resetState, and the footer text passes a ConfirmDialog to the
 * inherited showSetUpLaterDialog.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonImageTextBinding as InstallCertificateA10FragmentBinding
import app.ui.dialog.ConfirmDialog
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel
import onboarding.certificate.BaseInstallCertificateFragment
import uiutil.appendLineBreaks
import uiutil.fromHtml

class InstallCertificateFragment : BaseInstallCertificateFragment<InstallCertificateViewModel>() {
    private lateinit var binding: InstallCertificateA10FragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.install_certificate_a10_fragment,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        // The observer is added to the view's lifecycle, so each recreated view registers the view
        // model again.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.imageTextLayout.apply {
            imageView.setImageResource(R.drawable.ic_install_certificate)
            titleText.text = getString(R.string.activate_install_certificate_title)
            // The brand name is a format argument of the description, appendLineBreaks runs before
            // the step-one text is joined, and fromHtml parses the joined string.
            descriptionText.text = getString(
                R.string.activate_install_certificate_description,
                getString(R.string.brand_name)
            ).appendLineBreaks(true).plus(
                getString(
                    R.string.activate_install_certificate_a10_step1
                )
            ).fromHtml()
        }

        binding.actionButton.setOnClickListener { onContinueClicked(it) }

        // There is one dialog per created view, and every footer click reuses it.
        val callbackDialog = ConfirmDialog(requireContext())

        binding.footerText.setOnClickListener { onHelpClicked(callbackDialog, it) }

        return binding.root
    }

    private fun onContinueClicked(button: View) {
        viewModel.resetState()
    }

    private fun onHelpClicked(callbackDialog: ConfirmDialog, button: View) {
        showSetUpLaterDialog(callbackDialog)
    }
}
