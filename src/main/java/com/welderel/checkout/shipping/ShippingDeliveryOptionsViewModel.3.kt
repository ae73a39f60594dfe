package com.welderel.checkout.shipping

import android.content.Context
import androidx.databinding.p_2
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.stringOrEmpty
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.encryptWithAES
import com.welderel.checkout.base.utils.lifecyclearch.SingleLiveEvent
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.DeliveryBannerAlert
import com.welderel.checkout.shipping.model.InternationalSellerDisclaimer
import com.welderel.checkout.shipping.model.SellerSplitProduct
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.SplitProducts
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.Destination
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.model.ShippingAddress
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.model.SoftGood
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import core.mobile.shipping.viewstate.DeliveryOption
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState

class ShippingDeliveryOptionsViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutUtility: CheckoutUtility,
    private val zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
) : BaseViewModel<Any>() {

    private lateinit var deliveryGroups: p_2
    private lateinit var saveDeliveryViewState: FAShippingSaveDeliveryViewState
    private lateinit var reduceCfgViewState: FAReduceCfgViewState
    private val deliveryOptions: List<BaseShippingDeliveryOption> = mutableListOf()
    private lateinit var geoFinderAddress: AddressTypeEnum
    private var defaultAddress: DeliveryAddress? = null
    private val deliveryAvailabilityData = SingleLiveEvent<ResponseState<DeliveryAvailabilityViewState>>()

    private fun isSelectedStoreDisabledForOtherPersonPickup(storeOperator: String?): Boolean {
        return (storeOperator ?: "").containsIn(
            getClickAndCollectConfigFromRC()?.otherPersonPickup?.disabledOperators ?: emptyList(),
            true
        )
    }

    private fun isDeliveryOptionDeliveryTypeIsNotStorePickup(deliveryOption: DeliveryOption): Boolean =
        deliveryOption is DeliveryMethodViewState && deliveryOption.deliveryType != "storePickUp"

    private fun priceGroup() : String {
        return zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
            zoneDataSourceHelper.zone?.priceGroup
        )
    }

    private fun getShippingOptionsRequest(deliveryTogether: Boolean? = null):
            ApiShippingEstimateRequest {
        val cartId = fetchCartId()
        val deliveryEstimateAPI = deliveryGroupsConfigFromRC().deliveryEstimateAPI
        val secretKey = deliveryEstimateAPI?.secretKey ?: ""
        val initializationVector = deliveryEstimateAPI?.initializationVector ?: ""
        // The cart id is only encrypted when enabled and both key and IV are configured
        val isCartIdEncrypted = deliveryEstimateAPI?.enableCartIdEncryption.orFalse() &&
                secretKey.isNotEmpty() && initializationVector.isNotEmpty()
        return ApiShippingEstimateRequest(
            apiData = ApiData(
                cartId = if (isCartIdEncrypted) {
                    cartId.encryptWithAES("AES/GCM/NoPadding", secretKey, initializationVector)
                } else {
                    cartId
                },
                destination = defaultAddress?.run {
                    // A saved address is sent by its id only
                    if (id.isNotEmpty()) {
                        Destination(id = id)
                    } else {
                        Destination(
                            state = state?.nullIfEmpty(),
                            municipal = municipal?.nullIfEmpty(),
                            latitude = latitude?.nullIfEmpty(),
                            longitude = longitude?.nullIfEmpty(),
                            addressLine1 = addressLine1?.nullIfEmpty(),
                            addressLine2 = addressLine2?.nullIfEmpty(),
                            addressLine3 = addressLine3?.nullIfEmpty(),
                            city = city?.nullIfEmpty(),
                            country = country?.nullIfEmpty(),
                            postCode = postCode?.nullIfEmpty(),
                            stateCode = stateCode?.nullIfEmpty(),
                            municipalCode = municipalCode?.nullIfEmpty(),
                            cityCode = cityCode?.nullIfEmpty(),
                            countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode())
                        )
                    }
                },
                clientCallerDisplayName = geoFinderAddress.value.nullIfEmpty()
            ),
            metadata = Metadata(
                zoneId = zoneId(),
                priceGroup = priceGroup(),
                politicalAreaId = politicalAreaId(),
                deliveryTogether = if (getDeliveryTogetherFlagFromRC()) deliveryTogether ?: true else null,
                isDeliveryEstimateApiEncrypted = isCartIdEncrypted,
                origins = getExperimentsFromRC(),
                selectedAddressLatLng = getSavedAddressLatLng()
            )
        )
    }

    private fun getShouldShowInternationalDisclaimer(products: List<ShippingProductViewState>): Boolean {
        return coreUserProfileHelper.countryCode() == "PE" &&
                anyInternationalProductIn(products)
    }

    private fun getSoftGoodForSoftGoodProduct(
        recipient: Recipient?,
        deliveryType: String
    ): SoftGood? =
        if (deliveryType == "SOFT_GOOD" || deliveryType == "GIFTCARD") recipient?.recipientEmail?.emailId?.let {
            SoftGood(recipientEmail = it)
        } else null

    private fun getSplitList(
        deliveryGroups: ArrayList<ShippingEstimateViewState>,
        context: Context,
        promiseId: String? = null,
        isExpressDeliveryEnabled: Boolean,
    ): ArrayList<BaseSplitProduct> {
        val items = ArrayList<BaseSplitProduct>()

        var runningSkuIndex = 1

        deliveryGroups.groupBy { it.sellerGroup }
            .toSortedMap(compareBy { it })
            .forEach { (groupNumber, sellerGroupDataSet) ->

                val splitProducts = ArrayList<SplitProducts>()

                sellerGroupDataSet.forEach {
                    val deliveryModes = ShippingUtils.getShippingDeliveryOptions(
                        context, isExpressDeliveryEnabled, checkoutUtility
                    ) as? MutableList<ShippingDeliveryOption>
                    val apiDeliveryOptions = it.deliveryOptions
                    val filteredList = filterIntangibleList(
                        deliveryModes, apiDeliveryOptions ?: emptyList()
                    )
                    val updatedDeliveryOptions =
                        filteredList.getDeliveryMethodsForNewUI(
                            apiDeliveryOptions ?: emptyList(), it, promiseId
                        )

                    splitProducts.add(
                        SplitProducts.ModelMapper.from(
                            shippingEstimateViewState = it,
                            shippingDeliveryOptions = ArrayList(updatedDeliveryOptions),
                            showDiscountPromotion = sellerGroupDataSet.first() == it && saveDeliveryViewState.showDiscountPromotionMessage.orFalse(),
                            catalystConfig = getCatalystConfigData().cartVendorIcons,
                            showSkuTitleFlag = reduceCfgViewState.deliveryTogether,
                            cardNumber = runningSkuIndex
                        )
                    )
                    runningSkuIndex++
                }

                items.add(
                    SellerSplitProduct.ModelMapper.from(
                        sellerGroupDataSet.first(),
                        splitProducts,
                        checkoutFeatureFlagHelper.shouldHideCartSellerNameAndToggle()
                    )
                )
            }

        val allProducts = deliveryGroups.flatMap { it.products }
        val shouldShowInternationalDisclaimer = getShouldShowInternationalDisclaimer(allProducts)
        if (shouldShowInternationalDisclaimer) {
            items.add(InternationalSellerDisclaimer)
        }
        if (reduceCfgViewState.deliveryTogether) {
            items.add(DeliveryBannerAlert)
        }

        return items
    }

    private fun getStorePickupAddress(store: DeliveryPickupOption.Store?): ShippingAddress? {
        if (store == null) return null
        val address = store.address ?: return null
        // Missing names fall back to their codes
        val state = address.state ?: address.stateCode?.nullIfEmpty()
        val municipal = address.municipal ?: address.municipalCode?.nullIfEmpty()
        val city = address.city ?: address.cityCode?.nullIfEmpty()
        return ShippingAddress(
            null,
            address.addressLine1?.nullIfEmpty(),
            address.addressLine2?.nullIfEmpty(),
            address.addressLine3?.nullIfEmpty(),
            city,
            coreUserProfileHelper.countryCode(),
            null,
            store.latitude.stringOrEmpty().nullIfEmpty(),
            store.longitude.stringOrEmpty().nullIfEmpty(),
            municipal,
            null,
            state,
            null,
            null,
            address.stateCode?.nullIfEmpty(),
            address.municipalCode?.nullIfEmpty(),
            address.cityCode?.nullIfEmpty(),
            null,
            ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
            store.storeName
        )
    }
}
