/*
 * Shows a web page inside the checkout flow, taken from the "termsUrl" or "select_branches"
 * fragment argument. onViewCreated first clears web storage, cookies and the WebView cache, then
 * sets the toolbar. It then installs a WebViewClient that shows a progress dialog while each page
 * loads and keeps link navigation in the same WebView. loadUrl then accepts cookies, hands the
 * cookie manager to checkoutUtility, enables JavaScript and loads the address.
 */
package com.welderel.checkout.payment.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.activityViewModels

import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentPaymentWebViewCcBinding
import com.welderel.checkout.payment.viewmodel.PaymentViewModel

class PaymentTermsWebViewFragment :
    BaseMvvmFragmentCC<FragmentPaymentWebViewCcBinding, PaymentViewModel>() {


    /**
     * Scoped to the host activity, so other fragments of that activity that use activityViewModels
     * get this same PaymentViewModel instance.
     */
    private val paymentViewModel by activityViewModels<PaymentViewModel>()

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(it: String) {
        CookieManager.getInstance().setAcceptCookie(true)
        // Cookies are set here, after onViewCreated has removed the earlier ones and before the
        // page loads.
        CookieManager.getInstance().also { cookieManager ->
            checkoutUtility.setBrandingCookies(cookieManager)
        }
        viewDataBinding?.paymentWebview?.settings?.javaScriptEnabled = true
        viewDataBinding?.paymentWebview?.loadUrl(it)
    }

    override fun getViewModel(): PaymentViewModel {
        return paymentViewModel
    }

    override fun buildToolbar(): FragmentToolbar {

        // A non-empty "select_branches" argument gets a toolbar with title -1 instead of the
        // payment terms title.
        val select_branches = arguments?.getString("select_branches")
        if (!select_branches.isNullOrEmpty()) {
            return FragmentToolbar.Builder()
                .withType(7)
                .withTitle(-1)
                .build()
        }
        return FragmentToolbar.Builder()
            .withType(7)
            .withTitle(R.string.payment_terms_link)
            .build()
    }

    override fun getBindingVariable(): Int {
        return BR.paymentWebviewViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment_web_view_cc
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any URL is loaded, so the page does not reuse stored data, cookies or cache
        // left by earlier WebView use.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        viewDataBinding?.paymentWebview?.clearCache(true)
        show(buildToolbar())
        viewDataBinding?.paymentWebview?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                dismissProgressDialog()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                showProgressDialog()
                super.onPageStarted(view, url, favicon)
            }
            // Returning true after loading the URL here keeps every link navigation in this
            // WebView.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    viewDataBinding?.paymentWebview?.loadUrl(it)
                }
                return true
            }
        }
        // If both arguments are present, both loads run and the "select_branches" one is issued
        // last.
        arguments?.getString("termsUrl")?.let {
            loadUrl(it)
        }
        arguments?.getString("select_branches")?.let {
            // DOM storage is enabled only for the "select_branches" page, and it is set before
            // loadUrl runs.
            viewDataBinding?.paymentWebview?.settings?.domStorageEnabled = true
            loadUrl(it)
        }
    }
}
