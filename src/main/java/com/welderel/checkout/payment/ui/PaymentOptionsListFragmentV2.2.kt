package com.welderel.checkout.payment.ui

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import backpress.BackPressedCallback
import com.welderel.base.utils.Event
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomToast
import com.welderel.checkout.payment.event_handlers.SignalEventHandler
import com.welderel.checkout.payment.ui.bottomsheet.InvoiceBottomSheet
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import javax.inject.Inject
import navigation.EventChannel
import app.checkout.theme.Store2

class PaymentOptionsListFragmentV2 :
    BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {
    /**
     * Injected fields must be set before first use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navController: EventChannel

    @Inject
    lateinit var checkoutPaymentsAnalyticsHelper: PaymentAnalyticsHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var store: Store2

    @Inject
    lateinit var invoiceBottomSheet: InvoiceBottomSheet

    @Inject
    lateinit var paymentCustomToast: PaymentCustomToast

    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper
    private lateinit var onBackPressedCallback: BackPressedCallback
    private var cartLockPopupDialog: CartPopupDialog? = null

    // Shared with the hosting activity.
    private val paymentViewModel: PaymentViewModel by activityViewModels { factory }

    /**
     * Scoped to this fragment rather than the activity, so cart state here is not shared with
     * other fragments and is recreated with this fragment.
     */
    private val cartViewModel: CartViewModel by viewModels { factory }

    /**
     * Built by its own factory instead of the shared factory; also scoped to this fragment.
     */
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by viewModels {
        createDeliveryOptionsFactory(this)
    }

    /**
     * Read from appRequestHeader on first access and cached, so later changes to the headers are
     * not seen here.
     */
    private val headerMapCreateOrder by lazy { this.appRequestHeader }

    /**
     * Each emitted Event is forwarded to handleFacturaResponse along with this fragment.
     */
    private val facturaResponseObserver =
        Observer<Event> { event -> handleFacturaResponse(this, event) }

    val undoInvoiceHandler = SignalEventHandler()
}
