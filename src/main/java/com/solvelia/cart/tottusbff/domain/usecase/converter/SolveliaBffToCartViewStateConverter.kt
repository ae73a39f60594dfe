/*
 * Turns a cart response from the BFF into a CartsListResponse and wraps it in Success, which apply
 * returns as the Marker. apply hands the response to getCartListResponse, which reads the cart
 * under response.data and fills each field through one helper: line items, the TOTAL and TOTAL_CMR
 * totals, alerts, the seller free-shipping status and the distinct delivery options. Most line
 * item and variant fields are set to empty values, and only ids, name, quantity, variant id, sku
 * and delivery option come from the response. The stored country name decides which Name field
 * holds product names and which free-shipping entry is read.
 */
package com.solvelia.cart.tottusbff.domain.usecase.converter

import app.address.util.Marker
import app.address.util.PageCategoryResolver
import app.address.util.PriceFormatter
import app.address.util.Success
import app.ui5.BooleanUtils
import com.solvelia.cart.model.AlertContext
import com.solvelia.cart.model.CartAlertViewState
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.DiscountedPrice
import com.solvelia.cart.model.DistributionChannel
import com.solvelia.cart.model.LineItem
import com.solvelia.cart.model.Price
import com.solvelia.cart.model.SellerFreeShipping
import com.solvelia.cart.model.SellerWiseFreeShippingProgressBarStatus
import com.solvelia.cart.model.SupplyChannel
import com.solvelia.cart.model.TotalCMR
import com.solvelia.cart.model.TotalPrice
import com.solvelia.cart.model.TotalPriceWithCMR
import com.solvelia.cart.model.Variant
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.Name
import com.solvelia.seller.model.Seller
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.cart.model.apiresponse.ApiCartResponse
import core.mobile.cart.model.apiresponse.ApiLineItem
import core.mobile.cart.model.apiresponse.Cart
import core.mobile.totalprices.TotalPricesItem
import com.welderel.base.utils.corounties.Converter

