/*
 * Turns an OrderItem into observable fields that an order detail screen binds to through data
 * binding. buildDeliveryStatuses maps the order's deliveries into status rows and product
 * summaries. bindPricing fills the total, subtotal, shipping, difference and payment fields. The
 * two methods share isFazilOrder and selectedDeliveryIndex. isFazilOrder is set only by
 * buildDeliveryStatuses and is read by formatPrice and bindPricing, so for solveliaOnFazil orders
 * bindPricing picks its status source correctly only after buildDeliveryStatuses has run on this
 * instance.
 */
package app.orderdetail.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.address.util.PriceFormatter
import app.address.util.AppHelpers
import app.address.util.DateFormatter2
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase
import com.solvelia.cart.CartConstants
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.AddDeliveryResponse
import com.solvelia.order.model.LineItem
import com.solvelia.order.model.OrderItem
import com.solvelia.order.model.PriceX
import com.solvelia.order.model.Variant
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.myorders.orderdetail.model.OrderDeliveryStatusItem
import com.solvelia.ui.myorders.orderdetail.model.ProductSummaryItem
import com.solvelia.core.base.BaseViewModel
import app.order.enums.DeliveryStatus
import remoteconfig.RemoteConfigManager
import kotlin.math.abs

/**
 * Takes its dependencies through the constructor: preferences for the country and the formatters,
 * the application for string resources, remote config for flags, the store model and payment
 * config, and the address use case for the delivery address text.
 */
