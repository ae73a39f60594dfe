package com.welderel.checkout.onepagecheckout.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.onepagecheckout.analytics.OnePageLoadAnalyticsData
import com.welderel.checkout.onepagecheckout.analytics.helper.OnePageAnalyticsHelper
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodAmountRequest
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodPointsRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageCartProduct
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageShippingData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.repositories.CardinalBinServiceListener
import com.welderel.checkout.payment.repositories.CardinalInitServiceCallback
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.shipping.model.OtherPersonPickup
import core.mobile.cart.model.CartProduct
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.CMRPuntosViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

@Suppress("TooManyFunctions")
class OnePageCheckoutViewModel @Inject constructor(
    private val onePageRepository: OnePageRepository,
    private val cardinalRepository: CardinalRepositoryInterface,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val headersHelper: HeadersHelper,
    private val onePageAnalyticsHelper: OnePageAnalyticsHelper,
) : BaseViewModel<Any>() {

    /**
     * Starts as null. Every update in this class copies the current value, so none of them take
     * effect until it is set.
     */
    var onePageUIData = mutableStateOf<OnePageUIData?>(null)

    private val wasInstallmentBottomSheetShown = mutableStateOf(false)
    private val compatibleProductsInstallmentsPromo = mutableStateOf<List<CartProduct>?>(null)
    private val incompatibleProductsInstallmentsPromo = mutableStateOf<List<CartProduct>?>(null)
    val shouldShowRemovedCouponToast = mutableStateOf(false)
    /**
     * Default SharedFlow has no replay or buffer. An emit with no active collector is dropped, and
     * with collectors it suspends until each receives the value.
     */
    private val mutableBankValidationSharedFlow = MutableSharedFlow<ResponseState<OnePageUIData>>()

    /**
     * snapshotFlow re-reads the state on each snapshot change and emits only when the value
     * differs from the previous one by equals.
     */
    val onePageUIDataSnapshotFlow = snapshotFlow { onePageUIData.value }

    val wasInstallmentBottomSheetShownSnapshotFlow = snapshotFlow { wasInstallmentBottomSheetShown.value }

    /**
     * Read from the feature flag once, on first access, and fixed for the lifetime of this
     * ViewModel.
     */
    val showMandatoryConsentsAsDisabled by lazy {
        checkoutFeatureFlagHelper.showMandatoryConsentsAsDisabled()
    }

    private fun isShippingOtherPersonPickupEnabledFromRc(): Boolean =
        otherPersonPickupConfigFromRC()?.enabledInShipping.orFalse()

    private fun otherPersonPickupConfigFromRC(): OtherPersonPickup? =
        checkoutFirebaseHelper.getShippingRcConfig().clickAndCollect?.otherPersonPickup

    /**
     * Returns true if any product's seller ID is in the RC-disabled list, compared
     * case-insensitively. An empty product list or missing RC config gives false.
     */
    private fun isSellerDisabledForOtherPersonPickup(products: List<OnePageCartProduct>): Boolean {
        val sellerIds: MutableList<String> = arrayListOf()
        products.forEach { product ->
            sellerIds.add(product.sellerId)
        }
        sellerIds.forEach {
            // The RC config is fetched again for every seller ID checked.
            if (it.containsIn(
                    otherPersonPickupConfigFromRC()?.disabledSellerIds ?: emptyList(),
                    ignoreCase = true
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Splits the cart by whether each cartLineId is listed for the chosen deferred option.
     * deferredOption must be a valid index into installment.deferred or this throws. Each product
     * is reduced to image and name only.
     */
    private fun populateIncompatibleInstallmentPromoData(installment: Installment, deferredOption: Int) {
        val compatibleProducts =
            onePageUIData.value?.cartItems?.filter { product ->
                installment.deferred[deferredOption]
                    .quotaPromotions.compatibleCartLineIds.contains(product.cartLineId)
            }
        val finalComparibleProducts = compatibleProducts?.map { product ->
            CartProduct.EMPTY.copy(
                imageUrl = product.imageUrl,
                name = product.name
            )
        } ?: emptyList()
        // This is the exact complement of the compatible filter, so every cart item lands in
        // exactly one list.
        val inCompatibleProducts =
            onePageUIData.value?.cartItems?.filter { product ->
                !installment.deferred[deferredOption]
                    .quotaPromotions.compatibleCartLineIds.contains(product.cartLineId)
            }
        val finalInComparibleProducts = inCompatibleProducts?.map { product ->
            CartProduct.EMPTY.copy(
                imageUrl = product.imageUrl,
                name = product.name
            )
        } ?: emptyList()
        // With no UI data loaded, both lists become empty rather than null.
        compatibleProductsInstallmentsPromo.value = finalComparibleProducts
        incompatibleProductsInstallmentsPromo.value = finalInComparibleProducts
    }

    /**
     * The link needs all three conditions. Evaluation short-circuits, so the seller check only
     * runs when the feature is enabled and the store is allowed.
     */
    private fun shouldShowOtherPersonPickupLink(storeOperator: String, products: List<OnePageCartProduct>): Boolean =
        isShippingOtherPersonPickupEnabledFromRc() &&
            !isSelectedStoreDisabledForOtherPersonPickup(storeOperator) &&
            !isSellerDisabledForOtherPersonPickup(products)

    /**
     * isAllDeliveryMethodSame is true only for exactly one delivery group, so an empty group list
     * reports false. For example, two groups give false.
     */
    private fun trackPageLoadEvent(onePageUIData: OnePageUIData) {
        onePageAnalyticsHelper.onOpenOnePage(
            onePageLoadAnalyticsData = OnePageLoadAnalyticsData(
                deliveryGroups = onePageUIData.shippingData.deliveryGroups,
                orderSummaryTotals = onePageUIData.orderSummaryTotals,
                onePageCartProducts = onePageUIData.cartItems,
                cartId = onePageUIData.cartId,
                itemCount = onePageUIData.cartCount.toString(),
                unitsCount = onePageUIData.totalQuantityCount.toString(),
                isSingleShippingGroup = onePageUIData.shippingData.deliveryGroups.size == 1,
                cartLinesWithCmrCreditCardQuotaPromotion = onePageUIData.paymentData.cmrQuotaPromotions,
                cartLinesWithExternalCreditCardQuotaPromotion = onePageUIData.paymentData.externalCCQuotaPromotions,
                paymentOption = onePageUIData.paymentData.paymentMethodType,
                bin = onePageUIData.paymentData.bin,
                installments = onePageUIData.paymentData.installments.toString(),
                cmrPointsViewState = onePageUIData.paymentData.cmrPointPaymentOption,
                userLinkedWithFpay = onePageUIData.paymentData.isLinked,
                fpayAccount = onePageUIData.paymentData.fpayAccount
            )
        )
    }

    /**
     * setUp is called before init. Only collection errors are reported to analytics; completion,
     * validation and collected-session callbacks do nothing here.
     */
    private fun setUpCardinalSDK(jwtToken: String) {
        cardinalRepository.setUp()
        cardinalRepository.init(
            jwtToken = jwtToken,
            callback = object : CardinalInitServiceCallback {
                override fun onSetupCompleted(s: String) {
                }

                override fun onValidated(
                    context: Context,
                    validateResponse: ValidateResponse,
                    serverJwt: String
                ) {
                }
            },
            cardinalBinListener = object : CardinalBinServiceListener {
                override fun onDataCollected(consumerSessionId: String) {}

                override fun onError(message: String, error: Throwable) {
                    onePageAnalyticsHelper.cardinalInitErrorEvent(message)
                }
            }
        )
    }

    /**
     * Sends the points payment-intent method, then always emits exactly one Success on the
     * bank-validation flow, whether the call succeeds or fails. Loading is ignored, so collectors
     * never see an intermediate state.
     */
    private suspend fun turnOnPuntosSwitchAfterBankValidation(prepareState: OnePageUIData, showCouponToast: Boolean) {
        val currentPaymentData = prepareState.paymentData
        val request = PaymentIntentMethodRequest(
            currentPaymentData.cmrPointPaymentOption.paymentOptionId,
            currentPaymentData.cmrPointPaymentOption.cardId,
            null,
            complementCardId = currentPaymentData.paymentMethodId,
            point = CreatePaymentIntentMethodPointsRequest(
                paymentOptionId = currentPaymentData.cmrPointPaymentOption.point.paymentOptionId,
                points = currentPaymentData.cmrPointPaymentOption.point.points,
                amount = CreatePaymentIntentMethodAmountRequest(
                    currency = currentPaymentData.cmrPointPaymentOption.point.amount.currency,
                    centAmount = currentPaymentData.cmrPointPaymentOption.point.amount.centAmount.toInt(),
                    fraction = currentPaymentData.cmrPointPaymentOption.point.amount.fraction.toInt()
                ),
                pointId = currentPaymentData.cmrPointPaymentOption.point.pointId,
                pointGroup = currentPaymentData.cmrPointPaymentOption.point.pointGroup
            )
        )
        // replace binds to the path literal before the concatenation, so only the path placeholder
        // is substituted and the base URL is left untouched.
        val url = getBaseUrl() +
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods"
                .replace("{paymentIntentId}", currentPaymentData.paymentIntentId)
        onePageRepository.createPaymentIntentMethod(
            url = url,
            apiHeaders = headersHelper.getHeaders(Experience.PAYMENT),
            request = PaymentIntentMethodRequestData(request)
        ).collect { validateBankResponseState ->
            when (validateBankResponseState) {
                is ResponseState.Loading -> {}
                is ResponseState.Success -> {
                    onePageAnalyticsHelper.trackCMRSwitchStatus(true)
                    // The server's paymentData is taken, but cmrPointPaymentOption is kept from
                    // the current state (or EMPTY if absent). If onePageUIData is null, the copy
                    // yields null and the state stays null.
                    onePageUIData.value = onePageUIData.value?.copy(
                        paymentData = validateBankResponseState.response.paymentData.copy(
                            cmrPointPaymentOption = onePageUIData.value?.paymentData?.cmrPointPaymentOption
                                ?: CMRPuntosViewState.EMPTY
                        ),
                        checkoutSummary = validateBankResponseState.response.checkoutSummary,
                        paymentPageMessage = "",
                        isPuntosSwitchOn = true
                    )
                    // The toast flag is set before the emit, so a collector reacting to the
                    // emission already reads the new flag value.
                    shouldShowRemovedCouponToast.value = showCouponToast
                    mutableBankValidationSharedFlow.emit(validateBankResponseState)
                }

                is ResponseState.Error -> {
                    onePageAnalyticsHelper.errorAnalytics(
                        apiPath = "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods",
                        errorCode = validateBankResponseState.httpErrorCode,
                        errorMessage = validateBankResponseState.errorBody
                    )
                    // A failed request still lets the flow continue with the prepared state
                    mutableBankValidationSharedFlow.emit(
                        ResponseState.Success(prepareState)
                    )
                }
            }
        }
    }

    /**
     * Unlike the post-validation variant, this one replaces the whole paymentData, including
     * cmrPointPaymentOption, with the response's. Errors leave the state unchanged and nothing is
     * emitted.
     */
    private suspend fun turnPuntosSwitchOn(data: OnePagePaymentData) {
        val url = getBaseUrl() +
            "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods"
                .replace("{paymentIntentId}", data.paymentIntentId)
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        val request = PaymentIntentMethodRequest(
            data.cmrPointPaymentOption.paymentOptionId,
            data.cmrPointPaymentOption.cardId,
            null,
            complementCardId = data.paymentMethodId,
            point = CreatePaymentIntentMethodPointsRequest(
                paymentOptionId = data.cmrPointPaymentOption.point.paymentOptionId,
                points = data.cmrPointPaymentOption.point.points,
                amount = CreatePaymentIntentMethodAmountRequest(
                    currency = data.cmrPointPaymentOption.point.amount.currency,
                    centAmount = data.cmrPointPaymentOption.point.amount.centAmount.toInt(),
                    fraction = data.cmrPointPaymentOption.point.amount.fraction.toInt()
                ),
                pointId = data.cmrPointPaymentOption.point.pointId,
                pointGroup = data.cmrPointPaymentOption.point.pointGroup
            )
        )
        onePageRepository.createPaymentIntentMethod(
            url,
            headers,
            PaymentIntentMethodRequestData(request)
        ).collect { toggleResponse ->
            when (toggleResponse) {
                is ResponseState.Loading -> {
                }

                is ResponseState.Success -> {
                    val shippingMethodResponse = toggleResponse.response
                    onePageUIData.value = onePageUIData.value?.copy(
                        paymentData = shippingMethodResponse.paymentData,
                        checkoutSummary = shippingMethodResponse.checkoutSummary,
                        paymentPageMessage = ""
                    )
                }

                is ResponseState.Error -> {}
            }
        }
    }

    /**
     * Appends stores to the matching delivery group without removing duplicates. If no group ID
     * matches, the groups are unchanged.
     */
    private fun updateOnePageUIDataWithNewStores(deliveryGroupId: String, stores: List<OnePageStore>) {
        val updatedDeliveryGroups = onePageUIData.value?.shippingData?.deliveryGroups?.map { groupItem ->
            if (groupItem.deliveryGroupId == deliveryGroupId) {
                groupItem.copy(
                    storePickUpStores = groupItem.storePickUpStores + stores
                )
            } else {
                groupItem
            }
        } ?: emptyList()

        // run on a null value yields null, so while no UI data is loaded this update is a no-op.
        onePageUIData.value = onePageUIData.value?.run {
            val updatedShippingData = onePageUIData.value?.shippingData?.run {
                copy(
                    deliveryGroups = updatedDeliveryGroups
                )
            } ?: OnePageShippingData.EMPTY

            copy(
                shippingData = updatedShippingData
            )
        }
    }
}
