/*
 * Shows a checkout failure bottom sheet with an error title, an optional error code line and two
 * buttons that open the multi-seller cart. Three strings are read from the fragment arguments and
 * passed to the view model, which turns them into the title and code text. One button always
 * launches the cart. The other launches it only when the remote config flag multiSellerCartConfig
 * is on, and otherwise its tap does nothing.
 */
package com.solvelia.checkoutv2.presentation.paymentmethodfail

import analytics2.AnalyticsUtils
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import app.ui.base.CartMode
import com.solvelia.checkoutv2.R
import app.databinding.ActionRowBinding
import javax.inject.Inject
import app.ui5.SessionNavigator
import remoteconfig.RemoteConfigManager

class PaymentMethodFailureBottomSheet() :
    BaseBottomSheetFragment<ActionRowBinding, PaymentMethodFailureBottomSheetVM>() {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var paymentMethodFailureBottomSheetVM: PaymentMethodFailureBottomSheetVM

    companion object {
        /**
         * Sets no arguments, so the sheet shows the fallback title and an empty code unless the
         * caller sets arguments afterwards.
         */
        fun newInstance() = PaymentMethodFailureBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        setOnClickListeners()
        setUpView()
    }

    private fun setUpView() {
        // A missing key and null arguments both give an empty string, so the view model never
        // receives null.
        val errorTitle = arguments?.getString("checkoutErrorTitle", "") ?: ""
        val errorSubMessage = arguments?.getString("checkoutErrorSubMessage", "") ?: ""
        val errorCode = arguments?.getString("checkoutErrorCode", "") ?: ""
        // An empty title shows the fallback text; otherwise the title is shown.
        getMViewDataBinding()?.errorTitle?.text = paymentMethodFailureBottomSheetVM
            .getErrorTitle(errorTitle, errorSubMessage, requireContext())
        // Empty unless both the sub-message and the code are non-empty.
        getMViewDataBinding()?.errorCode?.text = paymentMethodFailureBottomSheetVM
            .getErrorCode(errorSubMessage, errorCode, requireContext())
    }

    private fun setOnClickListeners() {
        getMViewDataBinding()?.editSellerCartButton?.setOnClickListener {
            SessionNavigator.launchActivity(
                requireContext(),
                CartMode.MULTI_SELLER_CART
            )
        }
        getMViewDataBinding()?.editSellerCartIfEnabledButton?.setOnClickListener {
            if (solveliaRemoteConfig.multiSellerCartConfig){
                SessionNavigator.launchActivity(
                    requireContext(),
                    CartMode.MULTI_SELLER_CART
                )
            }
        }
    }

    override fun getBindingVariable(): Int = 147
    override fun getLayoutId(): Int = R.layout.bottomsheet_checkout_failure
    override fun getViewModel(): PaymentMethodFailureBottomSheetVM =
        paymentMethodFailureBottomSheetVM
}
