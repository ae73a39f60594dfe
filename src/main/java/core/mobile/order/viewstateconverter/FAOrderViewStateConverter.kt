/*
 * Turns an order-confirmation API response into two lists of view-state components: one returned
 * as the page components, and one returned as the analytics components, which ends with a copy of
 * every page component. Small private builders map each API part (sub-orders, order lines, totals,
 * payments, pickup points) to its view state and turn missing text into empty strings. The
 * delivery schedule in the order-detail item comes from three steps: classifying sub-orders by
 * delivery method, sorting them, and comparing their delivery dates with a timestamp fixed when
 * the converter is created. When a gift card comes first, the response's payment list is reordered
 * in place.
 */
package core.mobile.order.viewstateconverter

import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.getList
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.common.toStringOrEmpty
import core.mobile.order.model.ApiOrderConfirmationResponse
import core.mobile.order.model.DeliveryOrderType
import core.mobile.order.model.DeliverySchedule
import core.mobile.order.model.DeliveryTime
import core.mobile.order.model.OrderLine
import core.mobile.order.model.OrderType
import core.mobile.order.model.Payment
import core.mobile.order.model.PickupPoint
import core.mobile.order.model.Price
import core.mobile.order.model.ShippingAddress
import core.mobile.order.model.SubOrder
import core.mobile.order.model.TotalX
import core.mobile.order.model.TotalXX
import core.mobile.order.viewstate.ConnectProduct
import core.mobile.order.viewstate.FAOrderConfirmationAndesSubOrderViewState
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationAndesTotalAndPaymentDetailsViewState
import core.mobile.order.viewstate.FAOrderConfirmationBarcodeViewState
import core.mobile.order.viewstate.FAOrderConfirmationDeliveryTimeViewState
import core.mobile.order.viewstate.FAOrderConfirmationEfectyViewState
import core.mobile.order.viewstate.FAOrderConfirmationOrderDetailViewState
import core.mobile.order.viewstate.FAOrderConfirmationPageBottomViewState
import core.mobile.order.viewstate.FAOrderConfirmationPageCMRPointsViewState
import core.mobile.order.viewstate.FAOrderConfirmationPagoEffectiveViewState
import core.mobile.order.viewstate.FAOrderConfirmationPaymentDetailsViewState
import core.mobile.order.viewstate.FAOrderConfirmationProductViewState
import core.mobile.order.viewstate.FAOrderConfirmationShippingAddress
import core.mobile.order.viewstate.FAOrderConfirmationSubOrderHeaderViewState
import core.mobile.order.viewstate.FAOrderConfirmationSubOrderViewState
import core.mobile.order.viewstate.FAOrderConfirmationTotalViewState
import core.mobile.order.viewstate.FAOrderConfirmationViewPurchasesViewState
import core.mobile.order.viewstate.FAOrderConfirmationViewStateTotal
import core.mobile.order.viewstate.FAOrderConformationViewSoftLoginRegistrationViewState
import core.mobile.order.viewstate.FAOrderDeliveryStatusViewState
import core.mobile.order.viewstate.FAOrderStatus
import core.mobile.order.viewstate.FASimRegistrationAlertViewState
import core.mobile.order.viewstate.PreferredOptionsViewState
import core.mobile.order.viewstate.PriceObj
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

// region Constants
private const val DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy/MM/dd hh:mm:ss"
private const val DATE_FORMAT_YYYY_MM_DD = "yyyy/MM/dd"
private const val DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
private const val KEY_ANDES = "ANDES"
private const val KEY_ACTIVATION = "ACTIVATION"
private const val KEY_MOBILE = "MOBILE"
private const val KEY_PRODUCT_TYPE_REGULAR = "REGULAR"
private const val ORDER_TOTAL = "ORDER_TOTAL"
private const val ORDER_SUBTOTAL = "ORDER_SUBTOTAL"
private const val CMR_POINT = "CMR_POINT"
private const val DISCOUNT_TOTAL = "DISCOUNT_TOTAL"
private const val ITEM_TOTAL = "ITEM_TOTAL"
private const val SHIPPING_TOTAL = "SHIPPING_TOTAL"
private const val SHIPPING_DISCOUNT = "SHIPPING_DISCOUNT"
private const val DEBIT_CARD = "DEBIT_CARD"
private const val GIFT_CARD = "GIFT_CARD"
private const val PSE_PAYMENT = "PSE"
private const val EFECTY = "EFECTY"
private const val PAY_AT_AGENCY = "PAY_AT_AGENCY"



private const val EXPERIENCE_INTANGIBLE_DELIVERY_METHOD = "EP"
private const val NUMBER_ONE = 1
private const val NUMBER_ZERO = 0
// endregion

class FAOrderViewStateConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val dateFormatter: DateFormatter,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val priceFormatterV2: PriceFormatterV2
) {
    /**
     * Set once per converter instance, using the device's default locale and time zone. Every
     * schedule method measures delivery dates against this value, so a converter that lives past
     * the day keeps using its creation time.
     */
    private val currentDate = getCurrentDateString("yyyy/MM/dd hh:mm:ss")

    /**
     * Builds two lists. tempOrderConfirmationList gets, in order: the optional SIM alert and the
     * order detail; then, only with sub-orders, status, the purchases banner, an Efecty or
     * PagoEffectivo notice and CMR points; then the soft-login item when there is no catalyst
     * session, and the page bottom. orderConfirmationList gets barcode, delivery rows, the
     * PAY_AT_AGENCY notice, soft-login, header, sub-order products and totals with payment
     * details. For an order without sub-orders it gets only a purchases item and a page bottom.
     * The temp list is then appended to it. A null response skips everything except the SIM-alert
     * check.
     */
    fun convert(orderConfirmationInfo: ApiOrderConfirmationResponse?): FAOrderConfirmationViewStateTotal {
        val tempOrderConfirmationList = mutableListOf<FAOrderConfirmationComponentViewState>()
        val orderConfirmationList = mutableListOf<FAOrderConfirmationComponentViewState>()

        if (orderConfirmationInfo?.cellphoneSupportsGlobalShipping.orFalse()) {
            tempOrderConfirmationList.add(FASimRegistrationAlertViewState())
        }

        orderConfirmationInfo?.let { info ->
            val subOrders = info.subOrders.getList()
            // isMulti is true only for the exact site string "ANDES". It switches product rows to
            // the Andes variant, suppresses the separate delivery rows and merges totals with
            // payment details into one item.
            val isMulti = (info.site == "ANDES")

            tempOrderConfirmationList.add(getOrderDetailInfoViewState(info))

            if (subOrders.isNotEmpty()) {
                tempOrderConfirmationList.add(getOrderStatusViewState(subOrders))
            }

            if (subOrders.isNotEmpty()) {
                // The refund banner flag is true for a PSE or PAY_AT_AGENCY payment name in any
                // country, and for DEBIT_CARD only when the profile's country code is "CL". It
                // reads the single payment field, not the payments list used below.
                val paymentName = info.payment?.name.orEmpty()
                tempOrderConfirmationList.add(
                    FAOrderConfirmationViewPurchasesViewState(
                        orderNumber = info.orderNumber.orEmpty(),
                        shouldShowRefundBanner = paymentName == "PSE" ||
                                paymentName == "PAY_AT_AGENCY" ||
                                (paymentName == "DEBIT_CARD" && coreUserProfileHelper.countryCode() == "CL")
                    )
                )
                val orderConfirmationPaymentInfo = info.payments
                if (!orderConfirmationPaymentInfo.isNullOrEmpty()) {
                    // Only the first payment picks the notice. A non-blank psp takes precedence
                    // and adds the Efecty item, which is skipped when orderNumber is null.
                    // Otherwise a non-null tokenQRURL adds the PagoEffectivo item, and a first
                    // payment with neither adds nothing.
                    if (orderConfirmationPaymentInfo.first().psp?.isNotBlank() == true) {
                        getOrderNoInfoState(info)?.let { noInfoState ->
                            tempOrderConfirmationList.add(noInfoState)
                        }
                    } else if (orderConfirmationPaymentInfo.first().tokenQRURL != null) {
                        tempOrderConfirmationList.add(
                            getPagoEffectivoViewState(info.totals.getList(), orderConfirmationPaymentInfo)
                        )
                    }
                    // CMR points come from the single payment field and are added only when the
                    // value after orEmpty is above zero. The check runs only when the payments
                    // list is non-empty.
                    val cmrPoints = info.payment?.cmrPoints
                    if (cmrPoints.orEmpty() > 0) {
                        tempOrderConfirmationList.add(
                            FAOrderConfirmationPageCMRPointsViewState(cmrPoints)
                        )
                    }
                }
            }
            // Added whenever the profile has no catalyst session id, with or without sub-orders.
            // The same item is built again for the analytics list further down.
            if (coreUserProfileHelper.catalystSessionId().isEmpty()) {
                getUserRegistrationSoftLoginData(info).let { softLoginRegistrationServiceData ->
                    tempOrderConfirmationList.add(softLoginRegistrationServiceData)
                }
            }
            // The page bottom closes the temp list; anything appended to that list afterwards
            // would come after it.
            tempOrderConfirmationList.add(FAOrderConfirmationPageBottomViewState())
            if (subOrders.isNotEmpty()) {
                val orderConfirmationPaymentInfo = info.payments
                val paymentInfo = orderConfirmationPaymentInfo?.firstOrNull()
                // A barcode is listed only when the first payment carries one and its name is not
                // PAY_AT_AGENCY. For PAY_AT_AGENCY, the PagoEffectivo item is added further down
                // instead.
                if (paymentInfo?.barCode != null && !checkPagoEffectivoPaymentOption(info)) {
                    orderConfirmationList.add(
                        getOrderBarCodeViewState(paymentInfo)
                    )
                }

                // Counts order lines of type REGULAR across all sub-orders, not their quantities.
                // For example, sub-orders with lines [REGULAR, ACTIVATION] and [REGULAR, REGULAR]
                // give 3, which becomes the sub-order header text.
                var sumOfSubOrderQuantity = 0
                subOrders.forEach { subOrder ->
                    val sumOfQuantities =
                        (subOrder.orderLines.getList().filter { it.type == "REGULAR" }).size
                    sumOfSubOrderQuantity += sumOfQuantities

                    // A delivery row is added per sub-order, except for delivery method "EP" and
                    // for Andes orders. Andes orders carry their delivery view inside each Andes
                    // product item instead.
                    if (subOrder.deliveryMethod != "EP" && !isMulti) {
                        orderConfirmationList.add(
                            getDeliveryViewState(subOrder)
                        )
                    }
                }

                // This PagoEffectivo item uses the first payment's token data and the ORDER_TOTAL
                // amount. It is chosen by payment name, while the temp-list notice above is chosen
                // by psp and tokenQRURL.
                if (orderConfirmationPaymentInfo != null && orderConfirmationPaymentInfo.isNotEmpty() && orderConfirmationPaymentInfo.first().name == "PAY_AT_AGENCY") {
                    orderConfirmationList.add(getPagoEffectivoViewState(info.totals.getList(), orderConfirmationPaymentInfo))
                }

                if (coreUserProfileHelper.catalystSessionId().isEmpty()) {
                    getUserRegistrationSoftLoginData(info).let { softLoginRegistrationServiceData ->
                        orderConfirmationList.add(softLoginRegistrationServiceData)
                    }
                }
                // The header receives the REGULAR-line count as a string and precedes all
                // sub-order product items.
                orderConfirmationList.add(FAOrderConfirmationSubOrderHeaderViewState(sumOfSubOrderQuantity.toString()))

                // One product item per sub-order, in response order. An Andes item wraps the
                // normal sub-order view with seller name, internal sub-order number, reservation
                // number and a delivery view.
                subOrders.forEach {
                    if (isMulti) {
                        orderConfirmationList.add(
                            getOrderedProductViewStateForAndes(it)
                        )
                    } else {
                        orderConfirmationList.add(
                            getOrderedProductViewState(it)
                        )
                    }
                }

                if (isMulti) {
                    // Totals are computed before the gift-card swap below, so cardDetails and
                    // giftCardValue follow the payment order as received.
                    val totalSectionData = getOrderTotalViewState(info.totals.getList(), info.payments)
                    var orderNo = ""
                    var preferredOptions = emptyList<PreferredOptionsViewState>()
                    // If payments is null, the Andes item gets an empty order number and no
                    // preferred options.
                    info.payments?.let { payments ->
                        if (payments.size > 1 && payments.first().type == "GIFT_CARD") {
                            // With at least two payments and a first payment of type GIFT_CARD,
                            // the first two entries swap inside the response's own list. Every
                            // later reader, including the preferred-option list, then sees the
                            // other payment first. For example, [GIFT_CARD, P, Q] becomes [P,
                            // GIFT_CARD, Q]; only positions 0 and 1 move.
                            Collections.swap(payments, 0, 1)
                        }
                        orderNo = info.orderNumber.orEmpty()
                        preferredOptions = getPreferredOptionList(
                            subOrders = subOrders, orderConfirmationPaymentInfo = payments
                        )
                    }
                    val paymentDetailsData = FAOrderConfirmationPaymentDetailsViewState(
                        orderNumber = orderNo,
                        preferredList = preferredOptions
                    )
                    orderConfirmationList.add(
                        FAOrderConfirmationAndesTotalAndPaymentDetailsViewState(
                            totalViewState = totalSectionData,
                            paymentDetailsViewState = paymentDetailsData
                        )
                    )
                } else {
                    // Outside Andes, totals and payment details are two separate items. Payment
                    // details are left out when the list is null or empty, or when the first
                    // payment after the swap is PAY_AT_AGENCY.
                    orderConfirmationList.add(
                        getOrderTotalViewState(info.totals.getList(), info.payments)
                    )

                    val payments = info.payments
                    if (!payments.isNullOrEmpty()) {
                        // Same swap as in the Andes branch. Because it mutates info.payments, the
                        // PAY_AT_AGENCY check just below reads the swapped order.
                        if (payments.size > 1 && payments.first().type == "GIFT_CARD") {
                            Collections.swap(payments, 0, 1)
                        }
                        if (payments.first().name != "PAY_AT_AGENCY") {
                            orderConfirmationList.add(
                                FAOrderConfirmationPaymentDetailsViewState(
                                    orderNumber = info.orderNumber.orEmpty(),
                                    preferredList = getPreferredOptionList(
                                        subOrders, payments
                                    )
                                )
                            )
                        }
                    }
                }
            } else {
                // Without sub-orders, the analytics list gets a purchases item built without a
                // banner flag argument, plus a page bottom, before the temp list is appended.
                orderConfirmationList.add(
                    FAOrderConfirmationViewPurchasesViewState(
                        orderNumber = info.orderNumber.orEmpty()
                    )
                )
                orderConfirmationList.add(FAOrderConfirmationPageBottomViewState())
            }
            // Appending here means the analytics list also holds every page component, after its
            // own items. This runs on both the sub-order and the no-sub-order path.
            orderConfirmationList.addAll(tempOrderConfirmationList)
        }
        // Returns the temp list as the component list and orderConfirmationList as the analytics
        // list.
        return if (orderConfirmationInfo == null) {
            FAOrderConfirmationViewStateTotal(
                orderConfirmationComponentViewState = tempOrderConfirmationList,
                orderConfirmationComponentAnalyticsViewState = orderConfirmationList
            )
        } else {
            FAOrderConfirmationViewStateTotal(
                orderConfirmationComponentViewState = tempOrderConfirmationList,
                orderConfirmationComponentAnalyticsViewState = orderConfirmationList
            )
        }
    }

    /**
     * Maps the value from getCartTypeIfDalbeLixEnabled and one external delivery method to a
     * delivery-type key. Either input blank gives an empty string. "EXPRESS" gives
     * "expressSameDayDelivery" for any non-blank method. "STANDARD" gives
     * "homeDeliverySpecificDateTime" with "HOME_DELIVERY" and "storePickUp" with "COLLECT". Every
     * other pair gives an empty string. For example, ("STANDARD", "COLLECT") returns
     * "storePickUp".
     */
    fun getDeliveryType(isDalbeLixEnabled: String, externalDeliveryMethod: String): String {
        if(isDalbeLixEnabled.isBlank())
            return ""
        if(externalDeliveryMethod.isBlank())
            return ""
        if (isDalbeLixEnabled == "EXPRESS")
            return "expressSameDayDelivery"
        if(isDalbeLixEnabled == "STANDARD" && externalDeliveryMethod == "HOME_DELIVERY")
            return "homeDeliverySpecificDateTime"
        if(isDalbeLixEnabled == "STANDARD" && externalDeliveryMethod == "COLLECT")
            return "storePickUp"
        return ""
    }

    /**
     * Flattens customer, order and first-sub-order fields into the detail item. The express flag,
     * delivery date, method, duration and slot all come from the first sub-order only.
     * deliverySchedule is null when subOrders is null; otherwise it is the result of
     * getOrderTypeInfoWith.
     */
    private fun getOrderDetailInfoViewState(orderConfirmationInfo: ApiOrderConfirmationResponse):
            FAOrderConfirmationOrderDetailViewState {
        val customerInfo = orderConfirmationInfo.customer
        val isExpress = orderConfirmationInfo.subOrders?.firstOrNull()?.expressType.orFalse()
        // The external method is kept only when all sub-orders that have one agree. For example,
        // [HOME_DELIVERY, null, HOME_DELIVERY] gives "HOME_DELIVERY". Mixed values such as
        // [HOME_DELIVERY, COLLECT], or no values at all, give an empty string.
        val externalDeliveryMethod = orderConfirmationInfo.subOrders
            ?.mapNotNull { it.externalDeliveryMethod }
            ?.distinct()
            ?.takeIf { it.size == 1 }
            ?.firstOrNull()
            .orEmpty()

        return FAOrderConfirmationOrderDetailViewState(
            orderNumber = orderConfirmationInfo.orderNumber.orEmpty(),
            orderId = orderConfirmationInfo.id.orEmpty(),
            orderDate = orderConfirmationInfo.createdAt.orEmpty(),
            firstName = customerInfo?.name?.firstName.orEmpty(),
            lastName = customerInfo?.name?.lastName1.orEmpty(),
            email = customerInfo?.email.orEmpty(),
            phone = customerInfo?.phone.orEmpty(),
            country = customerInfo?.document?.country.orEmpty(),
            invoiceType = orderConfirmationInfo.invoiceType.orEmpty(),
            orderDisplayDate = getOrderDisplayDate(orderConfirmationInfo.createdAt.orEmpty()),
            isPagoEffectivo = checkPagoEffectivoPaymentOption(orderConfirmationInfo),
            documentId = customerInfo?.document?.id.orEmpty(),
            documentType = customerInfo?.document?.type.orEmpty(),
            deliverySchedule = orderConfirmationInfo.subOrders?.let { getOrderTypeInfoWith(subOrders = it) },
            hasOportunidadUnicaPrice = orderConfirmationInfo.hasOportunidadUnicaPrice.orFalse(),
            paymentType = orderConfirmationInfo.payment?.name.orEmpty(),
            paidByFavouriteCard = orderConfirmationInfo.paidByFavouriteCard.orEmpty(),
            expressType = isExpress,
            deliveryDurationInMins = orderConfirmationInfo.subOrders?.firstOrNull()?.expressData?.deliveryInfo?.deliveryDurationInMins.orEmpty(),
            deliveryType = getDeliveryType(coreUserProfileHelper.getCartTypeIfDalbeLixEnabled(), externalDeliveryMethod),
            deliveryDate = orderConfirmationInfo.subOrders?.firstOrNull()?.deliveryDate.orEmpty(),
            deliveryMethod = orderConfirmationInfo.subOrders?.firstOrNull()?.deliveryMethod.orEmpty(),
            deliverySlot = orderConfirmationInfo.subOrders?.firstOrNull()?.expressData?.timeDetails?.time.orEmpty()
        )
    }

    /**
     * Needs a non-empty payments list, because first() throws on an empty one; both callers check
     * this first. The total is the first ORDER_TOTAL entry, formatted with its currency symbol, or
     * empty when there is none. The code, expiry and link are the first payment's token fields,
     * passed on even when null.
     */
    private fun getPagoEffectivoViewState(totals: List<TotalX>, orderConfirmationPaymentInfo: List<Payment>):
            FAOrderConfirmationPagoEffectiveViewState {
        val orderTotal = totals.find { total -> total.type == "ORDER_TOTAL" }
        val paymentInfo = orderConfirmationPaymentInfo.first()
        return FAOrderConfirmationPagoEffectiveViewState(
            total = orderTotal?.let {
                currencyNumberFormatter.priceWithCurrencySymbol(
                    priceFormatterV2.formatPrice(it.total?.centAmount.orEmpty(), it.total?.fraction.orEmpty())
                )
            }.orEmpty(),
            paymentCode = paymentInfo.tokenId,
            dateTime = paymentInfo.tokenExpiry,
            link = paymentInfo.tokenQRURL
        )
    }

    /**
     * Copies barcode, token id and token expiry from one payment, turning nulls into empty
     * strings. convert passes only a payment whose barCode is non-null.
     */
    internal fun getOrderBarCodeViewState(paymentInfo: Payment): FAOrderConfirmationBarcodeViewState {
        return FAOrderConfirmationBarcodeViewState(
            barcode = paymentInfo.barCode.orEmpty(),
            tokenId = paymentInfo.tokenId.orEmpty(),
            tokenExpiry = paymentInfo.tokenExpiry.orEmpty()
        )
    }

    /**
     * Maps one sub-order's delivery date, time, range, method, novios value and pickup store name.
     * Used both for the non-Andes delivery rows and inside each Andes product item.
     */
    private fun getDeliveryViewState(orderInfo: SubOrder): FAOrderConfirmationDeliveryTimeViewState {
        return FAOrderConfirmationDeliveryTimeViewState(
            date = orderInfo.deliveryDate.orEmpty(),
            time = orderInfo.deliveryTime.orEmpty(),
            dateRange = orderInfo.deliveryRange.orEmpty(),
            deliveryMethod = orderInfo.deliveryMethod.orEmpty(),
            novios = orderInfo.novios,
            pickupStore = orderInfo.pickup?.name.orEmpty()
        )
    }

    /**
     * A null address gives a view with every field empty. Each preferred payment option gets this
     * built from the first sub-order's address.
     */
    internal fun getShippingAddress(
        shippingAddress: ShippingAddress?
    ): FAOrderConfirmationShippingAddress {
        return FAOrderConfirmationShippingAddress(
            addressLine1 = shippingAddress?.addressLine1.orEmpty(),
            addressLine2 = shippingAddress?.addressLine2.orEmpty(),
            addressLine3 = shippingAddress?.addressLine3.orEmpty(),
            email = shippingAddress?.email.orEmpty(),
            municipal = shippingAddress?.municipal.orEmpty(),
            municipalCode = shippingAddress?.municipalCode.orEmpty(),
            state = shippingAddress?.state.orEmpty(),
            stateCode = shippingAddress?.stateCode.orEmpty(),
            city = shippingAddress?.city.orEmpty(),
            cityCode = shippingAddress?.cityCode.orEmpty(),
            stateDescription = shippingAddress?.stateDescription.orEmpty(),
            stateName = shippingAddress?.stateName.orEmpty(),
            addressId = shippingAddress?.addressId.orEmpty(),
            latitude = shippingAddress?.latitude.orEmpty(),
            longitude = shippingAddress?.longitude.orEmpty()
        )
    }

    /**
     * Makes one view per order line but skips ACTIVATION lines. Instead, the first ACTIVATION line
     * in the list becomes the connectProduct of every line whose connect type is MOBILE; other
     * lines get ConnectProduct.EMPTY. For example, [phone (MOBILE), plan (ACTIVATION), case]
     * yields two views, and the phone carries the plan details.
     */
    private fun getProductViewState(productList: List<OrderLine>): List<FAOrderConfirmationProductViewState> {
        val filteredProducts = mutableListOf<FAOrderConfirmationProductViewState>()
        if (productList.isEmpty()) emptyList<OrderLine>()
        for (product in productList) {
            if (product.type != "ACTIVATION") {
                val connectData = if (product.connect?.type == "MOBILE") getConnectProductDetails(productList) else ConnectProduct.EMPTY
                filteredProducts.add(
                    FAOrderConfirmationProductViewState(
                        brandName = product.brandName.orEmpty(),
                        colorGroup = product.colorGroup.orEmpty(),
                        displayName = product.displayName.orEmpty(),
                        imageUrl = product.imageUrl.orEmpty(),
                        price = getProductPriceFrom(product.price),
                        priceObj = getProductPrice(product.price),
                        quantity = product.quantity.orEmpty(),
                        size = product.size.orEmpty(),
                        sku = product.sku.orEmpty(),
                        type = product.type.orEmpty(),
                        connectType = product.connect?.type.orEmpty(),
                        connectProduct = connectData,
                        parentSku = product.parentSku.orEmpty(),
                        GSCCategoryId = product.GSCCategoryId.orEmpty(),
                        merchantCategoryId = product.merchantCategoryId.orEmpty(),
                        sellerName = product.sellerName.orEmpty(),
                        sellerId = product.sellerId.orEmpty()
                    )
                )
            }
        }
        return filteredProducts
    }

    /**
     * Keeps shippingAddress as the API object, while the pickup point is rebuilt with empty
     * strings for missing fields. isAndes is true only when called from the Andes builder.
     */
    private fun getOrderedProductViewState(
        order: SubOrder,
        isAndes: Boolean = false
    ): FAOrderConfirmationSubOrderViewState {
        return FAOrderConfirmationSubOrderViewState(
            products = getProductViewState(order.orderLines.getList()),
            deliveryMethod = order.deliveryMethod.orEmpty(),
            shippingAddress = order.shippingAddress,
            deliveryDate = order.deliveryDate.orEmpty(),
            deliveryRange = order.deliveryRange.orEmpty(),
            pickup = getProductPickupAddress(order.pickup),
            isAndes = isAndes,
            cfgDelivery = order.cfgDelivery.orEmpty(),
            advancedPostGrouping = order.advancedPostGrouping.orFalse()
        )
    }

    /**
     * orderLines must be null or non-empty: first() throws on an empty list, while a null list
     * gives an empty seller name. The seller name comes from the first order line only.
     */
    private fun getOrderedProductViewStateForAndes(
        order: SubOrder
    ): FAOrderConfirmationAndesSubOrderViewState {
        return FAOrderConfirmationAndesSubOrderViewState(
            subOrderViewState = getOrderedProductViewState(order, isAndes = true),
            sellerName = order.orderLines?.first()?.sellerName.orEmpty(),
            internalSubOrderNumber = order.internalSubOrderNumber.orEmpty(),
            reservationNumber = order.reservationNumber.orEmpty(),
            deliveryTimeViewState = getDeliveryViewState(order)
        )
    }

    /**
     * Each amount comes from the first totals entry of its type, and a missing entry leaves an
     * empty string. totalPrice and cmrPointsRaw stay 0.0 unless set, and they hold raw centAmount
     * values that are not divided by fraction, unlike deliveryGroupAmount. The eleven constructor
     * arguments are positional, so their order must match FAOrderConfirmationTotalViewState.
     */
    private fun getOrderTotalViewState(
        totals: List<TotalX>,
        payments: List<Payment>?
    ): FAOrderConfirmationTotalViewState {
        var cardDetails = Pair("", "")
        val itemTotalData = totals.find { total -> total.type == "ITEM_TOTAL" }
        val shippingTotalData = totals.find { total -> total.type == "SHIPPING_TOTAL" }
        val discountTotalData = totals.find { total -> total.type == "DISCOUNT_TOTAL" }
        val orderSubTotalData = totals.find { total -> total.type == "ORDER_SUBTOTAL" }
        val orderTotalData = totals.find { total -> total.type == "ORDER_TOTAL" }
        var cmrPointsRaw = 0.0
        var orderTotal = ""
        var totalPrice = 0.0
        if (orderTotalData != null) {
            orderTotal = currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatterV2.formatPrice(orderTotalData.total?.centAmount.orEmpty(), orderTotalData.total?.fraction.orEmpty())
            )
            totalPrice = orderTotalData.total?.centAmount.orEmpty()
        }
        val itemDiscountTotal = itemTotalData?.let {
            currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatterV2.formatPrice(it.total?.centAmount.orEmpty(), it.total?.fraction.orEmpty())
            )
        }.orEmpty()
        val shippingTotal = shippingTotalData?.let {
            currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatterV2.formatPrice(it.total?.centAmount.orEmpty(), it.total?.fraction.orEmpty())
            )
        }.orEmpty()
        var discountTotal = discountTotalData?.let {
            currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatterV2.formatPrice(it.total?.centAmount.orEmpty(), it.total?.fraction.orEmpty())
            )
        }.orEmpty()
        // When present, the order subtotal takes the place of the discount total.
        if (orderSubTotalData != null) {
            discountTotal = currencyNumberFormatter.priceWithCurrencySymbol(
                priceFormatterV2.formatPrice(orderSubTotalData.total?.centAmount.orEmpty(), orderSubTotalData.total?.fraction.orEmpty())
            )
        }
        var giftCardValue = ""
        var cmrPoints = ""
        var cmrPointValue = ""
        // The breakdown runs only with more than one payment; a single payment leaves card, gift
        // card and CMR fields empty. Payments are matched by name here, not by type, and later
        // payments overwrite earlier ones. A CMR_POINT entry clears cardDetails, so [card C,
        // CMR_POINT] ends with empty cardDetails, while [CMR_POINT, card C] ends with C's name and
        // formatted price.
        if (payments?.size.orEmpty() > 1 && payments != null) {
            for (paymentInfo in payments) {
                val paymentName = paymentInfo.name
                if (paymentName == "GIFT_CARD") {
                    giftCardValue = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatterV2.formatPrice(paymentInfo.price?.centAmount.orEmpty(), paymentInfo.price?.fraction.orEmpty())
                    )
                } else if (paymentName == "CMR_POINT") {
                    // Points are pointsUsed as text and replace cmrPoints only when non-empty. The
                    // amount is formatted for display and also kept raw in cmrPointsRaw.
                    val points = paymentInfo.price?.let { it.pointsUsed.toStringOrEmpty() }.orEmpty()
                    cmrPointValue = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatterV2.formatPrice(paymentInfo.price?.centAmount.orEmpty(), paymentInfo.price?.fraction.orEmpty())
                    )
                    cmrPointsRaw = paymentInfo.price?.centAmount.orEmpty()
                    if (points.isNotEmpty()) {
                        cmrPoints = points
                    }
                    cardDetails = Pair("", "")
                } else {
                    cardDetails = Pair(
                        first = paymentInfo.name.orEmpty(),
                        second = currencyNumberFormatter.priceWithCurrencySymbol(
                            priceFormatterV2.formatPrice(paymentInfo.price?.centAmount.orEmpty(), paymentInfo.price?.fraction.orEmpty())
                        )
                    )
                }
            }
        }
        val deliveryGroupAmount = calculateDeliveryGroupAmount(
            totals
        )
        return FAOrderConfirmationTotalViewState(
            itemDiscountTotal,
            shippingTotal,
            discountTotal,
            cardDetails,
            giftCardValue,
            orderTotal,
            cmrPoints,
            cmrPointValue,
            totalPrice,
            cmrPointsRaw,
            deliveryGroupAmount
        )
    }

    /**
     * Makes one option per payment, in the list's current order, which is after any gift-card swap
     * when called from convert. Every option repeats the first sub-order's shipping address and
     * delivery method. A null list gives an empty result.
     */
    private fun getPreferredOptionList(
        subOrders: List<SubOrder>,
        orderConfirmationPaymentInfo: List<Payment>?
    ): List<PreferredOptionsViewState> {
        val optionList = mutableListOf<PreferredOptionsViewState>()
        if (orderConfirmationPaymentInfo != null) {
            for (paymentInfo in orderConfirmationPaymentInfo) {
                optionList.add(
                    PreferredOptionsViewState(
                        paymentName = paymentInfo.name.orEmpty(),
                        cardNumber = paymentInfo.maskedCardNumber.orEmpty(),
                        barcode = paymentInfo.barCode.orEmpty(),
                        psp = paymentInfo.psp.orEmpty(),
                        cmrPoints = paymentInfo.cmrPoints.orEmpty(),
                        shippingAddress = getShippingAddress(subOrders.firstOrNull()?.shippingAddress),
                        deliveryMethod = subOrders.firstOrNull()?.deliveryMethod.orEmpty(),
                        provider = paymentInfo.provider.orEmpty(),
                        installments = paymentInfo.installments.orEmpty(),
                        paymentMode = paymentInfo.paymentMode.orEmpty(),
                        cardId = paymentInfo.cardId.orEmpty(),
                        type = paymentInfo.type.orEmpty(),
                        walletMode = paymentInfo.walletMode.orEmpty(),
                        cmrPointsRedeemed = paymentInfo.price?.pointsUsed.toStringOrEmpty(),
                        prepaid = paymentInfo.prepaid.orFalse()
                    )
                )
            }
        }
        return optionList
    }

    /**
     * Formatted price with currency symbol for display. getProductPrice keeps the raw centAmount,
     * currency, fraction and points of the same price.
     */
    private fun getProductPriceFrom(productPrice: Price): String {
        return currencyNumberFormatter.priceWithCurrencySymbol(
            priceFormatterV2.formatPrice(productPrice.centAmount.orEmpty(), productPrice.fraction.orEmpty())
        )
    }

    private fun getProductPrice(productPrice: Price): PriceObj {
        return PriceObj(
            productPrice.centAmount.orEmpty(),
            productPrice.currency.orEmpty(),
            productPrice.fraction.orEmpty(),
            productPrice.pointsUsed.orEmpty()
        )
    }

    /**
     * Returns null when orderNumber is null, so convert adds no Efecty item in that case.
     */
    private fun getOrderNoInfoState(orderConfirmationInfo: ApiOrderConfirmationResponse): FAOrderConfirmationEfectyViewState? {
        return orderConfirmationInfo.orderNumber?.let {FAOrderConfirmationEfectyViewState(it)}
    }

    /**
     * Shipping total minus shipping discount, each converted by getAmount; a missing entry counts
     * as 0.0. For example, SHIPPING_TOTAL 6000 and SHIPPING_DISCOUNT 1000, both with fraction 100,
     * give 60.0 − 10.0 = 50.0.
     */
    private fun calculateDeliveryGroupAmount(totals: List<TotalX>): Double {
        val shippingTotal = totals.find { it.type == "SHIPPING_TOTAL" }
        val shippingDiscount = totals.find { it.type == "SHIPPING_DISCOUNT" }

        val shippingTotalAmount = getAmount(shippingTotal?.total)
        val shippingDiscountAmount = getAmount(shippingDiscount?.total)

        return shippingTotalAmount - shippingDiscountAmount
    }

    /**
     * Copies the pickup point with each null field replaced by an empty string. A null pickup
     * gives an all-empty PickupPoint, never null.
     */
    private fun getProductPickupAddress(pickupAddress: PickupPoint?): PickupPoint {
        return PickupPoint(
            name = pickupAddress?.name ?: "",
            address = pickupAddress?.address ?: "",
            latitude = pickupAddress?.latitude ?: "",
            longitude = pickupAddress?.longitude ?: "",
            map = pickupAddress?.map ?: "",
            qr = pickupAddress?.qr ?: "",
            city = pickupAddress?.city ?: "",
            municipal = pickupAddress?.municipal ?: "",
            state = pickupAddress?.state ?: "",
            stateDescription = pickupAddress?.stateDescription ?: "",
            stateName = pickupAddress?.stateName ?: "",
            storeId = pickupAddress?.storeId ?: ""
        )
    }

    /**
     * Reads the statuses of the first sub-order only, keeping their API order.
     */
    private fun getOrderStatusViewState(subOrders: List<SubOrder>): FAOrderDeliveryStatusViewState {
        val orderStatusList = mutableListOf<FAOrderStatus>()

        if (subOrders.isEmpty()) {
            return FAOrderDeliveryStatusViewState.EMPTY
        }

        (subOrders[0].statuses).getList().forEach { statuse ->
            orderStatusList.add(
                FAOrderStatus(
                    isActive = statuse.isActive.orFalse(),
                    message = statuse.message.orEmpty()
                )
            )
        }
        return FAOrderDeliveryStatusViewState(status = orderStatusList)
    }

    /**
     * Builds the soft-login registration item from the customer block. Missing customer data
     * becomes empty strings, and consent is a one-element list holding
     * CatalystConsentTemplateViewState.EMPTY. The arguments are positional, so reordering these
     * values changes which field each one fills.
     */
    internal fun getUserRegistrationSoftLoginData(
        orderConfirmationInfo: ApiOrderConfirmationResponse
    ): FAOrderConformationViewSoftLoginRegistrationViewState {
        val customerInfo = orderConfirmationInfo.customer
        val documentId = customerInfo?.document?.id.orEmpty()
        val documentType = customerInfo?.document?.type.orEmpty()
        val key = ""
        val firstName = customerInfo?.name?.firstName.orEmpty()
        val email = customerInfo?.email.orEmpty()
        val middleName = customerInfo?.name?.middleName.orEmpty()
        val lastName1 = customerInfo?.name?.lastName1.orEmpty()
        val lastName2 = customerInfo?.name?.lastName2.orEmpty()
        val suffix = customerInfo?.name?.suffix.orEmpty()
        val salutation = customerInfo?.name?.salutation.orEmpty()
        val country = customerInfo?.document?.country.orEmpty()
        val phone = customerInfo?.phone.orEmpty()
        val emptyConsent = listOf(CatalystConsentTemplateViewState.EMPTY)

        return FAOrderConformationViewSoftLoginRegistrationViewState(
            documentId,
            key,
            documentType,
            firstName,
            middleName,
            lastName1,
            lastName2,
            country,
            email,
            phone,
            salutation,
            suffix,
            emptyConsent
        )
    }


    /**
     * Sorts by parsed delivery date. sortedBy puts null dates first and is stable, so sub-orders
     * with equal dates keep the order left by earlier sorts.
     */
    private fun sortOrderByDeliveryDate(subOrders: List<SubOrder>): List<SubOrder> {
        return subOrders.sortedBy { item -> getDateFromString(item.deliveryDate) }
    }

    /**
     * Moves sub-orders whose deliveryMethod equals the given type's deliveryOrderType to the
     * front. sortedWith is stable, so the relative order inside both groups is kept.
     */
    private fun sortOrderByDeliveryOrderType(
        subOrders: List<SubOrder>,
        deliveryType: DeliveryOrderType
    ): List<SubOrder> {
        return subOrders.sortedWith { order1, order2 ->
            when {
                order1.deliveryMethod == deliveryType.deliveryOrderType &&
                        order2.deliveryMethod != deliveryType.deliveryOrderType -> -1
                order1.deliveryMethod != deliveryType.deliveryOrderType &&
                        order2.deliveryMethod == deliveryType.deliveryOrderType -> 1
                else -> 0
            }
        }
    }

    /**
     * Works on the sorted sub-orders. If all share one date, a difference of 0 from currentDate
     * gives someProductsPickupToday and 1 gives someProductsArriveTomorrow. Otherwise an earliest
     * date at 0 or 1 gives pickup today or tomorrow, and anything else gives null. The list must
     * be non-empty, since first() throws. A sub-order with a null deliveryDate sorts first, which
     * makes the result null.
     */
    private fun getMultiPickupOrderSchedule(
        subOrders: List<SubOrder>
    ): DeliverySchedule? {
        val subOrdersSortedByDeliveryDate = sortOrders(
            subOrders = subOrders
        )

        val firstOrderDate = subOrdersSortedByDeliveryDate.first().deliveryDate
        val lastOrderDate = subOrdersSortedByDeliveryDate.last().deliveryDate

        if (firstOrderDate != null) {

            if (lastOrderDate != null &&
                dateFormatter.differenceBetweenDates(firstOrderDate, lastOrderDate) == 0 &&
                dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 0) {
                return DeliverySchedule.someProductsPickupToday
            }

            if (lastOrderDate != null &&
                dateFormatter.differenceBetweenDates(firstOrderDate, lastOrderDate) == 0 &&
                dateFormatter.differenceBetweenDates(currentDate, lastOrderDate) == 1) {
                return DeliverySchedule.someProductsArriveTomorrow
            }

            if (dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 0) {
                return DeliverySchedule.someProductsPickupToday
            }

            if (dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 1) {
                return DeliverySchedule.someProductsPickupTomorrow
            }
        }

        return null
    }

    /**
     * Only the first sub-order after sorting is read, and its deliveryMethod picks home-delivery
     * or pickup wording. A difference of 0, 1 or more than 1 selects today, tomorrow or after one
     * day. Express or unrecognised methods, a null date or a negative difference give null.
     */
    private fun getMultiHomeDeliveryAndPickupOrderSchedule(
        subOrders: List<SubOrder>
    ): DeliverySchedule? {
        val subOrdersSortedByDeliveryDate = sortOrders(
            subOrders = subOrders
        )

        val firstOrderDate = subOrdersSortedByDeliveryDate.first().deliveryDate
        val firstDeliveryMethod = subOrdersSortedByDeliveryDate.first().deliveryMethod?.let {
            DeliveryOrderType.fromString(it)
        }
        when (firstDeliveryMethod) {
            DeliveryOrderType.HomeDelivery -> {

                if (firstOrderDate != null &&
                    dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 0) {
                    return DeliverySchedule.someProductsArriveToday(
                        DeliveryTime.duringDay
                    )
                }

                if (firstOrderDate != null &&
                    dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 1) {
                    return DeliverySchedule.someProductsArriveTomorrow
                }

                if (firstOrderDate != null &&
                    dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) > 1) {
                    return DeliverySchedule.homeDeliveryAfterOneDay
                }
            }
            DeliveryOrderType.Pickup -> {

                if (firstOrderDate != null &&
                    dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 0) {
                    return DeliverySchedule.someProductsPickupToday
                }

                if (firstOrderDate != null &&
                    dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 1) {
                    return DeliverySchedule.someProductsPickupTomorrow
                }

                if (firstOrderDate != null &&
                    dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) > 1) {
                    return DeliverySchedule.pickupAfterOneDay
                }
            }
            else -> {}
        }

        return null
    }

    /**
     * A difference of 0 gives homeDeliveryToday(duringDay), 1 gives homeDeliveryTomorrow and above
     * 1 gives homeDeliveryAfterOneDay. A null date or a negative difference gives null. Also used
     * for single express orders.
     */
    private fun getSingleHomeDeliveryOrderSchedule(order: SubOrder): DeliverySchedule? {
        val orderDate = order.deliveryDate
        if (orderDate != null &&
            dateFormatter.differenceBetweenDates(currentDate, orderDate) == 0) {
            return DeliverySchedule.homeDeliveryToday(
                DeliveryTime.duringDay
            )
        }

        if (orderDate != null &&
            dateFormatter.differenceBetweenDates(currentDate, orderDate) == 1) {
            return DeliverySchedule.homeDeliveryTomorrow
        }

        if (orderDate != null &&
            dateFormatter.differenceBetweenDates(currentDate, orderDate) > 1) {
            return DeliverySchedule.homeDeliveryAfterOneDay
        }

        return null
    }

    /**
     * Same thresholds as the home-delivery version, returning pickupToday, pickupTomorrow or
     * pickupAfterOneDay.
     */
    private fun getSinglePickupOrderSchedule(order: SubOrder): DeliverySchedule? {
        val orderDate = order.deliveryDate

        if (orderDate != null &&
            dateFormatter.differenceBetweenDates(currentDate, orderDate) == 0) {
            return DeliverySchedule.pickupToday
        }

        if (orderDate != null &&
            dateFormatter.differenceBetweenDates(currentDate, orderDate) == 1) {
            return DeliverySchedule.pickupTomorrow
        }

        if (orderDate != null &&
            dateFormatter.differenceBetweenDates(currentDate, orderDate) > 1) {
            return DeliverySchedule.pickupAfterOneDay
        }

        return null
    }

    /**
     * Follows the same steps as the multi-pickup method but with home-delivery results. If all
     * sub-orders share a date at 0 or 1, the result is homeDeliveryToday or homeDeliveryTomorrow.
     * Otherwise an earliest date at 0 or 1 gives someProductsArriveToday or
     * someProductsArriveTomorrow, and later dates give null.
     */
    private fun getMultiShipmentHomeDeliveryOrderSchedule(
        subOrders: List<SubOrder>
    ): DeliverySchedule? {
        val subOrdersSortedByDeliveryDate = sortOrders(
            subOrders = subOrders
        )

        val firstOrderDate = subOrdersSortedByDeliveryDate.first().deliveryDate
        val lastOrderDate = subOrdersSortedByDeliveryDate.last().deliveryDate

        if (firstOrderDate != null) {

            if (lastOrderDate != null &&
                dateFormatter.differenceBetweenDates(firstOrderDate, lastOrderDate) == 0 &&
                dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 0) {
                return DeliverySchedule.homeDeliveryToday(
                    DeliveryTime.duringDay
                )
            }

            if (lastOrderDate != null &&
                dateFormatter.differenceBetweenDates(firstOrderDate, lastOrderDate) == 0 &&
                dateFormatter.differenceBetweenDates(currentDate, lastOrderDate) == 1) {
                return DeliverySchedule.homeDeliveryTomorrow
            }

            if (dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 0) {
                return DeliverySchedule.someProductsArriveToday(
                    DeliveryTime.duringDay
                )
            }

            if (dateFormatter.differenceBetweenDates(currentDate, firstOrderDate) == 1) {
                return DeliverySchedule.someProductsArriveTomorrow
            }
        }

        return null
    }

    /**
     * Compares the parsed earliest and latest dates, time of day included. When they are equal,
     * including both null, the result is homeDeliveryToday(duringDay) regardless of currentDate;
     * otherwise it is null.
     */
    private fun getMultiShipmentExpressHomeDeliveryOrderSchedule(
        subOrders: List<SubOrder>
    ): DeliverySchedule? {
        val subOrdersSortedByDeliveryDate = sortOrders(
            subOrders = subOrders
        )

        val firstOrderDate = getDateFromString(subOrdersSortedByDeliveryDate.first().deliveryDate)
        val lastOrderDate = getDateFromString(subOrdersSortedByDeliveryDate.last().deliveryDate)

        if (firstOrderDate == lastOrderDate) {
            return DeliverySchedule.homeDeliveryToday(
                DeliveryTime.duringDay
            )
        }

        return null
    }

    /**
     * Three stable passes give date order, with ties broken by method: home delivery first, then
     * express, then the rest. For example, pickup, express and home on the same date end as home,
     * express, pickup.
     */
    private fun sortOrders(
        subOrders: List<SubOrder>
    ): List<SubOrder> {
        val subOrdersSortedByDeliveryOrderType = sortOrderByDeliveryOrderType(
            subOrders = subOrders,
            deliveryType = DeliveryOrderType.ExpressHomeDelivery
        )
        val subOrdersSortedAgainByDeliveryOrderType = sortOrderByDeliveryOrderType(
            subOrders = subOrdersSortedByDeliveryOrderType,
            deliveryType = DeliveryOrderType.HomeDelivery
        )
        return sortOrderByDeliveryDate(
            subOrders = subOrdersSortedAgainByDeliveryOrderType
        )
    }

    /**
     * With two or more sub-orders, methods are matched by exact deliveryOrderType string: only
     * express gives expressMultiHomeDelivery and only pickup gives multiPickup. Pickup mixed with
     * home or express gives multiHomeDeliveryAndPickup, and home delivery with no pickup gives
     * multiHomeDelivery. None of the three methods gives null. For example, [express, home] gives
     * multiHomeDelivery. With one sub-order, the type follows DeliveryOrderType.fromString, and an
     * empty list gives null.
     */
    private fun getOrderType(
        subOrders: List<SubOrder>
    ): OrderType? {
        if (subOrders.size > 1) {
            val subOrdersSorted = sortOrders(
                subOrders = subOrders
            )

            val multiHomeDelivery = DeliveryOrderType.HomeDelivery.deliveryOrderType
            val multiPickup = DeliveryOrderType.Pickup.deliveryOrderType
            val multiExpressHomeDelivery = DeliveryOrderType.ExpressHomeDelivery.deliveryOrderType

            val expressSubOrders = subOrdersSorted.filter { subOrder ->
                subOrder.deliveryMethod == multiExpressHomeDelivery
            }
            val homeDeliverySubOrders = subOrdersSorted.filter { subOrder ->
                subOrder.deliveryMethod == multiHomeDelivery
            }
            val pickupSubOrders = subOrdersSorted.filter { subOrder ->
                subOrder.deliveryMethod == multiPickup
            }

            if (expressSubOrders.isNotEmpty() && homeDeliverySubOrders.isEmpty() && pickupSubOrders.isEmpty()) {
                return OrderType.expressMultiHomeDelivery
            }

            if ((homeDeliverySubOrders.isEmpty() && expressSubOrders.isEmpty()) ||
                pickupSubOrders.isNotEmpty()) {
                if (pickupSubOrders.isNotEmpty() && expressSubOrders.isEmpty() && homeDeliverySubOrders.isEmpty()) {
                    return OrderType.multiPickup
                } else if (pickupSubOrders.isNotEmpty() &&
                    (expressSubOrders.isNotEmpty() || homeDeliverySubOrders.isNotEmpty())) {
                    return OrderType.multiHomeDeliveryAndPickup
                }
            } else {
                return OrderType.multiHomeDelivery
            }
        } else {
            val singleOrder = subOrders.firstOrNull()
            when (singleOrder?.deliveryMethod?.let {
                DeliveryOrderType.fromString(it)
            }) {
                DeliveryOrderType.HomeDelivery -> { return OrderType.singleHomeDelivery }
                DeliveryOrderType.Pickup -> { return OrderType.singlePickup }
                DeliveryOrderType.ExpressHomeDelivery -> { return OrderType.expressSingleHomeDelivery }
                else -> {}
            }
        }
        return null
    }

    /**
     * The single types call first(); getOrderType returns a single type only when the list holds
     * exactly one sub-order.
     */
    private fun getOrderTypeInfoWith(subOrders: List<SubOrder>): DeliverySchedule? {
        return when (getOrderType(subOrders)) {
            OrderType.expressSingleHomeDelivery,
            OrderType.singleHomeDelivery -> {
                getSingleHomeDeliveryOrderSchedule(subOrders.first())
            }
            OrderType.singlePickup -> {
                getSinglePickupOrderSchedule(subOrders.first())
            }
            OrderType.expressMultiHomeDelivery -> {
                getMultiShipmentExpressHomeDeliveryOrderSchedule(subOrders)
            }
            OrderType.multiHomeDelivery -> {
                getMultiShipmentHomeDeliveryOrderSchedule(subOrders)
            }
            OrderType.multiPickup -> {
                getMultiPickupOrderSchedule(subOrders)
            }
            OrderType.multiHomeDeliveryAndPickup -> {
                getMultiHomeDeliveryAndPickupOrderSchedule(subOrders)
            }
            else -> {
                null
            }
        }
    }

    /**
     * True only when the first payment's name is PAY_AT_AGENCY; a null or empty list gives false.
     * convert reaches this before the gift-card swap.
     */
    private fun checkPagoEffectivoPaymentOption(orderConfirmationInfo: ApiOrderConfirmationResponse): Boolean {
        orderConfirmationInfo.payments?.let {
            if (it.isNotEmpty() && it.first().name == "PAY_AT_AGENCY") {
                return true
            }
        }
        return false
    }

    /**
     * Parses the createdAt text with the pattern yyyy/MM/dd and reformats it as dd/MM/yyyy, both
     * through DateFormatter.
     */
    private fun getOrderDisplayDate(
        createdDate: String
    ): String {
        return dateFormatter.formatDateTo("dd/MM/yyyy", dateFormatter.parseDateFrom("yyyy/MM/dd", createdDate))
    }

    /**
     * Null input gives null without calling the parser. Non-null text is parsed with the same
     * date-and-time pattern used for currentDate.
     */
    private fun getDateFromString(
        createdDate: String?
    ): Date? {
        return createdDate?.let {
            dateFormatter.parseDateFrom("yyyy/MM/dd hh:mm:ss", it)
        }
    }

    /**
     * Divides centAmount by fraction, which defaults to 1 when null; for example, centAmount 1990
     * with fraction 100 gives 19.9. A null total or centAmount gives 0.0.
     */
    private fun getAmount(
        total: TotalXX?
    ): Double {
        return total?.let { totalValue ->
            totalValue.centAmount?.let {
                it / (totalValue.fraction ?: 1).toDouble()
            }
        } ?: 0.0
    }

    /**
     * Formats the moment of the call with SimpleDateFormat's default locale and time zone.
     */
    private fun getCurrentDateString(dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat)
        val date = Date()
        return formatter.format(date)
    }

    /**
     * Finds the first ACTIVATION line and maps it together with its connect data. A null list, or
     * a list with no ACTIVATION line, gives ConnectProduct.EMPTY. Missing connect fields become
     * empty strings.
     */
    private fun getConnectProductDetails(orderLines: List<OrderLine>?): ConnectProduct {
        return orderLines?.let { productList ->
            productList.firstOrNull { product ->
                product.type == "ACTIVATION"
            }?.let { line ->
                val connect = line.connect
                ConnectProduct(
                    brandName = line.brandName.orEmpty(),
                    type = line.type.orEmpty(),
                    planDisplayName = connect?.planDisplayName.orEmpty(),
                    contractPeriod = connect?.contractPeriod.orEmpty(),
                    minutes = connect?.minutes.orEmpty(),
                    monthlyCost = connect?.monthlyCost?.let { monthlyCost ->
                        if (monthlyCost.isNotEmpty()) {
                            currencyNumberFormatter.priceWithCurrencySymbol(
                                priceFormatterV2.formatPrice(
                                    monthlyCost.toDouble(),
                                    line.price.fraction.orEmpty()
                                )
                            )
                        } else ""
                    } ?: "",
                    monthlyPrice = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatterV2.formatPrice(
                            connect?.monthlyPrice?.centAmount.orEmpty(),
                            connect?.monthlyPrice?.fraction.orEmpty()
                        )
                    ),
                    price = currencyNumberFormatter.priceWithCurrencySymbol(
                        priceFormatterV2.formatPrice(
                            connect?.price?.centAmount.orEmpty(),
                            connect?.price?.fraction.orEmpty()
                        )
                    ),
                    operator = connect?.operator.orEmpty(),
                    internet = connect?.internet.orEmpty(),
                    imageUrl = line.imageUrl.orEmpty(),
                    contractType = connect?.contractType.orEmpty())

            }
        } ?: ConnectProduct.EMPTY
    }
}
