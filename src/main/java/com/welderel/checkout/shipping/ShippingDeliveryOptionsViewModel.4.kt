package com.welderel.checkout.shipping

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.isUUID
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.DeliveryGroupsConfig
import com.welderel.checkout.shipping.model.ShippingAlertCallCentre

import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CartProductItem
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.DeliveryOptionsData
import core.mobile.cart.model.DiscountData
import core.mobile.cart.model.EstimatedShippingCostData
import core.mobile.cart.model.ProductsData
import core.mobile.cart.model.TotalAmountData
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.orFalse
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShippingDeliveryOptionsViewModel @Inject constructor(
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val promiseIdExpiryUseCase: PromiseIdExpiryUseCase,
    private val deliveryMethodUseCase: DeliveryMethodUseCase
) : BaseViewModel<Any>() {

    private val userAddresses: MutableList<DeliveryAddress> = mutableListOf()
    private var cartProducts: List<CartProduct> = emptyList()
    private lateinit var cartPriceDetails: CartDetail
    private var deliveryGroups = ObservableArrayList<ShippingEstimateViewState>()
    private val deliveryOptionsList = ObservableArrayList<List<BaseShippingDeliveryOption>>()
    private var saveDeliveryViewState = FAShippingSaveDeliveryViewState()
    private var splitProductList = ObservableArrayList<List<CartProduct>>()
    private var shippingAlerts: MutableList<Alert> = mutableListOf()

    var checkRetryCallGetAddress: Boolean = false
    var checkRetryCallDeliveryEstimates: Boolean = false
    var checkRetryCallSaveDeliveryInfo: Boolean = false
    private var retryCallDoneGetAddress = false
    private var retryCallDoneDeliveryEstimates = false
    private var retryCallDoneDeliveryInfo = false
    private val updatedCartProducts: MutableList<CartProduct> = mutableListOf()
    private val deliveryOptions: MutableList<BaseShippingDeliveryOption> = mutableListOf()

    var isCCProductsOnly = false
    var isSpecialProductsOnly = false
    private var defaultAddress: DeliveryAddress? = null
    private var job: Job? = null

    /**
     * Read once on first access, so later remote config changes do not alter this value.
     */
    val zoneId: String by lazy { checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode() }

    fun checkIfCCProductsOnlyHaveHDAvailability(): Boolean {
        return isCCProductsOnly && checkIfAnyDeliveryGroupsWithDeliveryOptionThanStorePickup()
    }

    fun checkIfUserSelectedComuna(): Boolean {
        return zoneDataSourceHelper.getZone().isUserSelected
    }

    fun deliveryGroupsConfigFromRC(): DeliveryGroupsConfig {
        return checkoutFirebaseHelper.getShippingRcConfig().deliveryGroups
    }

    fun cacheUserAddresses(addresses: List<DeliveryAddress>) {
        userAddresses.clear()
        userAddresses.addAll(addresses)
    }

    // Without a default address the cache is considered valid as long as it is not empty
    fun checkIfUserAddressesCachedCorrectly(): Boolean {
        // With a default address, the cache must also contain an entry with the same id.
        return getCachedUserAddresses().isNotEmpty() && (defaultAddress.isNull() || getCachedUserAddresses().any {
            it.id == defaultAddress?.id
        })
    }

    fun checkIfDefaultAddressIsInUuidFormat(): Boolean {
        return defaultAddress?.stateCode.isUUID() && defaultAddress?.municipalCode.isUUID()
    }

    fun defaultAddressIsNotStorePickupAddress(): Boolean {
        // This is true only when both lines are non-null and blank. A missing default address or a
        // null line gives false.
        return defaultAddress?.addressLine1?.isBlank().orFalse() && defaultAddress?.addressLine2?.isBlank().orFalse()
    }

    private fun zoneId() = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId)

    fun buildCheckoutSummaryIfEmpty(): CheckoutSummary {
        val checkoutSummary = saveDeliveryViewState.checkoutSummary
        // The summary is built from cart data only when the cart holds special products only, is
        // not only soft goods, has a saved sender name or message, and the saved summary is still
        // EMPTY. Otherwise the saved summary is returned unchanged, even when it is EMPTY.
        if(!isSpecialProductsOnly || isSoftGoodProductsOnly() || !checkIfSavedCustomInfoIsAvailable() || checkoutSummary != CheckoutSummary.EMPTY) {
            return checkoutSummary
        }
        val productsData = cartProducts
        val products = productsData.map {
            CartProductItem(
                productName = it.productName,
                productQuantity = it.quantity.formattedQuantity.orEmpty(),
                productImage = it.imageUrl,
                amount = it.price.firstOrNull()?.formattedPrice.orEmpty(),
                "",
                "",
                emptyList(),
                emptyList()
            )
        }

        // cartPriceDetails is lateinit, so reaching here before it is assigned throws
        // UninitializedPropertyAccessException. Only the first total price entry is used; an empty
        // list gives an empty amount.
        val totalAmount = cartPriceDetails.totalPrice.firstOrNull()?.formattedPrice.orEmpty()
        return CheckoutSummary(
            totalQuantity = products.size,
            totalAmountData = TotalAmountData(amount = totalAmount, amountHtml = ""),
            estimatedShippingCostData = EstimatedShippingCostData.EMPTY,
            productsData = ProductsData(
                size = productsData.size,
                productsValue = totalAmount,
                products = products
            ),
            discountData = DiscountData.EMPTY,
            deliveryOptionsData = DeliveryOptionsData.EMPTY,
            updatedAt = 0
        )
    }

    fun checkIfSavedCustomInfoIsAvailable(): Boolean {
        return deliveryGroups.flatMap { it.deliveryOptions }
            .filterIsInstance<DeliveryMethodViewState>()
            .any { it.savedDeliveryDetail.savedCustomInfo.noviosSenderMessage.isNotBlank() || it.savedDeliveryDetail.savedCustomInfo.noviosSenderName.isNotBlank() }
    }

    fun clearDeliveryGroups() {
        deliveryGroups.clear()
        deliveryOptionsList.clear()
        splitProductList.clear()
        shippingAlerts.clear()
    }

    // Special products are soft goods, gift cards, wedding list items and donations
    private fun updateSpecialProductsFlagAfterCartProductsUpdate() {
        // all() on an empty list is true, so an empty updatedCartProducts marks the cart as
        // special products only.
        isSpecialProductsOnly = updatedCartProducts.all {
            (it.productType == "SOFT_GOOD" || it.productType == "GIFTCARD" || it.productType == "NOVIOS" || it.productType == "DONATION")
        }
    }

    fun checkRetryCallGetAddress(httpErrorCode: Int) {
        // The flag is recomputed on every call and overwrites the previous result. It is true only
        // for a qualifying error code while no retry has been recorded.
        checkRetryCallGetAddress = checkErrorCode(httpErrorCode) && !retryCallDoneGetAddress
    }

    fun checkRetryCallDeliveryEstimates(httpErrorCode: Int) {
        checkRetryCallDeliveryEstimates = checkErrorCode(httpErrorCode) && !retryCallDoneDeliveryEstimates
    }

    fun checkRetryCallSaveDeliveryInfo(httpErrorCode: Int) {
        checkRetryCallSaveDeliveryInfo = checkErrorCode(httpErrorCode) && !retryCallDoneDeliveryInfo
    }

    fun formatDeliveryOptionTitle(rawTitle: String): String {
        return deliveryMethodUseCase.formatDeliveryOptionTitle(rawTitle)
    }

    private fun shouldShowCallCentreNumberMessage(shippingAlertCallCentre: ShippingAlertCallCentre?): Boolean {
        // All three must hold: the flag is on, the message is not blank, and at least one alert is
        // for missing slots or a stock shortage.
        return (shippingAlertCallCentre?.shouldShowCallCentreNumber.orFalse()
                && shippingAlertCallCentre?.callCentreNumberMessage.orEmpty().isNotBlank()
                && shippingAlerts.any { it.alertCode == ALERT_CODE_NO_SLOTS || it.alertCode == ALERT_CODE_OUT_OF_STOCK })
    }

    // Removes the first word and the whitespace that follows it
    private fun splitFromFirstWord(description: String?): String? {
        // For example, "  Envío a domicilio " becomes "a domicilio". A single word with nothing
        // after it stays as it is, and null stays null.
        return description?.trim()?.replaceFirst("""^\S+\s+""".toRegex(), "")
    }

    fun getAlertProductsFromShippingAlerts(): List<CartProduct> {
        // Alerts with no matching cart line are dropped. Two alerts for the same line return that
        // product twice, in alert order.
        return shippingAlerts.mapNotNull { shippingAlert ->
            cartProducts.find { it.cartItemId.cartLineId == shippingAlert.cartLineId }
        }
    }

    fun checkIfPromiseIdExpired(): Boolean {
        return promiseIdExpiryUseCase.checkIfPromiseIdExpired()
    }

    fun calculateAndPostPromiseIdExpiry(): LiveData<Any?> {

        // Cancelling the earlier collection stops it from posting into the LiveData handed out by
        // a previous call. Only the newest returned LiveData keeps receiving expiry values.
        if (job?.isActive.orFalse()) {
            job?.cancel()
        }
        val liveData = MutableLiveData<Any?>()
        // postValue can be called from any thread. If several values are posted before the main
        // thread runs, observers see only the last one.
        job = promiseIdExpiryUseCase.promiseIdExpiryAt.onEach { expiry ->
            liveData.postValue(expiry)
        }.launchIn(viewModelScope)
        return liveData
    }

    fun enableTimerLogicFromRC(): Boolean {
        return deliveryGroupsConfigFromRC().promiseIdExpiry?.enableTimerLogic.orFalse()
    }

    fun checkIfGeoFinderHelperEnabledFromRc(): Boolean {
        return checkoutFirebaseHelper.getShippingRcConfig().shippingAddress.enableGeoFinderHelper
    }

    companion object {
        private const val ALERT_CODE_NO_SLOTS = "NO_SLOTS_AVAILABLE"
        private const val ALERT_CODE_OUT_OF_STOCK = "INVENTORY_SHORTAGE"
    }
}
