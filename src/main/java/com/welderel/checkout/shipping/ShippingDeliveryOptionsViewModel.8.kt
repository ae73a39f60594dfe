package com.welderel.checkout.shipping

import disposables.Disposable
import android.os.Parcelable
import androidx.databinding.p_2
import androidx.databinding.r_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.DeliveryGroupRequest
import core.mobile.shipping.model.DeliveryWarningMessage
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import core.mobile.shipping.viewstate.ShippingPageBannersViewState

class ShippingDeliveryOptionsViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val shippingRepository: ShippingRepository,
    private val promiseIdExpiryUseCase: PromiseIdExpiryUseCase
) : BaseViewModel<Any>() {


    /**
     * Every lateinit field below throws UninitializedPropertyAccessException if read before its
     * setter has run.
     */
    private lateinit var disposable: Disposable
    private lateinit var deliveryGroups: p_2
    private lateinit var isSingleGroup: r_2
    private lateinit var saveDeliveryViewState: FAShippingSaveDeliveryViewState
    private lateinit var splitProductList: p_2
    private lateinit var promotionAlertText: String
    private lateinit var preferredAddressID: String
    private lateinit var shippingAlerts: List<Alert>
    private lateinit var userPhoneNumber: String
    private lateinit var isRecipientUserDetailEdited: MutableLiveData<Any>

    private lateinit var cartPriceDetails: CartDetail
    private lateinit var cartProducts: List<CartProduct>
    /**
     * Filled at most once while empty (see setUpdatedCartProducts). Once non-empty it overrides
     * the bundle products in setBundleCartProducts.
     */
    private val updatedCartProducts: MutableList<CartProduct> = mutableListOf()

    private var recipientUserDetail: UserDetail? = null
    private lateinit var deliveryWarningMessage: DeliveryWarningMessage
    private lateinit var homeDeliveryWarningMessage: String

    private lateinit var reduceCfgViewState: FAReduceCfgViewState
    private lateinit var pageLoadReduceCfgViewState: FAReduceCfgViewState
    private lateinit var pageLoadDeliveryGroups: List<ShippingEstimateViewState>
    private lateinit var phoneNumberPrefix: String

    private val shippingPromotions: MutableList<ShippingPromotionDiscounts> = mutableListOf()
    private val shippingCartLinePromotions: MutableList<ShippingPromotionDiscounts> = mutableListOf()

    private lateinit var shippingPageBannersViewState: ShippingPageBannersViewState

    private lateinit var geoFinderAddress: AddressTypeEnum
    private var orderSummaryPrice: OrderSummaryPrice? = null
    private lateinit var onePageDeliveryOption: ShippingDeliveryOption

    /**
     * Holds the accumulated, merged request rather than only the most recent one. It is null until
     * the first save or until reset through its setter.
     */
    private var lastCalledSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest? = null
    private var isSpecialProductsOnly = false
    private var isCCProductsOnly = false
    private var isCCProductsOnlyHaveHD = false
    private var isFromOnePage = false
    private var savedAddress: DeliveryAddress? = null
    private var defaultAddress: DeliveryAddress? = null
    private var retryCallDoneDeliveryEstimates = false
    private var retryCallDoneDeliveryInfo = false
    private var retryCallDoneGetAddress = false
    private var isFromSchedulingPage = false
    private var promiseId: String? = null
    private var checkRetryCallGetAddress = false
    private var checkRetryCallDeliveryEstimates = false
    private var checkRetryCallSaveDeliveryInfo = false
    private var wasChangeDateRequiredFromPayments = false
    private var shouldNavigateToOtherPersonPickup = false
    private var deliveryOptionsRecyclerSaveInstanceState: Parcelable? = null
    private var isAddressChanged = false

    private lateinit var solveliaOriginViewState: SolveliaOriginViewState
    private var ccRecipientUserDetail: UserDetail? = null
    private lateinit var specialProductType: String


    /**
     * The path template's {cartId} placeholder is filled with the current cart id before the base
     * URL is prepended.
     */
    fun saveDeliveryInfo(saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest): MutableLiveData<Any> {
        val responseLiveData = MutableLiveData<Any>()
        val catalystConfigData = getCatalystConfigData()
        val deliveryInfoUrl = catalystConfigData?.saveDeliveryInfo?.replace(
            "{cartId}", fetchCartId()
        )
        val url = getCatalystBaseUrl() + deliveryInfoUrl

        // Recorded before the network call, so the merged request reflects this attempt even when
        // the call fails.
        saveLastCalledSaveDeliveryInfoRequest(saveDeliveryInfoRequest)

        // Success and error values are both posted to the same LiveData, so observers must tell
        // them apart by type. postValue allows delivery from a background thread. Only the latest
        // subscription is held in disposable.
        disposable = shippingRepository.saveDeliveryInfo(url = url, request = saveDeliveryInfoRequest)
            .subscribe(responseLiveData::postValue, responseLiveData::postValue)

        return responseLiveData
    }

    fun saveDeliveryOptionsRecyclerSaveInstanceState(recyclerViewState: Parcelable?) {
        deliveryOptionsRecyclerSaveInstanceState = recyclerViewState
    }

    /**
     * The call result and any error are both posted to the returned LiveData. The delete request
     * is built from the cart line ids, the group id and whether the call came from payments.
     */
    fun saveForLater(
        groupId: String,
        cartLineIds: List<String>,
        isFromPayments: Boolean
    ): LiveData<Any?> {
        val responseLiveData = MutableLiveData<Any?>()
        val url: String = StringBuilder(getCatalystBaseUrl())
            .append(getCatalystConfigData().shippingSaveForLater)
            .toString()
        disposable = shippingRepository.saveDeliveryGroupForLater(
            getApiDeleteDeliveryRequest(
                cartLineIds,
                groupId,
                isFromPayments
            ),
            url
        )
            .subscribe(responseLiveData::postValue, responseLiveData::postValue)
        return responseLiveData
    }

    /**
     * Merges the new request into the last one sent instead of replacing it. Groups keep the order
     * of the last request, and each is swapped for the group with the same deliveryGroupId in the
     * new request. Groups found only in the new request are dropped. For example, a last request
     * with groups A, B and a new one with B', C gives A, B'. The first request, or any call after
     * the stored one is reset to null, is stored whole.
     */
    fun saveLastCalledSaveDeliveryInfoRequest(tempSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest?) {
        val lastCalledRequest = lastCalledSaveDeliveryInfoRequest
        if (lastCalledRequest != null) {
            // A null new request or null data leaves this list null, so every stored group is kept
            // unchanged.
            val list = tempSaveDeliveryInfoRequest?.data?.deliveryGroups
            //Replacing all groups
            val updatedDeliveryGroups: MutableList<DeliveryGroupRequest> = mutableListOf()

            for (usedDeliveryGroups in lastCalledRequest.data.deliveryGroups) {
                // If the new request repeats an id, the first matching group wins.
                val group = list?.find { it.deliveryGroupId == usedDeliveryGroups.deliveryGroupId }
                if (group != null) {
                    updatedDeliveryGroups.add(group)
                } else {
                    updatedDeliveryGroups.add(usedDeliveryGroups)
                }
            }

            lastCalledSaveDeliveryInfoRequest = lastCalledRequest.copy(
                data = lastCalledRequest.data.copy(updatedDeliveryGroups)
            )
        } else {
            lastCalledSaveDeliveryInfoRequest = tempSaveDeliveryInfoRequest
        }
    }

    /**
     * Once updatedCartProducts has been filled, it takes priority over the bundle list. A null
     * bundle keeps the current cartProducts, which throws if they were never set.
     */
    fun setBundleCartProducts(bundleCartProducts: List<CartProduct>?) {
        cartProducts = if (updatedCartProducts.isEmpty()) {
            bundleCartProducts ?: cartProducts
        } else {
            // cartProducts then refers to the same mutable list, so later changes to
            // updatedCartProducts show through it.
            updatedCartProducts
        }
    }

    /**
     * Replaces the stored promotions rather than appending to them. A null list clears that set.
     * Items are copied into this ViewModel's own lists, so later changes to the caller's lists do
     * not affect them.
     */
    fun saveShippingPromotions(
        shippingPromotions: List<ShippingPromotionDiscounts>?,
        shippingCartLinePromotions: List<ShippingPromotionDiscounts>?
    ) {
        this.shippingPromotions.clear()
        this.shippingPromotions.addAll(shippingPromotions ?: emptyList())
        this.shippingCartLinePromotions.clear()
        this.shippingCartLinePromotions.addAll(shippingCartLinePromotions ?: emptyList())
    }

    fun setCCProductsOnly(isCCProductsOnly: Boolean) {
        this.isCCProductsOnly = isCCProductsOnly
    }

    fun setCCProductsOnlyHaveHD(isCCProductsOnlyHaveHD: Boolean) {
        this.isCCProductsOnlyHaveHD = isCCProductsOnlyHaveHD
    }


    fun setCartPriceDetails(cartPriceDetails: CartDetail) {
        this.cartPriceDetails = cartPriceDetails
    }

    fun setCartProducts(cartProducts: List<CartProduct>) {
        this.cartProducts = cartProducts
    }

    fun setCcRecipientUserDetail(ccRecipientUserDetail: UserDetail?) {
        this.ccRecipientUserDetail = ccRecipientUserDetail
    }

    fun setCheckRetryCallDeliveryEstimates(checkRetryCallDeliveryEstimates: Boolean) {
        this.checkRetryCallDeliveryEstimates = checkRetryCallDeliveryEstimates
    }

    fun setCheckRetryCallGetAddress(checkRetryCallGetAddress: Boolean) {
        this.checkRetryCallGetAddress = checkRetryCallGetAddress
    }

    fun setCheckRetryCallSaveDeliveryInfo(checkRetryCallSaveDeliveryInfo: Boolean) {
        this.checkRetryCallSaveDeliveryInfo = checkRetryCallSaveDeliveryInfo
    }

    fun setDefaultAddress(defaultAddress: DeliveryAddress?) {
        this.defaultAddress = defaultAddress
    }

    fun setDeliveryGroups(deliveryGroups: p_2) {
        this.deliveryGroups = deliveryGroups
    }

    fun setDeliveryWarningMessage(deliveryWarningMessage: DeliveryWarningMessage) {
        this.deliveryWarningMessage = deliveryWarningMessage
    }

    fun setFromOnePage(isFromOnePage: Boolean) {
        this.isFromOnePage = isFromOnePage
    }

    fun setFromSchedulingPage(isFromSchedulingPage: Boolean) {
        this.isFromSchedulingPage = isFromSchedulingPage
    }

    fun setGeoFinderAddress(geoFinderAddress: AddressTypeEnum) {
        this.geoFinderAddress = geoFinderAddress
    }

    fun setHomeDeliveryWarningMessage(homeDeliveryWarningMessage: String) {
        this.homeDeliveryWarningMessage = homeDeliveryWarningMessage
    }

    fun setIsAddressChanged(status: Boolean) {
        isAddressChanged = status
    }

    fun setLastCalledSaveDeliveryInfoRequest(lastCalledSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest?) {
        this.lastCalledSaveDeliveryInfoRequest = lastCalledSaveDeliveryInfoRequest
    }

    fun setOnePageDeliveryOption(onePageDeliveryOption: ShippingDeliveryOption) {
        this.onePageDeliveryOption = onePageDeliveryOption
    }

    fun setOrderSummaryPrice(orderSummaryPrice: OrderSummaryPrice?) {
        this.orderSummaryPrice = orderSummaryPrice
    }

    fun setPageLoadDeliveryGroups(pageLoadDeliveryGroups: List<ShippingEstimateViewState>) {
        this.pageLoadDeliveryGroups = pageLoadDeliveryGroups
    }

    fun setPageLoadReduceCfgViewState(pageLoadReduceCfgViewState: FAReduceCfgViewState) {
        this.pageLoadReduceCfgViewState = pageLoadReduceCfgViewState
    }

    fun setPhoneNumberPrefix(phoneNumberPrefix: String) {
        this.phoneNumberPrefix = phoneNumberPrefix
    }

    fun setPreferredAddressID(preferredAddressID: String) {
        this.preferredAddressID = preferredAddressID
    }

    fun setPromiseId(promiseId: String?) {
        this.promiseId = promiseId
    }

    /**
     * Reads the promiseId already stored, so setPromiseId must run first. A null id is passed on
     * as an empty string.
     */
    fun setPromiseIdExpiryData(promiseExpiresAt: String, promiseAlertInterval: String) {
        promiseIdExpiryUseCase.setPromiseIdExpiryData(
            promiseExpiresAt = promiseExpiresAt,
            promiseAlertInterval = promiseAlertInterval,
            promiseId = promiseId ?: ""
        )
    }

    fun setPromotionAlertText(promotionAlertText: String) {
        this.promotionAlertText = promotionAlertText
    }

    fun setRecipientUserDetail(recipientUserDetail: UserDetail?) {
        this.recipientUserDetail = recipientUserDetail
    }

    fun setRecipientUserDetailEdited(isRecipientUserDetailEdited: MutableLiveData<Any>) {
        this.isRecipientUserDetailEdited = isRecipientUserDetailEdited
    }

    fun setReduceCfgViewState(reduceCfgViewState: FAReduceCfgViewState) {
        this.reduceCfgViewState = reduceCfgViewState
    }

    fun setRetryCallDoneDeliveryEstimates(retryCallDoneDeliveryEstimates: Boolean) {
        this.retryCallDoneDeliveryEstimates = retryCallDoneDeliveryEstimates
    }

    fun setRetryCallDoneDeliveryInfo(retryCallDoneDeliveryInfo: Boolean) {
        this.retryCallDoneDeliveryInfo = retryCallDoneDeliveryInfo
    }

    fun setRetryCallDoneGetAddress(retryCallDoneGetAddress: Boolean) {
        this.retryCallDoneGetAddress = retryCallDoneGetAddress
    }

    fun setSaveDeliveryViewState(saveDeliveryViewState: FAShippingSaveDeliveryViewState) {
        this.saveDeliveryViewState = saveDeliveryViewState
    }

    fun setSavedAddress(savedAddress: DeliveryAddress?) {
        this.savedAddress = savedAddress
    }

    /**
     * Applies only to users who are not logged in. It fills defaultAddress from savedAddress only
     * when there is no default yet and a saved address exists, and never overwrites an existing
     * default.
     */
    fun setSavedAddressToDefaultAddressIfGuestUser() {
        if (!coreUserProfileHelper.isLoggedInUser() && isNull(defaultAddress)
            && !isNull(savedAddress)
        ) {
            defaultAddress = savedAddress
        }
    }

    fun setShippingAlerts(shippingAlerts: List<Alert>) {
        this.shippingAlerts = shippingAlerts
    }

    fun setShippingPageBannersViewState(shippingPageBannersViewState: ShippingPageBannersViewState) {
        this.shippingPageBannersViewState = shippingPageBannersViewState
    }

    fun setShouldNavigateToOtherPersonPickup(shouldNavigateToOtherPersonPickup: Boolean) {
        this.shouldNavigateToOtherPersonPickup = shouldNavigateToOtherPersonPickup
    }

    fun setSingleGroup(isSingleGroup: r_2) {
        this.isSingleGroup = isSingleGroup
    }

    fun setSpecialProductType(specialProductType: String) {
        this.specialProductType = specialProductType
    }

    fun setSpecialProductsOnly(isSpecialProductsOnly: Boolean) {
        this.isSpecialProductsOnly = isSpecialProductsOnly
    }

    fun setSplitProductList(splitProductList: p_2) {
        this.splitProductList = splitProductList
    }

    fun setSolveliaOriginViewState(solveliaOriginViewState: SolveliaOriginViewState) {
        this.solveliaOriginViewState = solveliaOriginViewState
    }

    /**
     * Takes a one-time snapshot of cartProducts. Later calls do nothing while the list is
     * non-empty. cartProducts must already be set, or the lateinit read throws. An empty cart
     * leaves the list empty, so a later call fills it again.
     */
    fun setUpdatedCartProducts() {
        if (updatedCartProducts.isEmpty()) {
            updatedCartProducts.addAll(cartProducts)
        }
    }

    fun setUserPhoneNumber(userPhoneNumber: String) {
        this.userPhoneNumber = userPhoneNumber
    }

    fun setWasChangeDateRequiredFromPayments(wasChangeDateRequiredFromPayments: Boolean) {
        this.wasChangeDateRequiredFromPayments = wasChangeDateRequiredFromPayments
    }
}
