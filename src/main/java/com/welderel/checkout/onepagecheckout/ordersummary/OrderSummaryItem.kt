/*
 * Turns an order-summary price type code into a labelled row of the checkout summary.
 * OrderSummaryItem switches on the code. For the subtotal and totals it draws OrderSummaryItemRow
 * directly. For discount codes it delegates to SummaryItemCouponDiscount, and for delivery to
 * SummaryItemDeliveryTotal; both of these also end in OrderSummaryItemRow with a string resource
 * label and the price text. The priceTypes list is read only in the delivery case, to find a
 * delivery subtotal shown as secondary text.
 */
package com.welderel.checkout.onepagecheckout.ordersummary

import a3.j_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal
import d3.t_2
import theme.EventTracker

@Composable
fun OrderSummaryItem(
    priceTypes: List<OrderSummaryTotal>,
    priceType: String,
    price: String,
    modifier: Modifier = Modifier,
    specialProductType: String = ""
) {
    // Matching is exact and case-sensitive. Any code not listed, such as "DELIVERY_SUBTOTAL"
    // itself, matches no branch and emits nothing.
    when (priceType) {
        "SUB_TOTAL" -> {
            OrderSummaryItemRow(
                priceType = R.string.delivery_subtotal,
                totalPrice = price,
                modifier = modifier
            )
        }
        "DISCOUNT_TOTAL",
        "SHIPPING_DISCOUNT",
        "CMR_DISCOUNT_TOTAL",
        "CMR_ELITE_SHIPPING_DISCOUNT",
        "FIRST_PURCHASE_CART_DISCOUNT",
        "PAYMENT_DISCOUNT",
        "COUPON_DISCOUNT" -> {
            SummaryItemCouponDiscount(
                priceType = priceType,
                price = price,
                modifier = modifier
            )
        }
        "TOTAL" -> {
            OrderSummaryItemRow(
                priceType = R.string.delivery_total,
                totalPrice = price,
                modifier = modifier,
                textStyle = EventTracker.typography.body,
                totalTextStyle = EventTracker.typography.body.copy(
                    fontSize = t_2.e(16)
                )
            )
        }
        "TOTAL_CMR" -> {
            OrderSummaryItemRow(
                priceType = R.string.delivery_total_cmr,
                totalPrice = price,
                modifier = modifier,
                isCurrencyIconVisible = true,
                textStyle = EventTracker.typography.body.copy(
                    textDecoration = j_2.b.d()
                ),
                totalTextStyle = EventTracker.typography.body.copy(
                    color = EventTracker.color.critical,
                    fontSize = t_2.e(16)
                )
            )
        }
        "DELIVERY_TOTAL" -> {
            // Takes the first entry typed "DELIVERY_SUBTOTAL". If there is no such entry, or its
            // total is null, the sub text becomes an empty string.
            val deliveryTotalPrice = priceTypes
                .firstOrNull {
                    it.type == "DELIVERY_SUBTOTAL"
                }
            SummaryItemDeliveryTotal(
                price = price,
                subDeliveryTotalPrice = deliveryTotalPrice?.total.orEmpty(),
                modifier = modifier,
                specialProductType = specialProductType
            )
        }
    }
}

@Composable
fun SummaryItemCouponDiscount(
    priceType: String,
    price: String,
    modifier: Modifier = Modifier
) {
    // "CMR_DISCOUNT_TOTAL" and "DISCOUNT_TOTAL" share the products label, and the else branch
    // gives that same label to any other code, so every discount code reaching here gets some
    // label.
    val priceTypeText = when (priceType) {
        "SHIPPING_DISCOUNT" -> R.string.shipping_summary_discount
        "CMR_DISCOUNT_TOTAL" -> R.string.discount_products
        "CMR_ELITE_SHIPPING_DISCOUNT" -> R.string.elite_discount
        "DISCOUNT_TOTAL" -> R.string.discount_products
        "FIRST_PURCHASE_CART_DISCOUNT" -> R.string.first_purchase_discount
        "PAYMENT_DISCOUNT" -> R.string.payment_discount
        "COUPON_DISCOUNT" -> R.string.coupon_summary_discount
        else -> R.string.discount_products
    }
    // The minus sign is added as plain text, so a price of "1.990" shows as "-1.990", and an input
    // already starting with "-" would display as "--".
    val discountAmount = "-$price"
    OrderSummaryItemRow(
        priceType = priceTypeText,
        totalPrice = discountAmount,
        modifier = modifier,
        textStyle = EventTracker.typography.bodySmall.copy(
            color = EventTracker.color.positive
        ),
        totalTextStyle = EventTracker.typography.bodySmall.copy(
            color = EventTracker.color.positive
        )
    )
}

@Composable
fun SummaryItemDeliveryTotal(
    price: String,
    subDeliveryTotalPrice: String,
    modifier: Modifier = Modifier,
    specialProductType: String = ""
) {
    // "SOFT_GOOD" and "GIFTCARD" map to the same label. The default empty specialProductType, and
    // any value not listed, gets the standard shipping label.
    val itemText = when (specialProductType) {
        "NOVIOS" -> R.string.delivery_novios_cost
        "SOFT_GOOD" -> R.string.delivery_intangible_cost
        "GIFTCARD" -> R.string.delivery_intangible_cost
        "DONATION" -> R.string.delivery_donation_cost
        else -> R.string.delivery_cost_shipping
    }
    // subText carries the delivery subtotal found by OrderSummaryItem, which may be an empty
    // string when no "DELIVERY_SUBTOTAL" entry exists.
    OrderSummaryItemRow(
        priceType = itemText,
        totalPrice = price,
        modifier = modifier,
        subText = subDeliveryTotalPrice
    )
}
