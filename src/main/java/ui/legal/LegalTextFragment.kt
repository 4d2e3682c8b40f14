/*
 * Shows the page at the subclass's url in a WebView inside a data-bound layout. The back button
 * steps back through the page history before leaving the screen. viewModel is lateinit, so it must
 * be set before onCreateView runs, or binding throws UninitializedPropertyAccessException.
 */
package ui.legal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.LegalTextFragmentBinding
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.onboarding.steps.legalText.LegalTextViewModel
import app.ui.BaseFragment

abstract class LegalTextFragment : BaseFragment() {

    abstract val url : String

    lateinit var viewModel: LegalTextViewModel

    private lateinit var binding: LegalTextFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.legal_text_fragment,
            container,
            false
        )
        binding.setViewModel(viewModel)
        setupWebView()
        return binding.root
    }

    private fun setupWebView() {
        val webView = binding.webView

        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Back goes through the web history first and calls navigateUp only when no history is
        // left.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                findNavController().navigateUp()
            }
        }

        webView.webViewClient = LegalTextWebViewClient()
        webView.loadUrl(url)
    }

    class LegalTextWebViewClient : WebViewClient() {
        /**
         * Returning false keeps every link loading inside this WebView instead of handing it to
         * another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }
    }

}
