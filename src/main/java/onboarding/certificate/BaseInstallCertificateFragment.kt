package onboarding.certificate

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.security.KeyChain
import app.ui.dialog.ConfirmDialog
import cert.CertificateLoader
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.certificate.InstallCertificateViewModel
import onboarding.PermissionViewModelFragment
import onboarding.PermissionsParameters

/**
 * The screens that install the CA certificate of the VPN's web filtering. Up to Android 10 the
 * system installs it from the app; later versions install CA certificates only from the security
 * settings, so the file is saved to Downloads for the user to pick there.
 */
abstract class BaseInstallCertificateFragment<T : InstallCertificateViewModel> : PermissionViewModelFragment<T>() {

    override fun renderPermissions(parameter: PermissionsParameters) {
        val certificate = CertificateLoader.loadCertificate(requireContext(), R.raw.cacert)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            val intent = KeyChain.createInstallIntent()
                .putExtra(KeyChain.EXTRA_CERTIFICATE, certificate)
                .putExtra(KeyChain.EXTRA_NAME, getString(R.string.app_name))
            startActivityForResult(intent, REQUEST_CODE)
        } else {
            val file = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, CERTIFICATE_FILE)
                put(MediaStore.Downloads.MIME_TYPE, "application/x-x509-ca-cert")
            }
            val resolver = requireContext().contentResolver
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, file)?.let { uri ->
                resolver.openOutputStream(uri)?.use { it.write(certificate) }
            }
            startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), REQUEST_CODE)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) viewModel.checkPermission()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** Setting up later leaves the VPN off and moves on to the next screen. */
    fun showSetUpLaterDialog(dialog: ConfirmDialog) {
        dialog.showConfirm(getString(R.string.set_up_later_question),
            getString(R.string.set_up_certificate_later_description),
            R.string.set_up_later,
            {
                viewModel.setUpLater()
                navigateNext()
            },
            R.string.set_up_vpn_later_cancel)
        dialog.show()
    }

    companion object {
        const val REQUEST_CODE = 4
        /** The name the steps tell the user to pick in the settings. */
        const val CERTIFICATE_FILE = "Acme.pem"
    }
}
