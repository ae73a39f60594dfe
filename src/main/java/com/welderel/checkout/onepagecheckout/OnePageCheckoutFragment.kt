package com.welderel.checkout.onepagecheckout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.checkout.theme.Store2
import com.welderel.checkout.base.BaseMvvmFragmentCompose
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.presentation.compose.OnePageCheckoutView
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.common.ResponseState
import javax.inject.Inject
import theme.ThemedContent

/**
 * Key strings, so every writer and reader must use exactly this spelling.
 */
private const val AUTHENTICATION_TRANSACTION_ID = "authenticationTransactionId"

private const val PAYMENT_INTENT_ID = "paymentIntentId"

private const val CARDINAL_CHALLENGE_RESPONSE_CODE = "cardinalChallengeResponseCode"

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

    @Inject
    lateinit var store: Store2

    val onePageCheckoutViewModel: OnePageCheckoutViewModel by viewModels { viewModelFactory }

    override val viewModel: OnePageCheckoutViewModel
        get() = onePageCheckoutViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                ThemedContent(store) {
                    // The external card's installments: progress while they load, a retry popup when they fail.
                    @Suppress("UNCHECKED_CAST")
                    val externalCcInstallments = onePageCheckoutViewModel.getExternalCcInstallmentsResponseState
                        .collectAsState(PaymentsResponseState.Idle) as State<PaymentsResponseState<*>>
                    LaunchedEffect(externalCcInstallments.value) { ExternalCcInstallmentsCollector(this@OnePageCheckoutFragment, externalCcInstallments).collect() }
                    val onePageUIData = onePageCheckoutViewModel.onePageUIData.value
                    if (onePageUIData != null) {
                        OnePageCheckoutView(
                            onePageUIData = onePageUIData,
                            viewModel = onePageCheckoutViewModel,
                            onChangeAddress = { navigateToShipping("changeAddressFromOnePage") },
                            onShippingSlotChange = { deliveryGroupId, deliveryOptionType, slotId ->
                                onePageCheckoutViewModel.updateDeliveryInfo(deliveryGroupId, deliveryOptionType, slotId, false)
                            },
                            onShippingStoreChange = { deliveryOption, deliveryGroupId ->
                                onePageCheckoutViewModel.updateDeliveryInfo(
                                    deliveryGroupId, deliveryOption.type, deliveryOption.slotId, true
                                )
                            },
                            navigateAndOpenOtherPersonPickup = { _, _, _ -> navigateToShipping("isFromOnePageCheckout") },
                            onDeliveryOptionSelected = { deliveryGroupId, deliveryOptionType, slotId ->
                                onePageCheckoutViewModel.updateDeliveryInfo(deliveryGroupId, deliveryOptionType, slotId, false)
                            },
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
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onePageCheckoutViewModel.consumerSessionIdLiveData.observe(viewLifecycleOwner) { state ->
            if (state is ResponseState.Success<*>) {
                onePageCheckoutViewModel.createOrder(state.response as String)
            }
        }
        onePageCheckoutViewModel.createOrderLiveData.observe(viewLifecycleOwner) { state ->
            if (state is ResponseState.Loading) showProgressDialog() else dismissProgressDialog()
        }
        OnePageViewModelPreparer(this).start()
    }

    /** Pay: a missing mandatory consent shows its tooltip; otherwise the 3DS token is asked for the order. */
    private fun onProceedClick() {
        if (!onePageCheckoutViewModel.onPagarClickedCheckConsents()) {
            onePageCheckoutViewModel.getJwtToken()
        }
    }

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
        findNavController().navigate(
            OnePageCheckoutFragmentDirections.actionOnePageCheckoutFragmentToShippingHomeFragment().actionId,
            bundleOf(flag to true)
        )
    }

    /** Opens the payment flow for the cart's promise; a CMR installment change names the chosen payment method. */
    fun navigateToPayment(cmrInstallment: Boolean = false, paymentMethodId: String? = null) {
        val intent = Intent(requireContext(), PaymentActivity::class.java)
            .putExtra("promiseId", onePageCheckoutViewModel.onePageUIData.value?.shippingData?.promiseId.orEmpty())
            .putExtra("cmrInstallment", cmrInstallment)
            .putExtra("paymentMethodId", paymentMethodId)
        startActivity(intent)
    }
}