class SolveliaBffToCartViewStateConverter(
    private val iPreferenceHelper: IPrefrenceHelper,
    private val priceUtil: PriceFormatter,
    private val solveliaUtils: PageCategoryResolver,
) : Converter<ApiCartResponse, Marker> {

    /**
     * Builds one LineItem per response line, keeping their order, and gives an empty list when
     * cartLines is null. The quantity defaults to 0 when the quantity or its number is missing.
     * productSlug gets the same Name as name.
     */
    private fun convertLineItems(cartLines: List<ApiLineItem>?): List<LineItem> {
        val product = mutableListOf<LineItem>()
        cartLines?.forEach { it ->
            product.add(
                LineItem(
                    discountedPricePerQuantity = emptyList(),
                    distributionChannel = DistributionChannel.EMPTY,
                    id = it.cartLineId.orEmpty(),
                    lineItemMode = "",
                    name = setName(it.name.orEmpty()),
                    price = Price.EMPTY,
                    totalPriceWithCMR = TotalPriceWithCMR.EMPTY,
                    priceMode = "",
                    productId = it.productId.orEmpty(),
                    quantity = it.quantity?.quantityNumber?.toInt() ?: 0,
                    productSlug = setName(it.name.orEmpty()),
                    state = emptyList(),
                    supplyChannel = SupplyChannel.EMPTY,
                    noteToPicker = "",
                    substitutionType = "",
                    totalPrice = TotalPrice.EMPTY,
                    variant = getVariant(it.variantId,it.offeringId),
                    discountedPrice = DiscountedPrice.EMPTY,
                    isProductOutOfStock = false,
                    seller = Seller.EMPTY,
                    variantId = 0,
                    attributes = emptyList(),
                    images = emptyList(),
                    prices = emptyList(),
                    sku = "",
                    categories = emptyList(),
                    key = "",
                    promotions = emptyList(),
                    potentialCartLineAdjustments = emptyList(),
                    isFrequentProduct = false,
                        deliveryOption = it.deliveryOption?:""
                ))
        }
        return product
    }

    /**
     * A null alert list returns null instead of an empty list, so callers can tell a missing field
     * from a response with no alerts.
     */
    private fun getCartAlert(cartAlerts: List<ApiAlertItem>?): List<CartAlertViewState>? {
        if (cartAlerts == null) return null
        val alertList = mutableListOf<CartAlertViewState>()
        cartAlerts.forEach { it ->
            val contextArrayList: List<AlertContext>? = it.context?.map {
                AlertContext(
                    context = it.context,
                    keyIn = it.keyIn,
                )
            }
            // Missing alert strings become empty strings. The two unnamed positional arguments are
            // always passed as empty strings, and a null context becomes an empty list.
            alertList.add(
                CartAlertViewState(
                    cartLineId = it?.cartLineId ?: "",
                    domain = it?.domain ?: "",
                    alertCode = it?.alertCode ?: "",
                    message = it?.message ?: "",
                    messageType = it?.messageType ?: "",
                    alertSeverity = it?.alertSeverity ?: "",
                    "",
                    "",
                    context = contextArrayList ?: emptyList(),
                ))
        }
        return alertList
    }

    /**
     * A missing data or cart still yields a response, with an empty id, no line items, zero
     * totals, EMPTY free-shipping data and a null alert list.
     */
    private fun getCartListResponse(response: ApiCartResponse): CartsListResponse {
        val cart = response.data?.cart
        return CartsListResponse(
            id = cart?.cartId ?: "",
            lineItems = convertLineItems(cart?.cartLines),
            totalPrice = getTotalPrice(cart?.totals),
            totalWithCMR = getTotalWithCMR(cart?.totals),
            cartAlerts = getCartAlert(cart?.cartAlerts),
            freeShippingStatus = getShippingPromotion(cart),
            dalbeLixList = getDalbeLixSupportedList(cart?.cartLines),
        )
    }

    /**
     * Drops null and blank delivery options, upper-cases the rest and removes duplicates in
     * first-seen order. For example, "home", "HOME", " ", null and "pickup" give HOME and PICKUP.
     */
    private fun getDalbeLixSupportedList(cartLines: List<ApiLineItem>?): List<String> {
        return (cartLines.orEmpty())
            .mapNotNull { lineItem ->
                lineItem.deliveryOption?.takeIf { it.isNotBlank() }?.uppercase()
            }.distinct()
    }

    private fun getShippingPromotion(cart: Cart?): SellerWiseFreeShippingProgressBarStatus {
        // Without a progress bar map, or without an entry for the chosen country key, the status
        // carries SellerFreeShipping.EMPTY.
        val sellerWiseFreeShipping = cart?.sellerWiseFreeShippingProgessBarStatus?.let { map ->
            // Progress bar entries are keyed by the store's country; unknown countries fall back to Chile
            val key = when (iPreferenceHelper.getCountryName()) {
                "cl" -> "SOLVELIA_CHILE"
                "pe" -> "SOLVELIA_PERU"
                else -> "SOLVELIA_CHILE"
            }

            val sellerObj = map[key]

            sellerObj?.let { s ->
                SellerFreeShipping(
                    remainingAmount = BooleanUtils.toDouble(s.remainingAmount ),
                    progressivePercentage = BooleanUtils.toInt(s.progressivePercentage ),
                    currency = s.currency ?: "",
                    thresholdType = s.thresholdType ?: ""
                )
            }
        }

        return SellerWiseFreeShippingProgressBarStatus(
            sellerWiseFreeShipping = sellerWiseFreeShipping ?: SellerFreeShipping.EMPTY
        )
    }



    ///// Total Price

    private fun getTotalPrice(totals: List<TotalPricesItem>?): TotalPrice {

        // Takes the first total whose type is exactly TOTAL. If none is found, the amount is 0.0,
        // the currency is empty and the precision comes from a fraction of 0. type is always
        // centPrecision and preciseAmount is always 0.0.
        val totalPricesItem = totals?.firstOrNull { it.type == "TOTAL" }
        return TotalPrice(
            centAmount = totalPricesItem?.total?.centAmount ?: 0.0,
            currencyCode = totalPricesItem?.total?.currency ?: "",
            fractionDigits = priceUtil.getDecimalPrecisionFromFraction(totalPricesItem?.total?.fraction?.toInt() ?: 0),
            type = "centPrecision",
            preciseAmount = 0.0
        )
    }

    // Total with CMR

    private fun getTotalWithCMR(totals: List<TotalPricesItem>?): TotalCMR {
        // Prefers the TOTAL_CMR entry and falls back to TOTAL. When the cart has no CMR total,
        // totalWithCMR shows the same amount as totalPrice, and it shows zero when neither entry
        // exists.
        val totalPricesItem = totals?.firstOrNull { it.type == "TOTAL_CMR" } ?:
        totals?.firstOrNull{it.type == "TOTAL"}
        return TotalCMR(
            centAmount = totalPricesItem?.total?.centAmount ?: 0.0,
            currencyCode = totalPricesItem?.total?.currency?: "",
            fractionDigits = priceUtil.getDecimalPrecisionFromFraction(totalPricesItem?.total?.fraction?.toInt() ?: 0),
            type = "centPrecision",
            preciseAmount = 0.0
        )
    }

    /**
     * variantId becomes the variant id and offeringId becomes its sku. Either one falls back to an
     * empty string when null, and every list field is left empty.
     */
    private fun getVariant(variantId: String?,offeringId: String?): Variant {
        return Variant(
            assets = emptyList(),
            attributes = emptyList(),
            id = variantId ?: "",
            images = emptyList(),
            prices = emptyList(),
            categories = emptyList(),
            sku = offeringId ?: "",
            key = ""
        )
    }

    /**
     * Chile ("cl") stores the name in catName. Every other country, including "pe" and unknown
     * ones, stores it in pename. The other field keeps whatever default Name() gives it.
     */
    private fun setName(itemName: String): Name {
        val title: Name = Name()
        when (iPreferenceHelper.getCountryName()) {
            "cl" -> title.catName = itemName
            else -> title.pename = itemName
        }
        return title
    }

    /**
     * Always returns Success, because the conversion has no failure branch and fills missing input
     * with defaults.
     */
    override fun apply(input: ApiCartResponse): Marker {
        return Success(getCartListResponse(input))

    }
}
