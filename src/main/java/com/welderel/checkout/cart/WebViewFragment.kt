/*
 * Shows a web page in the checkout flow. The page address arrives in the fragment arguments, set
 * by newInstance, and is loaded into the bound WebView once the view exists. A chrome client feeds
 * load progress into a progress bar, and a view client shows that bar when a page starts and hides
 * it when the page finishes.
 */
package com.welderel.checkout.cart

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import java.lang.System
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.viewmodel.WebViewViewModel
import com.welderel.checkout.databinding.FragmentWebViewCcBinding
import androidx.navigation.fragment.NavHostFragment

class WebViewFragment :
    BaseMvvmFragmentCC<FragmentWebViewCcBinding, WebViewViewModel>() {
    private val webViewViewModel by viewModels<WebViewViewModel> { viewModelFactory }

    override fun getLayoutId(): Int {
        return R.layout.fragment_web_view_cc
    }

    override fun buildToolbar(): FragmentToolbar = FragmentToolbar.Builder().withType(7)
        .withTitle(getString(R.string.more_benefits))
        .build()

    /**
     * Back is always consumed: the fragment navigates up in its NavController and returns true so
     * the press goes no further.
     */
    override fun onBackPressed(): Boolean {
        val navController = NavHostFragment.findNavController(this)
        navController.navigateUp()
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       super.onViewCreated(view, savedInstanceState)
        // Without arguments or a url string, nothing is loaded and the WebView stays blank.
        arguments?.getString(KEY_URL)?.let { url ->
            viewDataBinding?.webView?.loadUrl(url)
        }
        viewDataBinding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // WebView reports progress from 0 to 100, and the value is copied straight into
                // the progress bar.
                viewDataBinding?.webViewProgressBarCc?.progress = newProgress
            }
        }
        viewDataBinding?.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewDataBinding?.webViewProgressBarCc?.visibility = View.GONE
            }

            // The bar is made visible again at each page start, because onPageFinished hid it
            // after the previous page.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewDataBinding?.webViewProgressBarCc?.visibility = View.VISIBLE
            }

            // Keeps link navigation inside this WebView
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null url loads nothing, yet returning true still cancels the WebView's own
                // handling, so such a click has no effect.
                url?.let { viewDataBinding?.webView?.loadUrl(it) }
                return true
            }
        }
    }

    override fun getViewModel(): WebViewViewModel = webViewViewModel

    override fun getBindingVariable(): Int = 0

    companion object {
        private const val KEY_URL = "url"
        /**
         * The address is stored in the arguments bundle under KEY_URL, which is where
         * onViewCreated reads it.
         */
        fun newInstance(url: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = bundleOf(KEY_URL to url)
            }
        }
    }
}
