/*
 * Shows a screen with an image, a title, a description built from string resources, and an action
 * button that opens the home screen and finishes the hosting activity. The view model must be
 * assigned before onCreateView runs, because that method registers it as a lifecycle observer and
 * reads it while building the text. The description has one paragraph, or three when the view
 * model reports the device as not protected.
 */
package deviceprotected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonScrollBaseBinding as DeviceProtectedFragmentBinding
import app.device.ViewIds
import app.ui.BaseFragment
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedViewModel
import uiutil.appendLineBreaks
import uiutil.fromHtml

class DeviceProtectedFragment : BaseFragment() {

    /**
     * This is assigned from outside the fragment, so onCreateView throws if it is still unset.
     */
    lateinit var viewModel: DeviceProtectedViewModel

    private lateinit var binding: DeviceProtectedFragmentBinding

    private fun bindText() {
        binding.containerLayout.findViewById<ViewGroup>(ViewIds.imageTextLayout).apply {
            findViewById<ImageView>(ViewIds.layoutImage).setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_device_protected
                )
            )
            findViewById<TextView>(ViewIds.titleText).text =
                getString(R.string.device_protected_title)
            val brandName = getString(R.string.brand_name)
            var descriptionText =
                getString(R.string.device_protected_description1)
            // When the device is not protected, paragraphs are joined with <br><br> rather than
            // newlines because the whole text is parsed as HTML at the end. The second paragraph
            // fills in the brand name and the account name.
            if (!viewModel.isProtected) {
                descriptionText = descriptionText.appendLineBreaks(true)
                descriptionText += getString(
                    R.string.device_protected_description2,
                    brandName,
                    viewModel.accountName
                )
                descriptionText = descriptionText.appendLineBreaks(true)
                descriptionText += getString(R.string.device_protected_description3)
            }
            findViewById<TextView>(ViewIds.descriptionText).text = descriptionText.fromHtml()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding: DeviceProtectedFragmentBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.device_protected_fragment, container, false
            )
        dataBinding.lifecycleOwner = viewLifecycleOwner
        binding = dataBinding

        // This ties the view model to the view lifecycle rather than the fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        bindText()

        binding.actionButton.setOnClickListener {
            externalScreenNavigation.openHomeScreen()
            activity?.finish()
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