class OrderDetailViewModel2(
        private val prefrenceHelper: IPrefrenceHelper,
        private val application: SolveliaApplication,
        private val solveliaRemoteConfig: RemoteConfigManager,
        private val displayAddressUseCase: DisplayAddressUseCase
) : BaseViewModel() {

    val productItems = ObservableArrayList<LineItem>()
    val productSummaries = ObservableArrayList<ProductSummaryItem>()
    val deliveryStatusItems = ObservableArrayList<OrderDeliveryStatusItem>()
    val subtotalText = ObservableField<String>()
    val hasSubtotal = ObservableBoolean(false)
    val paymentIconRes = ObservableField<Int?>()
    val paymentLabel = ObservableField<String>()
    val differenceText = ObservableField<String>()
    val hasDifference = ObservableBoolean(false)
    val extraText = ObservableField<String>()

    val shippingPriceText = ObservableField<String>()
    val shippingDiscountText = ObservableField<String>()

    val hasShippingPrice = ObservableBoolean(false)
    val hasShippingDiscount = ObservableBoolean(false)
    val currencyPlaceholder = ObservableField<String>("\$0")

    val extraFlag = ObservableBoolean(false)
    val totalText = ObservableField<String>()
    val hasTotal = ObservableBoolean(false)
    val originalTotalText = ObservableField<String>()
    val hasOriginalTotal = ObservableBoolean(false)
    val isOrderClosed = ObservableBoolean(false)
    val isFirstLoad = ObservableBoolean(true)
    val isRefreshing = ObservableBoolean()
    val isSectionVisible = ObservableBoolean()
    val isFazilOrder = ObservableBoolean(false)
    val isAvailable: ObservableBoolean = ObservableBoolean(false)
    /** Whether delivery rows show their availability date: the availability_date_visible_ flag of the country. */
    val availabilityDateVisible: Boolean
        get() = solveliaRemoteConfig.remoteConfig.getString("availability_date_visible_" + prefrenceHelper.getCountryName()).toBoolean()
    /**
     * Index into shippingInfo.deliveries. For a non-Fazil order that has deliveries, it must be in
     * range when bindPricing runs, because List.get throws for an index outside the list; for
     * solveliaYa orders it also picks the one delivery that is mapped.
     */
    var selectedDeliveryIndex: Int = 0
    /**
     * Holds the summaries of the last delivery mapped by buildDeliveryStatuses; each status row
     * gets its own ArrayList copy of it.
     */
    var currentProductSummaries: List<ProductSummaryItem> = emptyList()

    private val priceFormatter = PriceFormatter(prefrenceHelper)
    private val dateFormatter = DateFormatter2(prefrenceHelper)

    init {
        isSectionVisible.set(false)
    }

    /**
     * Builds one summary per delivery line item that has a matching order line item, keeping the
     * delivery's order. The delivery item's product is matched against the order item's variant
     * sku; find takes the first match, and unmatched delivery items are dropped. All displayed
     * data comes from the matched order line item, not from the delivery entry.
     */
    private fun buildProductSummaries(delivery: AddDeliveryResponse, orderItem: OrderItem): ArrayList<ProductSummaryItem> {
        val fallbackLineItems = orderItem.lineItems
        val summaries = ArrayList<ProductSummaryItem>()

        delivery.lineItems?.forEach { fourDeliverySimpleProduct ->

            val delivery = fallbackLineItems?.find { it.variant?.sku == fourDeliverySimpleProduct.product } ?: return@forEach

            // The total uses the line item's own totalPrice when present and falls back to the
            // channel-based price list only when totalPrice is null or the formatter returns null.
            val quantityText = delivery.totalPrice?.let {
                priceFormatter.formatPrice(PriceFormatter.amountOf(it.fractionDigits, it))
            } ?: formatPrice(delivery.variant.prices, orderItem.paidWithCmr)

            // The unit price comes from price.value; the channel price list is used only when the
            // formatter returns null for it.
            val priceText = priceFormatter.formatPrice(
                    PriceFormatter.amountOf(
                            delivery.price.value.fractionDigits, delivery.price.value)
            ) ?: formatPrice(delivery.variant.prices, orderItem.paidWithCmr)
            val isCmrChannel =
                    isCmrChannel(delivery, orderItem.paidWithCmr)

            // The icon resource depends on an exact match of the country name against "cl", and
            // the unit falls back to DEFAULT_UNIT when the attribute is missing or blank.
            summaries.add(ProductSummaryItem(
                    id = delivery.productId,
                    name = delivery.name?.name ?: "",
                    brandFormat = CartConstants.getBrandNameWithFormatString(getAttributeValue(delivery.variant,CartConstants.brandName),getAttributeValue(delivery.variant,CartConstants.formatText)) ?: "",
                    status = delivery.status ?: "",
                    quantity = delivery.quantity,
                    originalQuantity = delivery.originalQuantity,
                    quantityUnit = getAttributeValue(delivery.variant,CartConstants.unitOfMeaseurement)?.takeIf { it.isNotBlank() } ?: DEFAULT_UNIT,
                    totalPrice = quantityText,
                    unitPrice = priceText,
                    showCMRProductPrice = isCmrChannel,
                    cmrIconRes =  if(prefrenceHelper.getCountryName() == COUNTRY_CL)R.drawable.thumbnail_provider_partner_placeholder else R.drawable.thumbnail_provider_placeholder,
                    imageUrl = getImageUrl(delivery.variant),
                    attributes = delivery.variant?.attributes,
                    originalLineItems = delivery.originalLineItems ?: emptyList(),
                    isReviewChanges = false,
                variantId = delivery.variant.sku
            ))
        }
        return summaries
    }

    // Keeps the last price whose channel fits the payment type and whether the order is a Fazil order
    private fun formatPrice(priceList: List<PriceX>, isPaidWithCmr: Boolean): String {
        // If no price matches the channel rules, value stays 0.0 and a formatted zero is returned
        // rather than an empty string.
        var value: Double = 0.0
        for (price in priceList) {
            // A price that matches overwrites value and a price that does not is skipped by
            // continue. For example, matching prices of 10 and then 12 give 12.
            value = when {
                // Fazil CMR uses cmrChannel, non-Fazil CMR uses solveliaYaCmrChannel, non-Fazil
                // non-CMR uses solveliaYaChannel, and Fazil non-CMR uses currentChannel.
                isPaidWithCmr && (price.channel?.obj?.key == CHANNEL_CMR && isFazilOrder.get()) ->
                    PriceFormatter.amountOf(price.value.fractionDigits, price.value)
                isPaidWithCmr && (price.channel?.obj?.key == SOLVELIA_CMR_CHANNEL && !isFazilOrder.get()) ->
                    PriceFormatter.amountOf(price.value.fractionDigits, price.value)
                !isPaidWithCmr && (price.channel?.obj?.key == SOLVELIA_YA_CHANNEL && !isFazilOrder.get()) ->
                    PriceFormatter.amountOf(price.value.fractionDigits, price.value)
                !isPaidWithCmr && (price.channel?.obj?.key == CURRENT_CHANNEL && isFazilOrder.get()) ->
                    PriceFormatter.amountOf(price.value.fractionDigits, price.value)
                else -> continue
            }
        }

        // An empty string is returned only when the formatter yields null.
        return priceFormatter.formatPrice(value) ?: ""
    }


    /**
     * Rebuilds deliveryStatusItems from scratch on every call and, for each mapped delivery,
     * replaces productSummaries. If the order has no deliveries, deliveryStatusItems ends up empty
     * and productSummaries keeps its earlier contents.
     */
    fun buildDeliveryStatuses(orderItem: OrderItem) {
        val mapped = mutableListOf<OrderDeliveryStatusItem>()

        // For solveliaYa only the delivery at selectedDeliveryIndex is mapped; other channels map
        // every delivery, and productSummaries ends up holding the last one's items.
        val isMultiDelivery = orderItem.channel == ORDER_CHANNEL_SOLVELIA_YA

        // isFazilOrder is only ever set to true here, so once a solveliaOnFazil order is mapped it
        // stays true for later calls on this instance.
        val isSolveliaOnFazil = orderItem.channel == ORDER_CHANNEL_SOLVELIA_ON_FAZIL
        if (isSolveliaOnFazil) {
            isFazilOrder.set(true)
        }

        orderItem.shippingInfo?.deliveries?.forEachIndexed { index, delivery ->
            if ((isMultiDelivery && index == selectedDeliveryIndex) || !isMultiDelivery) {

                // Each call to buildProductSummaries rebuilds the full list, and these filters
                // split it by status.
                val amendedItems = buildProductSummaries(delivery, orderItem).filter { it.status == STATUS_REPLACED }
                val additionalItems = buildProductSummaries(delivery, orderItem).filter {it.status == STATUS_ADDED }

                val cancelledProduct = mutableListOf<ProductSummaryItem>()
                // Removed items come from a different source: the order's line items whose
                // deliveryId equals this delivery's id, not the sku match that
                // buildProductSummaries uses.
                val allProduct =  orderItem.lineItems?.filter { it.deliveryId != null && it.deliveryId == delivery.id }
                allProduct?.forEach {fourDeliverySimpleProduct ->

                    val quantityText =   fourDeliverySimpleProduct?.totalPrice?.let {
                        priceFormatter.formatPrice(PriceFormatter.amountOf(it.fractionDigits, it))
                    } ?: formatPrice(fourDeliverySimpleProduct!!.variant.prices, orderItem.paidWithCmr)

                    val priceText = priceFormatter.formatPrice(
                            PriceFormatter.amountOf(
                                    fourDeliverySimpleProduct!!.price.value.fractionDigits, fourDeliverySimpleProduct.price.value)
                    ) ?: formatPrice(fourDeliverySimpleProduct.variant.prices, orderItem.paidWithCmr)

                    val isCmrChannel =
                            isCmrChannel(fourDeliverySimpleProduct!!, orderItem.paidWithCmr)

                    cancelledProduct.add(ProductSummaryItem(
                            id = fourDeliverySimpleProduct.productId,
                            name = fourDeliverySimpleProduct.name?.name ?: "",
                            brandFormat = CartConstants.getBrandNameWithFormatString(getAttributeValue(fourDeliverySimpleProduct.variant,CartConstants.brandName),getAttributeValue(fourDeliverySimpleProduct.variant,CartConstants.formatText)) ?: "",
                            status = fourDeliverySimpleProduct.status ?: "",
                            quantity = fourDeliverySimpleProduct.quantity,
                            originalQuantity = fourDeliverySimpleProduct.originalQuantity,
                            quantityUnit = getAttributeValue(fourDeliverySimpleProduct.variant,CartConstants.unitOfMeaseurement)?.takeIf { it.isNotBlank() } ?: DEFAULT_UNIT,
                            totalPrice = quantityText,
                            unitPrice = priceText,
                            showCMRProductPrice = isCmrChannel,
                            cmrIconRes =  if(prefrenceHelper.getCountryName() == COUNTRY_CL)R.drawable.thumbnail_provider_partner_placeholder else R.drawable.thumbnail_provider_placeholder,
                            imageUrl = getImageUrl(fourDeliverySimpleProduct!!.variant),
                            attributes = fourDeliverySimpleProduct!!.variant?.attributes,
                            originalLineItems = fourDeliverySimpleProduct!!.originalLineItems ?: emptyList(),
                            isReviewChanges = false,
                        variantId = fourDeliverySimpleProduct.variant.sku
                    ))
                }

                // Only the entries with status "removed" from the deliveryId-matched list are
                // kept.
                val removedItems =  cancelledProduct.filter { it.status == STATUS_REMOVED }

                val countedItem = buildProductSummaries(delivery, orderItem).filter { it.status == STATUS_PENDING || it.status == STATUS_OK}
                // The groups are shown in this order: replaced, added, pending or ok, then
                // removed. When all four are empty, the unfiltered list is shown instead. For
                // example, statuses ok and cancelled show only the ok item, while a delivery whose
                // only item is cancelled falls back to showing that item.
                currentProductSummaries = if(amendedItems.isEmpty() && additionalItems.isEmpty() && countedItem.isEmpty() && removedItems.isEmpty()) buildProductSummaries(delivery, orderItem) else amendedItems + additionalItems + countedItem + removedItems

                // productSummaries mirrors the last mapped delivery, so for non-solveliaYa orders
                // it ends up holding the final delivery's items.
                productSummaries.clear()
                productSummaries.addAll(currentProductSummaries)

                // solveliaOnFazil orders take the title from the remote store model, falling back
                // to the fazil_order string when there is no model or no title; all other channels
                // use solvelia_order.
                val storeName = if (orderItem.channel == ORDER_CHANNEL_SOLVELIA_ON_FAZIL) {
                    val config = solveliaRemoteConfig.getSolveliaStoreModel()

                    if (config != null) {
                        config.title ?: application.getResources().getString(R.string.fazil_order)
                    }else {
                        application.getResources().getString(R.string.fazil_order)
                    }

                } else {
                    application.getResources().getString(R.string.solvelia_order)
                }

                // A delivery without a state shows "delivery-pending", and its timestamp falls
                // back to startDateTime.
                val erpStatusText = delivery.state?.key ?: DELIVERY_STATUS_PENDING
                val apiState = delivery.state?.date ?: delivery.startDateTime

                // The text reads as the end date formatted "dd-MM-yy / ", then the start time, " a
                // ", the end time in HH:mm, and " horas".
                val dateTexts = "${dateFormatter.formatDateWithPattern(delivery.endDateTime, "dd-MM-yy / ")}${dateFormatter.formatDateWithPattern(delivery.startDateTime, "HH:mm")} a ${dateFormatter.formatDateWithPattern(delivery.endDateTime, "HH:mm")} horas"

                // Every row gets the same address, taken from the order's shipping address.
                val addressText = displayAddressUseCase.getFinalAddress(orderItem.shippingAddressV1)

                // totalOrders counts every delivery on the order, even when only the selected one
                // is mapped for solveliaYa.
                mapped += OrderDeliveryStatusItem(
                        sellerName = storeName,
                        currentStatus = erpStatusText,
                        statusUpdatedAt = apiState,
                        deliveryDate = dateTexts,
                        deliveryAddress = addressText,
                        productList = ArrayList(currentProductSummaries),
                        channel = orderItem.channel,
                        totalOrders = orderItem.shippingInfo.deliveries.size,
                        deliveryId = delivery.id,
                        deliveryStates = delivery.states,
                        rescheduledStartDateTime = delivery.rescheduledStartDateTime,
                        rescheduledEndDateTime = delivery.rescheduledEndDateTime
                )
            }
        }

        // Clearing before addAll makes the list reflect only this call's rows.
        deliveryStatusItems.clear()
        deliveryStatusItems.addAll(mapped)
    }

    /**
     * Reads only the OrderItem plus isFazilOrder and selectedDeliveryIndex, and writes the pricing
     * and payment fields. A field whose source value is null keeps whatever an earlier call set.
     */
    fun bindPricing(orderItem: OrderItem) {

        // Fazil orders take their status from the order's own state, and others take it from the
        // selected delivery's state.
        val deliveryStatus: DeliveryStatus =  if(isFazilOrder.get()){
            AppHelpers.mapDeliveryStatus(orderItem.state?.key)
        }else {
            AppHelpers.mapDeliveryStatus(orderItem.shippingInfo?.deliveries?.get(selectedDeliveryIndex)?.state?.key)
        }

        var totalPrice: Double = 0.0

        // Without a totalPrice, totalPrice stays 0.0 for the difference below and the total fields
        // are left unchanged.
        orderItem.totalPrice?.let { price ->
            totalPrice = PriceFormatter.amountOf(price.fractionDigits, price)
            hasTotal.set(totalPrice != 0.0)
            // The branch depends on the enum ordinal, so reordering DeliveryStatus changes which
            // texts appear: ordinal 1 shows a country zero, 3 and 4 show the formatted total, and
            // the rest show the dash placeholder.
            when (deliveryStatus.ordinal) {
                1 -> {
                    // Chile gets "$0" and every other country gets "S/0"; the match ignores case.
                    if (prefrenceHelper.getCountryName().equals(COUNTRY_CL, ignoreCase = true))
                        totalText.set("\$0")
                    else totalText.set("S/0")
                }

                3, 4 -> {
                    totalText.set(priceFormatter.formatPrice(totalPrice))
                }
                 else -> {
                    val placeholder = application.resources.getString(R.string.dash_placeholder)
                    totalText.set(placeholder)
                }


            }

        }

        orderItem.originalTotal?.let { original ->
            val originalValue = PriceFormatter.amountOf(original.fractionDigits, original)
            hasOriginalTotal.set(originalValue != 0.0)
            // The asterisk is appended to the formatted original total.
            originalTotalText.set(priceFormatter.formatPrice(originalValue) + "*")
        }

        // Follows the status read above, so a later open order or delivery clears it.
        isOrderClosed.set(deliveryStatus == DeliveryStatus.CANCELLED || deliveryStatus == DeliveryStatus.DELIVERED || deliveryStatus == DeliveryStatus.SHIPPED)


        // A missing subtotal counts as 0.0 in the difference.
        var subtotalvalue: Double = 0.0
        // Stays null when the order has no shipping discount
        var shippingDiscountValue: Double? = null

        orderItem.subtotalPrice?.let { subtotal->
            subtotalvalue = PriceFormatter.amountOf(subtotal.fractionDigits,subtotal)
            hasSubtotal.set(subtotalvalue != 0.0)
            subtotalText.set(priceFormatter.formatPrice(subtotalvalue))
        }

        // A discount counts only when its value exists and has a non-empty type. Because the check
        // uses >= 0.0, a discount of zero still makes the row visible at this point.
        orderItem.shippingInfo?.discountedPrice?.let { shippingDisocunt ->
            shippingDisocunt.value?.let { shippingDiscountPrice ->
                shippingDiscountPrice.type?.takeIf { it.isNotEmpty() }?.let {

                    val discountValue =  PriceFormatter.amountOf(shippingDiscountPrice.fractionDigits,shippingDiscountPrice)
                    shippingDiscountValue = discountValue
                    hasShippingDiscount.set(discountValue >= 0.0)
                    shippingDiscountText.set(priceFormatter.formatPrice(discountValue))
                }
            }
        }


        // Shipping comes from originalPrice; price is used only when originalPrice is absent,
        // because the first let block always returns Unit.
        var shippingValue: Double = 0.0;

        orderItem.shippingInfo?.originalPrice?.let {

            shippingValue =  PriceFormatter.amountOf(it.fractionDigits,it)
            hasShippingPrice.set(shippingValue != 0.0)
            shippingPriceText.set(priceFormatter.formatPrice(shippingValue))

            // With both a zero discount and zero shipping, the discount row is hidden.
            if(shippingDiscountValue ==  0.0 && shippingValue == 0.0){
                hasShippingDiscount.set(false)
                hasShippingDiscount.set(false)
            }else if(shippingDiscountValue == null)
            {
                // With no discount, the shipping price is shown in the discount row, the shipping
                // row is hidden, and the price counts in the difference. For example, shipping of
                // 10 with no discount shows 10 in the discount row and adds 10.
                shippingDiscountText.set(shippingPriceText.get())
                hasShippingDiscount.set(shippingValue != 0.0)
                hasShippingPrice.set(false)
                shippingDiscountValue = shippingValue
            }

        } ?: orderItem.shippingInfo?.price?.let {
            shippingValue =   PriceFormatter.amountOf(it.fractionDigits,it)
            hasShippingPrice.set(shippingValue != 0.0)
            shippingPriceText.set(priceFormatter.formatPrice(shippingValue))

            // This mirrors the originalPrice branch above, applied to shippingInfo.price.
            if(shippingDiscountValue ==  0.0 && shippingValue == 0.0){
                hasShippingDiscount.set(false)
                hasShippingDiscount.set(false)
            }else if(shippingDiscountValue == null)
            {
                shippingDiscountText.set(shippingPriceText.get())
                hasShippingDiscount.set(shippingValue != 0.0)
                hasShippingPrice.set(false)
                shippingDiscountValue = shippingValue
            }
        }

        // shippingDiscountValue is set above, by a discount or by moving the shipping price into
        // it; with neither present it counts as zero. Example: subtotal 100, shipping 10 with
        // no discount, total 95 gives 100 + 10 - 95 = 15.
        val difference = subtotalvalue+(shippingDiscountValue ?: 0.0)-totalPrice


        // The text always has a "- " prefix and the absolute value, so a difference of -5 shows as
        // "- 5", but then it is hidden.
        differenceText.set("- "+priceFormatter.formatPrice(abs(difference)))

        // The difference row is shown only when the difference is positive.
        hasDifference.set(difference>0.0)



        // Only the first payment is considered; with no payment the name is empty.
        val paymentDisplayName = orderItem.paymentInfo?.payments?.firstOrNull()?.paymentMethodInfo?.name?.name.orEmpty()

        val isCashOnDelivery = PaymentUtils.getIsCashOnDelivery(paymentDisplayName)

        // Cash on delivery shows the cash label; otherwise the payment label is followed by the
        // card's last four digits, or nothing if they are absent.
        if(isCashOnDelivery) paymentLabel.set(application.resources.getString(R.string.success_order_cash))
        else paymentLabel.set(application.resources.getString(R.string.success_order_payment_label) + (orderItem.paymentInfo?.payments?.firstOrNull()?.custom?.fields?.panLast4 ?: ""))

        val param = solveliaRemoteConfig.orderConfig

        // The checks run in order and the first one that matches wins: a name contained in the
        // remote orderConfig, then debit, then cash, then the card type.
        paymentIconRes.set(
                when {
                    param.contains(paymentDisplayName) -> R.drawable.cmr_small_logo
                    // The BANCO_FB_DEBIT_CARD type uses its own card icon, while every other debit
                    // card uses the icon for the current country.
                    PaymentUtils.getIsDebitCard(paymentDisplayName) -> if(paymentDisplayName == SavedCardsConstants.SaveCardType.BANCO_FB_DEBIT_CARD.type) PaymentUtils.getCardIconResFromCardItem(paymentDisplayName) else PaymentUtils.getfpayExtDebitIconByCountry(countryName = prefrenceHelper.getCountryName())
                    PaymentUtils.getIsCashOnDelivery(paymentDisplayName) -> PaymentUtils.getCardIconResFromCardItem(paymentDisplayName)
                    else -> {
                        // This reads the payment's cardType field; when it is null, the icon is
                        // cleared to null.
                        val paymentPanLast4Digit = orderItem.paymentInfo?.payments?.firstOrNull()?.custom?.fields?.cardType
                        if(paymentPanLast4Digit != null) PaymentUtils.getCardIconResFromCardItem(paymentPanLast4Digit) else null
                    }
                }

        )


    }

    companion object {
        private const val DEFAULT_UNIT = "UN"
        private const val COUNTRY_CL = "cl"
        private const val  CURRENT_CHANNEL  =  "currentChannel"
        private const val CHANNEL_CMR = "cmrChannel"
        private const val SOLVELIA_YA_CHANNEL ="solveliaYaChannel"
        private const val SOLVELIA_CMR_CHANNEL = "solveliaYaCmrChannel"

        private const val STATUS_REPLACED = "replaced"
        private const val STATUS_ADDED = "added"
        private const val STATUS_PENDING = "pending"
        private const val STATUS_OK = "ok"
        private const val STATUS_REMOVED = "removed"

        private const val ORDER_CHANNEL_SOLVELIA_YA = "solveliaYa"
        private const val ORDER_CHANNEL_SOLVELIA_ON_FAZIL = "solveliaOnFazil"
        private const val DELIVERY_STATUS_PENDING = "delivery-pending"




        // Returns "" when no attribute with a String or Map value matches the name
        private fun getAttributeValue(variant: Variant?, attributeName: String): String? {
            // The first matching attribute with a String value returns it. A Map value returns the
            // toString of its labelText entry, or null when that key is absent. Any other value
            // type moves on to the next attribute with the same name.
            variant?.attributes?.forEach { attr ->
                if (attr != null && attributeName == attr.name) {
                    when (val value = attr.value) {
                        is String -> return value
                        is Map<*, *> -> return value[CartConstants.labelText]?.toString()
                    }
                }
            }
            return ""
        }

        /**
         * Returns the url of the first image, or "" when there are no images or the first image
         * has no url.
         */
        private fun getImageUrl(variant: Variant?): String {
            return if (variant?.images.isNullOrEmpty()) {
                ""
            } else {
                val image = variant?.images?.firstOrNull()
                image?.url ?: ""
            }
        }

        /**
         * True only when the order is paid with CMR and the item's price channel key is either CMR
         * key. Unlike formatPrice, this check ignores isFazilOrder.
         */
        private fun isCmrChannel(lineItem: LineItem, isPaidWithCmr: Boolean): Boolean {
            val channelKey = lineItem.price.channel?.obj?.key
            return isPaidWithCmr && (channelKey == SOLVELIA_CMR_CHANNEL || channelKey == CHANNEL_CMR)
        }

    }
}
