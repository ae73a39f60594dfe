/*
 * Hosts the one-page checkout as a Compose view inside a fragment and ties it to
 * OnePageCheckoutViewModel. onCreateView collects three installment response flows. Each one goes
 * to a helper inside a LaunchedEffect keyed on its current value. The screen itself is drawn only
 * once the view model's UI data is non-null. onViewCreated chains order creation: a successful
 * consumer session response calls createOrder, and that call's loading state drives the progress
 * dialog. The pay button runs the consent check first and asks for the JWT token only when the
 * check returns false. The companion functions take the fragment or a state explicitly and return
 * Unit typed as Any.
 */
package com.welderel.checkout.onepagecheckout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.alert.AlertController
import app.checkout.theme.Store2
import app.dialpad.AppToast
import app.dialpad.ToastHost
import com.welderel.checkout.base.BaseMvvmFragmentCompose
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.presentation.compose.OnePageCheckoutView
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.common.ResponseState
import javax.inject.Inject
import theme.ThemedContent

private const val AUTHENTICATION_TRANSACTION_ID = "authenticationTransactionId"

private const val PAYMENT_INTENT_ID = "paymentIntentId"

private const val CARDINAL_CHALLENGE_RESPONSE_CODE = "cardinalChallengeResponseCode"

/**
 * Shared-preferences key for the coupon description. The view's callback saves it, and it is read
 * back on every composition that draws the screen.
 */
private const val COUPON_DESCRIPTION = "couponDescription"

/**
 * The one-page checkout: one screen with the delivery, the payment and the consents of the cart,
 * drawn by OnePageCheckoutView from the view model's UI data. Changes of delivery slot or store
 * go to the view model; address, pickup person and full payment choices open the shipping or
 * payment flows; pay checks the mandatory consents before the order is created.
 */
class OnePageCheckoutFragment : BaseMvvmFragmentCompose<OnePageCheckoutViewModel>() {

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    @Inject
    lateinit var onePageAnalyticsHelper: OnePageAnalyticsHelper

    @Inject
    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    /**
     * Theme store wrapped around all the content by ThemedContent. Being lateinit, it must be
     * injected before onCreateView runs, or reading it throws.
     */
    @Inject
    lateinit var store: Store2

    /**
     * Scoped to this fragment's own ViewModelStore and created lazily on first access, using
     * viewModelFactory at that moment.
     */
    val onePageCheckoutViewModel: OnePageCheckoutViewModel by viewModels { viewModelFactory }

    /** The screen's toasts (the installment change's success toast), drawn by the ToastHost of the content. */
    private val toastState = AlertController()

    /**
     * Returns the same instance as onePageCheckoutViewModel, so the base class and this fragment
     * share one view model.
     */
    override val viewModel: OnePageCheckoutViewModel
        get() = onePageCheckoutViewModel

