package com.welderel.checkout.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.adobe.marketing.mobile.G_2
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.payment.viewstate.CmrRangePoint
import javax.inject.Inject
import app.checkout.theme.Store2

class PaymentOptionsListFragmentV2 :
    BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutPaymentsAnalyticsHelper: PaymentAnalyticsHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var paymentCustomToast: PaymentCustomToast


    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    @Inject
    lateinit var store: Store2

    override fun buildToolbar(): FragmentToolbar {
        return G_2.n(7)
            .withTitle(R.string.choose_payment_option)
            .build()
    }

    override fun getLayoutId(): Int = R.layout.fragment_payment_options_cc_v2

    override fun getBindingVariable(): Int = BR.paymentViewModel

    /**
     * Always returns true, whichever branch runs. Both checks can run on one press: a
     * one-page-checkout launch gets result -2 and finishes, then the nav destination is still
     * checked.
     */
    override fun onBackPressed(): Boolean {
        val intent = requireActivity().intent
        // A missing extra reads as false, so a plain launch skips this branch.
        if (intent != null && intent.getBooleanExtra(
                "isFromOnePageCheckout",
                false
            )
        ) {
            requireActivity().apply {
                setResult(-2)
                finish()
            }
        }
        // Finishes the activity only when the current destination is the payment landing page; any
        // other destination just consumes the press.
        findNavController().currentDestination?.id?.let { id ->
            if (id == R.id.paymentLandingPageFragmentV2) {
                activity?.finish()
            }
        }
        return true
    }

    override fun onAccept(cmrRangePoint: CmrRangePoint) {
        paymentViewModel.apply {
            // The flag is set before the selection, so anything reacting to the new range already
            // sees it marked as changed.
            isPuntosPointsChanged.value = true
            selectedRangePointsData.value = cmrRangePoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Navigation is requested before the view is inflated, and the view is still created
        // afterwards.
        if (requireActivity().intent.getBooleanExtra(
                "showOrderConfirmation", false
            )
        ) {
            navigateToOrderConfirmation()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabled and removed so the callback does not outlive this view.
        onBackPressedCallback?.isEnabled = false
        onBackPressedCallback?.remove()
    }

    override fun onPause() {
        super.onPause()
        clearArguments()
    }

}
