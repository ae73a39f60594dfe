/*
 * Turns a cart API response into a cart view state for the screen. `apply` reads the optional cart
 * and builds a `CartDetail` with `getCartDetail`, which replaces missing API fields with defaults.
 * It then converts the cart lines and order summary through the two injected converters. Next it
 * sets per-product flags from the alerts already copied into that `CartDetail`, so the detail must
 * be built before the product loop. A response with no cart gives a `Success` holding
 * `FACartViewState.EMPTY`, not an error.
 */
package core.mobile.cart.viewstateconverter

import io.reactivex.functions.Function
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartAdjustment
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.Coupon
import core.mobile.cart.model.IncompatibleCartLinesWithDeliveryGroup
import core.mobile.cart.model.SavedDeliveryGroup
import core.mobile.cart.model.SellerFreeShipping
import core.mobile.cart.model.SellerWiseFreeShippingProgressBarStatus
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.AlertContext
import core.mobile.cart.model.apiresponse.ApiCartResponse
import core.mobile.cart.model.apiresponse.Cart
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem
import core.mobile.cart.util.CoreCartHelper
import core.mobile.cart.util.getSellerGroup
import core.mobile.cart.viewstate.CartViewState
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.ResponseState
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import core.mobile.totalprices.TotalPriceViewState

/**
 * Implements the RxJava `Function` interface, so an instance can be passed wherever a
 * response-to-state mapper is expected; it holds only the injected helpers and keeps no state
 * between calls.
 */
class FACartViewStateConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val priceFormatter: PriceFormatterV2,
    private val cartProductViewStateConverter: CartProductViewStateConverter,
    private val checkoutSummaryConverter: CheckoutSummaryConverter,
    private val featureFlagHelper: FeatureFlagHelper
) : Function<ApiCartResponse, ResponseState<CartViewState>> {

    /**
     * Sets `isMultiCartSupported`. It is true when the distinct product count differs from the
     * total quantity count, e.g. 3 products with quantity 5 gives true. Two missing counts fall
     * back to the same default, compare equal and give false.
     */
    private fun checkExpressStandardCartAvailable(cart: Cart): Boolean =
        cart.totalProductsCount.orEmpty() != cart.totalProductsQuantityCount.orEmpty()

    /**
     * Builds the flattened cart model field by field. The `coreUserProfileHelper` parameter
     * shadows the property of the same name, and `apply` passes that same property in, so both
     * refer to one instance.
     */
    private fun getCartDetail(
        cart: Cart,
        coreUserProfileHelper: CoreUserProfileHelper
    ): CartDetail {
        // `status` is true only when the API status is exactly "active", compared
        // case-sensitively; any other value or null gives false.
        return CartDetail(
            status = cart.status == ACTIVE,
            cartId = cart.cartId.orEmpty(),
            normalCartId = cart.normalCartId.orEmpty(),
            totalProductsCount = cart.totalProductsCount.orEmpty(),
            totalProductsQuantityCount = cart.totalProductsQuantityCount.orEmpty(),
            totalPrice = cart.totals?.map {
                // The formatted price uses `fraction.orEmpty()`, while the numeric `price` divides
                // by 1.0 when `fraction` is null. For example, centAmount 12990 with fraction 100
                // gives price 129.9. If the formatted string comes back empty, the currency symbol
                // with "0" is used instead.
                CartPrice(
                    formattedPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            it.total?.centAmount.orEmpty(),
                            it.total?.fraction.orEmpty()
                        )
                    ).takeIf { formattedPrice -> formattedPrice.isNotEmpty() }
                        ?: currencyNumberFormatter.priceWithCurrencySymbol("0"),
                    type = it.type.orEmpty(),
                    price = it.total?.centAmount.orEmpty() / (it.total?.fraction ?: 1.0)
                )
            }.orEmpty(),
            cartAlerts = cart.cartAlerts?.map {
                // Unlike totals, alert values have no empty-string fallback. `cartAlerts` stays
                // null when the API sends none, so later readers must use null-safe calls, as
                // `apply` does.
                Alert(
                    cartLineId = it.cartLineId.orEmpty(),
                    domain = it.domain.orEmpty(),
                    alertCode = it.alertCode.orEmpty(),
                    message = it.message.orEmpty(),
                    messageType = it.messageType.orEmpty(),
                    alertSeverity = it.alertSeverity.orEmpty(),
                    previousValue = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            it.previousValue?.centAmount.orEmpty(),
                            it.previousValue?.fraction.orEmpty()
                        )
                    ),
                    currentValue = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatter.formatPrice(
                            it.currentValue?.centAmount.orEmpty(),
                            it.currentValue?.fraction.orEmpty()
                        )
                    ),
                    context = it.context?.map {
                        // The inner `it` shadows the alert and refers to each context entry; both
                        // of its fields are copied as they stand, without defaults.
                        AlertContext(it.context, it.keyIn)
                    }.orEmpty()

                )
            },
            pricingViewState = TotalPriceViewState.EMPTY,
            coupon = Coupon(
                cart.coupon?.couponId.orEmpty(),
                cart.coupon?.couponDescription.orEmpty(),
                cart.coupon?.status.orEmpty(),
                cart.coupon?.disableReasons.orEmpty(),
                cart.coupon?.incompatibileCartLineIds.orEmpty(),
                cart.coupon?.incompatibleDeliveryGroupsForCoupon?.map {
                    // Each incompatible delivery group is rebuilt with a non-null id and line-id
                    // list; a missing list of groups becomes an empty list.
                    IncompatibleDeliveryGroupsForCouponItem(
                        it.deliveryGroupId.orEmpty(),
                        it.cartLineIds.orEmpty()
                    )
                }.orEmpty()
            ),
            cartLineAdjustmentsDetails = mutableListOf<CartAdjustment>().apply {
                // Flattens every line's adjustments into one list, so adjustments from different
                // lines share one list. Lines with no adjustments add nothing.
                cart.cartLines?.forEach { lineItem ->
                    addAll(
                        lineItem.cartLineAdjustments?.map {
                            // Each adjustment carries its line's name and image, and a blank
                            // description falls back to the adjustment type. Entries of type
                            // "ROUND_OFF" are dropped after mapping.
                            CartAdjustment(
                                adjustmentType = it.adjustmentType.orEmpty(),
                                adjustmentReference = it.adjustmentReference.orEmpty(),
                                adjustmentDescription = if (it.adjustmentDescription.isNullOrEmpty())
                                    it.adjustmentType.orEmpty() else it.adjustmentDescription,
                                adjustmentPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                                    priceFormatter.formatPrice(
                                        it.adjustmentAmount?.centAmount.orEmpty(),
                                        it.adjustmentAmount?.fraction.orEmpty()
                                    )
                                ),
                                productName = lineItem.name.orEmpty(),
                                productImage = lineItem.imageUrl.orEmpty(),
                                campaignName = it.adjustmentCampaignName.orEmpty()
                            )
                        }?.filter { it.adjustmentType != "ROUND_OFF" }.orEmpty()
                    )
                }
            },
            cartAdjustmentsSummary = getAdjustmentSummaryByFilter(
                cart,
                AGGREGATED_PROMOTION
            ),
            // saved delivery groups
            cart.deliveryGroups?.map {
                // Delivery groups are passed positionally. A group without a shipping address
                // keeps a null address rather than an empty one, and the boolean argument of each
                // `DeliveryAddress` is always false here.
                SavedDeliveryGroup(
                    it.deliveryGroupId.orEmpty(),
                    it.deliveryMethod.orEmpty(),
                    it.shippingAddress?.let { address ->
                        DeliveryAddress(
                            address.addressId.orEmpty(),
                            address.addressName.orEmpty(),
                            address.addressLine1.orEmpty(),
                            address.addressLine2.orEmpty(),
                            address.addressLine3.orEmpty(),
                            address.municipalName.orEmpty(),
                            address.cityName.orEmpty(),
                            address.stateName.orEmpty(),
                            address.countryName.orEmpty(),
                            address.postCode.orEmpty(),
                            address.latitude.orEmpty(),
                            address.longitude.orEmpty(),
                            false,
                            address.stateCode.orEmpty(),
                            address.municipalCode.orEmpty(),
                            address.cityCode.orEmpty()
                        )
                    }
                )
            }.orEmpty(),
            // whether any cart alert has code AL021 or AL024
            cart.cartAlerts?.any {
                // A null alert list yields false through `orFalse`, the same as a list with no
                // matching codes.
                it.alertCode == "AL021" || it.alertCode == "AL024"
            }.orFalse(),
            totals = cart.totals,
            puntosIncompatibleCartLineIds = mutableListOf<String>().apply {
                // Copies the ids into a new mutable list; a null API list leaves it empty.
                cart.puntosIncompatibleCartLineIds?.let {
                    it.forEach { cartLineId ->
                        add(cartLineId)
                    }
                }
            },
            cartPromoDetails = getAdjustmentSummaryByFilter(cart, CART_DISCOUNT),
            incompatibleCartLinesWithDeliveryGroup = IncompatibleCartLinesWithDeliveryGroup.EMPTY,
            sellerWiseMaxDistinctItems = cart.sellerWiseMaxDistinctItems.orEmpty(),
            sellerWiseFreeShippingProgressBarStatus = if (featureFlagHelper.shouldHideCartAffsComponent()) SellerWiseFreeShippingProgressBarStatus(null, null, null) else cart.sellerWiseFreeShippingProgessBarStatus?.let {
                // Map keys are seller plus "_" plus the profile's country name, for example
                // "SOLVELIA_" followed by the country. A seller with no entry gets null. Remaining
                // amount is formatted with fraction 1.0, so it is treated as already in whole
                // units.
                SellerWiseFreeShippingProgressBarStatus(
                    sodimac = it[SODIMAC.plus("_")
                        .plus(coreUserProfileHelper.countryName())]?.let {
                        // When the feature flag hides the component, the status holds three nulls;
                        // when the API map itself is null, the whole status is null. Callers must
                        // handle both shapes.
                        SellerFreeShipping(
                            remainingAmount = currencyNumberFormatter.priceWithCurrencySymbol(priceFormatter.formatPrice(it.remainingAmount.orEmpty(), 1.0)),
                            currency = it.currency.orEmpty(),
                            progressivePercentage = it.progressivePercentage.orEmpty()
                        )
                    },
                    welderel = it[WELDEREL.plus("_")
                        .plus(coreUserProfileHelper.countryName())]?.let {
                        SellerFreeShipping(
                            remainingAmount = currencyNumberFormatter.priceWithCurrencySymbol(priceFormatter.formatPrice(it.remainingAmount.orEmpty(), 1.0)),
                            currency = it.currency.orEmpty(),
                            progressivePercentage = it.progressivePercentage.orEmpty()
                        )
                    },
                    solvelia = it[SOLVELIA.plus("_")
                        .plus(coreUserProfileHelper.countryName())]?.let {
                        // All three sellers use the same key pattern and the same mapping.
                        // Changing the format of one seller's remaining amount means editing each
                        // of the three blocks.
                        SellerFreeShipping(
                            remainingAmount = currencyNumberFormatter.priceWithCurrencySymbol(priceFormatter.formatPrice(it.remainingAmount.orEmpty(), 1.0)),
                            currency = it.currency.orEmpty(),
                            progressivePercentage = it.progressivePercentage.orEmpty()
                        )
                    }
                )
            },
            phoneNumber = cart.user?.phoneNumber?.number.orEmpty(),
            isMultiCartSupported = checkExpressStandardCartAvailable(cart)
        )
    }

    /**
     * The values are compared case-sensitively with API strings. `ACTIVE` checks cart status, the
     * seller names prefix the free-shipping map keys, and the last two select cart-level
     * adjustment types.
     */
    companion object {
        private const val ACTIVE = "active"
        private const val SODIMAC = "SODIMAC"
        private const val WELDEREL = "WELDEREL"
        private const val SOLVELIA = "SOLVELIA"
        private const val CART_DISCOUNT = "CART_DISCOUNT"
        private const val AGGREGATED_PROMOTION = "AGGREGATED_PROMOTION"
    }

    /**
     * Keeps only cart-level adjustments whose type equals the filter exactly, then maps them like
     * line adjustments. Product name and image are empty because these are not tied to a line. It
     * is called with `AGGREGATED_PROMOTION` for the summary and `CART_DISCOUNT` for promo details,
     * and returns an empty list when the cart has no adjustments.
     */
    private fun getAdjustmentSummaryByFilter(cart: Cart, adjustmentFilter: String): List<CartAdjustment> {
        return cart.cartAdjustments?.filter {
            it.adjustmentType == adjustmentFilter
        }?.map {
            CartAdjustment(
                adjustmentType = it.adjustmentType.orEmpty(),
                adjustmentReference = it.adjustmentReference.orEmpty(),
                adjustmentDescription = if (it.adjustmentDescription.isNullOrEmpty())
                    it.adjustmentType.orEmpty() else it.adjustmentDescription,
                adjustmentPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                    priceFormatter.formatPrice(
                        it.adjustmentAmount?.centAmount.orEmpty(),
                        it.adjustmentAmount?.fraction.orEmpty()
                    )
                ),
                productName = "",
                productImage = "",
                campaignName = it.adjustmentCampaignName.orEmpty()
            )
        }.orEmpty()
    }

    override fun apply(apiCartResponse: ApiCartResponse): ResponseState<CartViewState> {
        // Either `data` or `cart` may be null; both cases end in the `EMPTY` branch below.
        val cart = apiCartResponse.data?.cart
        return cart?.let {
            // Built before the product loop because the hasMaxQuantityReached, stock and
            // buy-at-store checks read its alerts.
            val cartDetail = getCartDetail(it, coreUserProfileHelper)
            // A cart with no lines passes an empty list, so the loop below does nothing.
            val cartProducts = cartProductViewStateConverter.apply(cart.cartLines.orEmpty())
            val checkoutSummary = checkoutSummaryConverter.apply(cart.orderSummaryDetails)
            // Products are changed in place, and the same objects go into the view state.
            cartProducts.forEach {
                // Set only by an "AL023" alert whose `cartLineId` matches this product's line.
                // When alerts are null, the flag is false.
                it.hasMaxQuantityReached = cartDetail.cartAlerts?.any { alert ->
                    alert.alertCode == "AL023" && alert.cartLineId == it.cartItemId.cartLineId
                }.orFalse()
                // Stock status is worked out by the helper from the product and the full alert
                // list; null alerts are passed as an empty list.
                it.isProductInStock = CoreCartHelper.isProductInStock(
                    it,
                    cartAlerts = cartDetail.cartAlerts.orEmpty()
                )
                // `buyAtStoreAvailable` is assigned only for out-of-stock products. In-stock
                // products keep whatever value the product converter set.
                if (!it.isProductInStock) {
                    it.buyAtStoreAvailable = it.shippingOptions.isBuyAtStoreAvailable
                }
                // The seller group is computed last, after the other flags on the product have
                // been set.
                it.sellerGroup = it.getSellerGroup()
            }
            // The non-null assertions re-read `data` and `cart`, which are known to be non-null
            // here because this block runs only when `cart` was found. Each banner flag defaults
            // to false when missing.
            ResponseState.Success(
                FACartViewState(
                    cartDetail = cartDetail,
                    cartProducts = cartProducts,
                    showCanjeaYa = apiCartResponse.data!!.cart!!.showCanjeaYa.orFalse(),
                    checkoutSummary = checkoutSummary,
                    showEmployeeBanner = apiCartResponse.data!!.cart!!.showEmployeeBanner.orFalse(),
                    showSolveliaSpecialBanner = apiCartResponse.data!!.cart!!.showSolveliaSpecialBanner.orFalse()
                )
            )
        } ?: ResponseState.Success(FACartViewState.EMPTY)
    }
}