    /**
     * Returns a ComposeView whose content is set once here. The composable body below re-runs on
     * each recomposition, inside ThemedContent with the injected store.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ThemedContent(store) {
                    // The external card's installments: progress while they load, a retry popup when they fail.
                    @Suppress("UNCHECKED_CAST")
                    val externalCcInstallments = onePageCheckoutViewModel.getExternalCcInstallmentsResponseState
                        .collectAsState(PaymentsResponseState.Idle) as State<PaymentsResponseState<*>>
                    // The state reads Idle until the flow emits. Because the effect is keyed on
                    // the value, each new response state cancels the running collector and starts
                    // a new one. An equal value does not restart it.
                    LaunchedEffect(externalCcInstallments.value) { ExternalCcInstallmentsCollector(this@OnePageCheckoutFragment, externalCcInstallments).collect() }
                    // The installment update (the refresh after a delivery or points change): progress, the success toast, the error popup.
                    @Suppress("UNCHECKED_CAST")
                    val updateInstallmentResponseState = onePageCheckoutViewModel.updateInstallmentResponseState
                        .collectAsState(PaymentsResponseState.Idle) as State<PaymentsResponseState<*>>
                    // This effect also restarts for each new state and builds a fresh
                    // OnePageCheckoutFragmentView42 every time. The selected installment and
                    // deferred month are handed over as MutableState<Any?> through unchecked
                    // casts. The companion readers cast them back to Installment and Int.
                    LaunchedEffect(updateInstallmentResponseState.value) {
                        @Suppress("UNCHECKED_CAST")
                        with(
                            OnePageCheckoutFragmentView42(
                                this@OnePageCheckoutFragment,
                                updateInstallmentResponseState,
                                toastState,
                                onePageCheckoutViewModel.selectedInstallment as MutableState<Any?>,
                                onePageCheckoutViewModel.selectedDeferredMonth as MutableState<Any?>,
                            )
                        ) { invoke() }
                    }
                    // The CMR card's installments (the payment section's getCmrInstallments): progress, a retry popup on error.
                    // The retry asks again as that call did: not from the forced-installments experience.
                    @Suppress("UNCHECKED_CAST")
                    val cmrInstallmentsResponseState = onePageCheckoutViewModel.getCmrInstallmentsResponseState
                        .collectAsState(PaymentsResponseState.Idle) as State<PaymentsResponseState<*>>
                    // Remembered so it keeps its value across recompositions. It starts as false,
                    // and lambda42 casts it back to Boolean.
                    val areInstallmentsCalledFromForcedExperience = remember { mutableStateOf<Any?>(false) }
                    LaunchedEffect(cmrInstallmentsResponseState.value) {
                        with(
                            OnePageCheckoutFragmentView43(
                                this@OnePageCheckoutFragment,
                                cmrInstallmentsResponseState,
                                areInstallmentsCalledFromForcedExperience,
                            )
                        ) { invoke() }
                    }
                    // Until the view model supplies UI data, only the toast host is drawn.
                    val onePageUIData = onePageCheckoutViewModel.onePageUIData.value
                    if (onePageUIData != null) {
                        // Address change and phone edit both open the shipping screen and differ
                        // only by the flag key they send. The puntos switch callback captures the
                        // UI data of this composition. The coupon description falls back to an
                        // empty string when nothing is stored.
                        OnePageCheckoutView(
                            onePageUIData = onePageUIData,
                            viewModel = onePageCheckoutViewModel,
                            onChangeAddress = { navigateToShipping("changeAddressFromOnePage") },
                            onShippingSlotChange = OnePageTripleStringHandler(this@OnePageCheckoutFragment, 2) as (String, String, String) -> Unit,
                            onShippingStoreChange = { deliveryOption, deliveryGroupId ->
                                onePageCheckoutViewModel.updateDeliveryInfo(
                                    deliveryGroupId, deliveryOption.type, deliveryOption.slotId, true
                                )
                            },
                            navigateAndOpenOtherPersonPickup = OnePageTripleStringHandler(this@OnePageCheckoutFragment, 0) as (String, String, String) -> Unit,
                            onDeliveryOptionSelected = OnePageTripleStringHandler(this@OnePageCheckoutFragment, 1) as (String, String, String) -> Unit,
                            onPaymentHomeNavigate = { navigateToPayment() },
                            onConsentClick = { title, _ -> checkoutNavigatorHelper.openLegalTextForTnC(requireContext(), title) },
                            onProceedButtonClick = ::onProceedClick,
                            continueButtonEnabled = onePageCheckoutViewModel.paymentButtonEnabled.value,
                            saveInPreferencesCallback = { couponDescription ->
                                checkoutSharedPrefsHelper.saveStringInPreferencesCC(COUPON_DESCRIPTION, couponDescription)
                            },
                            checkoutSummaryConfig = checkoutFirebaseHelper.checkoutSummaryConfig,
                            onEditPhoneNumber = { navigateToShipping("isFromOnePageCheckout") },
                            phoneNumber = onePageCheckoutViewModel.userPhoneNumber.value,
                            isEditPhoneEnabled = onePageCheckoutViewModel.isEditPhoneEnabled,
                            couponDescription = checkoutSharedPrefsHelper.getStringFromPreferencesCC(COUPON_DESCRIPTION).orEmpty(),
                            onPuntosBankValidationClick = {
                                onePageCheckoutViewModel.showPuntosBankValidationBottomSheet.value = true
                            },
                            onPuntosSwitchChanged = { isOn -> onPuntosSwitchChanged(onePageUIData, isOn) },
                        )
                    }
                    // Placed outside the null check, so toasts can show even before the UI data
                    // arrives.
                    ToastHost(hostState = toastState) { toastData -> AppToast(toastData) }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are added
        // again when it is recreated. A successful session response is cast to String for
        // createOrder; the cast throws on any other payload.
        onePageCheckoutViewModel.consumerSessionIdLiveData.observe(viewLifecycleOwner) { state ->
            if (state is ResponseState.Success<*>) {
                onePageCheckoutViewModel.createOrder(state.response as String)
            }
        }
        // Every non-loading state, errors included, dismisses the dialog.
        onePageCheckoutViewModel.createOrderLiveData.observe(viewLifecycleOwner) { state ->
            if (state is ResponseState.Loading) showProgressDialog() else dismissProgressDialog()
        }
        // Started only after both observers are registered.
        OnePageViewModelPreparer(this).start()
    }

    /** Pay: a missing mandatory consent shows its tooltip; otherwise the 3DS token is asked for the order. */
    private fun onProceedClick() {
        if (!onePageCheckoutViewModel.onPagarClickedCheckConsents()) {
            onePageCheckoutViewModel.getJwtToken()
        }
    }

    /**
     * Switching on creates a payment intent from the cart's payment data, cart id, coupon
     * description and incompatible line ids. Switching off deletes it using only the payment data.
     */
    private fun onPuntosSwitchChanged(onePageUIData: OnePageUIData, isOn: Boolean) {
        if (isOn) {
            onePageCheckoutViewModel.createPuntosPaymentIntentMethod(
                onePageUIData.paymentData,
                onePageUIData.cartId,
                onePageUIData.couponDescription,
                onePageUIData.puntosIncompatibleCartLineIds
            )
        } else {
            onePageCheckoutViewModel.deletePuntosPaymentIntentMethod(onePageUIData.paymentData)
        }
    }

