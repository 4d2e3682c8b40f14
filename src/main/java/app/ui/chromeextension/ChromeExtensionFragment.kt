/*
 * Shows the Chrome extension promotion screen and launches whatever intent its view model
 * produces. A redirect event sends the fragment's context back to the view model to resolve an
 * intent. The resulting intent event is started, and the host activity is then finished.
 */
package app.ui.chromeextension

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.BottomActionBinding
import app.ui.BaseFragment
import app.ui.EventObserver
import com.zenroza.professional.R
import uiutil.fromHtml

class ChromeExtensionFragment : BaseFragment() {

    private lateinit var binding: BottomActionBinding
    /**
     * Must be assigned from outside before onCreateView, since it is bound to the layout and
     * observed there; reading it earlier throws.
     */
    lateinit var viewModel: ChromeExtensionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.chrome_extension_fragment, container, false)
        binding.setViewModel(viewModel)
        // Tying the binding to the view lifecycle lets bound LiveData update the layout only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.redirectEvent.observe(viewLifecycleOwner, EventObserver {
            handleRedirectRequest()
        })

        viewModel.intentEvent.observe(viewLifecycleOwner, EventObserver {
            handleNextIntent(it)
        })

        bindViews()

        return binding.root
    }

    override fun onStart() {
        viewModel.trackEvent("Redirect to Chrome Web Store Screen")
        super.onStart()
    }

    private fun handleRedirectRequest() {
        // Skipped when the fragment is detached, since there is then no context to build the
        // intent with.
        context?.let { viewModel.resolveNextIntent(it) }
    }

    private fun handleNextIntent(intent: Intent) {
        try {
            startActivity(intent)
        } catch (activityNotFound: ActivityNotFoundException) {
            // If no activity handles the intent with the set package, retry without a package.
            intent.setPackage(null)
            startActivity(intent)
        } finally {
            // Runs after either attempt, so the activity closes even when the retry throws.
            activity?.finish()
        }
    }

    private fun bindViews() {
        binding.imageTextLayout.apply {
            imageView.setImageResource(R.drawable.ic_chrome_extension_finished)
            descriptionText.setText(R.string.chrome_extension_title)
            // The brand name fills the format argument of the subtitle string.
            titleText.text = getString(R.string.chrome_extension_subtitle, getString(R.string.brand_name))
        }

        val descriptionText2 = getString(R.string.chrome_extension_subtitle2, getString(R.string.brand_name))
        // The formatted subtitle goes through fromHtml so any markup in it is applied to the text.
        binding.bottomDescriptionText.text = descriptionText2.fromHtml()
        
        with(binding) {
            actionButton.setText(R.string.chrome_extension_get_button)
        }
    }
}