    /** Opens the shipping home screen, telling it by the flag which change of the one-page checkout it serves. */
    private fun navigateToShipping(flag: String) {
        // Navigates by the action's raw id with a one-entry bundle, so the flag becomes the key
        // and its value is always true. For example, navigateToShipping("isFromOnePageCheckout")
        // sends {isFromOnePageCheckout=true}.
        findNavController().navigate(
            OnePageCheckoutFragmentDirections.actionOnePageCheckoutFragmentToShippingHomeFragment().actionId,
            bundleOf(flag to true)
        )
    }

    /** Opens the payment flow for the cart's promise; a CMR installment change names the chosen payment method. */
    fun navigateToPayment(cmrInstallment: Boolean = false, paymentMethodId: String? = null) {
        // Missing UI data or shipping data sends an empty promiseId rather than null.
        // paymentMethodId stays null unless a caller passes one.
        val intent = Intent(requireContext(), PaymentActivity::class.java)
            .putExtra("promiseId", onePageCheckoutViewModel.onePageUIData.value?.shippingData?.promiseId.orEmpty())
            .putExtra("cmrInstallment", cmrInstallment)
            .putExtra("paymentMethodId", paymentMethodId)
        startActivity(intent)
    }

    /**
     * Static helpers that take the fragment or a state explicitly. Each action returns Unit typed
     * as Any.
     */
    companion object {
        // OnePageTripleStringHandler's variants: the delivery section's (deliveryGroupId, deliveryOptionType, slotId) callbacks.

        /** Variant 0, the other person's pickup link: the shipping home screen opens for it. */
        @JvmStatic
        fun onTextsSubmitted(fragment: OnePageCheckoutFragment, deliveryGroupId: String, deliveryOptionType: String, slotId: String): Any {
            // All three ids are ignored; only the tap itself matters here.
            fragment.navigateToShipping("isFromOnePageCheckout")
            return Unit
        }

        /** Variant 1, a delivery option chosen: the view model updates the delivery. */
        @JvmStatic
        fun onTextsSelected(fragment: OnePageCheckoutFragment, deliveryGroupId: String, deliveryOptionType: String, slotId: String): Any {
            // Passes false as the last argument, whereas the store change in onCreateView passes
            // true.
            fragment.onePageCheckoutViewModel.updateDeliveryInfo(deliveryGroupId, deliveryOptionType, slotId, false)
            return Unit
        }

        /** Variant 2, another slot of the delivery: the same update. */
        @JvmStatic
        fun onTextsChanged(fragment: OnePageCheckoutFragment, deliveryGroupId: String, deliveryOptionType: String, slotId: String): Any =
            onTextsSelected(fragment, deliveryGroupId, deliveryOptionType, slotId)

        // The states OnePageCheckoutFragmentView42 and OnePageCheckoutFragmentView43 read.

        @JvmStatic
        fun onePageCheckoutFragmentViewLambda27(selectedInstallment: MutableState<Any?>): Installment =
            selectedInstallment.value as Installment

        /**
         * A null month reads as 0; a value that is not an Int throws on the cast.
         */
        @JvmStatic
        fun onePageCheckoutFragmentViewLambda29(selectedDeferredMonth: MutableState<Any?>): Int =
            selectedDeferredMonth.value as Int? ?: 0

        /**
         * The cast throws on null or a non-Boolean; the fragment seeds this state with false.
         */
        @JvmStatic
        fun onePageCheckoutFragmentViewLambda42(areInstallmentsCalledFromForcedExperience: MutableState<Any?>): Boolean =
            areInstallmentsCalledFromForcedExperience.value as Boolean

        /**
         * Returns the latest collected response at the moment of the call, not a copy taken during
         * composition.
         */
        @JvmStatic
        fun onePageCheckoutFragmentViewLambda43(updateInstallmentResponseState: State<PaymentsResponseState<*>>): PaymentsResponseState<*> =
            updateInstallmentResponseState.value

        /**
         * Returns the latest collected CMR installment response at the moment of the call.
         */
        @JvmStatic
        fun onePageCheckoutFragmentViewLambda44(getCmrInstallmentsResponseState: State<PaymentsResponseState<*>>): PaymentsResponseState<*> =
            getCmrInstallmentsResponseState.value

        // OnePageStaticFunction0's kinds: actions that do nothing (the installment update's error popup only closes).

        @JvmStatic
        fun emptyViewAction(): Any = Unit

        /**
         * Same no-op shape as emptyViewAction, returning Unit as Any.
         */
        @JvmStatic
        fun onEmptyAction(): Any = Unit

        @JvmStatic
        fun emptyCallback(): Any = Unit
    }
}
