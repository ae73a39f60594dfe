package com.welderel.checkout.ocp.analytics.helper

import android.os.Bundle
import com.welderel.base.replaceDollarDot
import com.welderel.base.formatPriceWithDecimal
import com.welderel.base.utils.bindingExtensions.orZero
import com.welderel.checkout.base.analytic.ContextData
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.ocp.models.OrderConfirmationEventData
import core.mobile.order.viewstate.FAOrderConfirmationProductViewState
import core.mobile.session.common.CoreUserProfileHelper
import java.util.HashMap

/**
 * Prefers sellerName, falls back to sellerId, and gives "" when both are empty.
 */
fun getAffiliation(viewState: FAOrderConfirmationProductViewState): String {
    return if (viewState.sellerName.isNotEmpty()) {
        viewState.sellerName
    } else if (viewState.sellerId.isNotEmpty()) {
        viewState.sellerId
    } else {
        ""
    }
}

/**
 * Known sellers match case-insensitively and come back lowercase, so "Sodimac" gives "sodimac".
 * Any other seller gives "".
 */
fun getSellerName(viewState: FAOrderConfirmationProductViewState): String {
    return if (viewState.sellerId.equals("WELDEREL", true)) {
        "WELDEREL".lowercase()
    } else if (viewState.sellerId.equals("SODIMAC", true)) {
        "SODIMAC".lowercase()
    } else if (viewState.sellerId.equals("HOMECENTER", true)) {
        "HOMECENTER".lowercase()
    } else if (viewState.sellerId.equals("SOLVELIA", true)) {
        "SOLVELIA".lowercase()
    } else if (viewState.sellerId.equals("LINIO", true)) {
        "LINIO".lowercase()
    } else {
        ""
    }
}


private fun OrderConfirmationEventData.getProductListFromOrderConfirmation(coreUserProfileHelper: CoreUserProfileHelper): MutableList<HashMap<String, Any>> {
    var productArray: MutableList<HashMap<String, Any>> =
        mutableListOf()
    products.forEach { it ->
        val array = HashMap<String, Any>()
        // Peru prices are parsed with formatPriceWithDecimal and every other country with
        // replaceDollarDot. An unparseable price counts as 0, so priceTotal is quantity × unit
        // price (2 × 10.5 = 21.0), or 0.0.
        val price = if (coreUserProfileHelper.countryCode() == "PE") {
            it.quantity.toDouble() * formatPriceWithDecimal(it.price, coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero()
        } else {
            it.quantity.toDouble() * replaceDollarDot(it.price, coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero()
        }
        array["SKU"] = it.sku
        array["quantity"] = it.quantity
        array["priceTotal"] = price
        productArray.add(array)
    }
    return productArray
}

fun OrderConfirmationEventData.toMapForOmniture(coreUserProfileHelper: CoreUserProfileHelper): HashMap<String, Any> {
    val detailsMap = HashMap<String, Any>()
    detailsMap["ecom_purchaseId"] = purchaseID
    detailsMap["ecom_billing"] = billingMethod
    detailsMap["cmr_cuotas"] = cmrInstallments
    detailsMap["payment_option"] = paymentOption
    detailsMap["productListItems"] = this.getProductListFromOrderConfirmation(coreUserProfileHelper)
    detailsMap["af_content_id"] = af_content_id
    detailsMap["af_order_id"] = af_order_id
    detailsMap["af_currency"] = af_currency
    detailsMap["af_price"] = af_price
    detailsMap["af_revenue"] = af_revenue
    detailsMap["af_shipping"] = af_shipping
    // Sent as a String, unlike the other af_ values, which are passed as they are.
    detailsMap["af_quantity"] = af_quantity.toString()
    detailsMap["af_content_type"] = af_content_type
    detailsMap["PointsRedeemed"] = cmrPointsRedeemed
    detailsMap["dataocp"] = dataocp
    // The key is left out entirely unless the flag is exactly 1.
    if (oneClickUiPaySuccesful == 1) {
        detailsMap["oneclick-ui-pay-successful"] = oneClickUiPaySuccesful
    }
    detailsMap["fraudPayments"] = fraudPayments
    detailsMap["usertype"] = typeOfUser
    return detailsMap
}

fun OrderConfirmationEventData.toBundleForFirebase(checkoutUtility: CheckoutUtility, coreUserProfileHelper: CoreUserProfileHelper): Bundle {
    val eventProducts = products.map { product ->
        Bundle().apply {
            putString("item_id", product.parentSku)
            putString("item_variant", product.sku)
            putString("item_name", product.displayName)
            putString("item_brand", product.brandName)
            // The order-level coupon is copied onto every item as well as onto the event.
            putString("coupon", couponId)
            // Quantity is sent twice, as a Long under "fraction" and as an Int under "quantity".
            putLong("fraction", product.quantity.toLong())

            // gscCategoryId wins over merchantCategoryId. An id of 9 or more characters is split
            // into prefixes of 3, 5, 7 and 9: "123456789" gives "123", "12345", "1234567",
            // "123456789". If both ids are shorter, no item_category keys are written.
            when {
                product.gscCategoryId.length >= 9 -> {
                    putString("item_category", product.gscCategoryId.take(3))
                    putString("item_category2", product.gscCategoryId.take(5))
                    putString("item_category3", product.gscCategoryId.take(7))
                    putString("item_category4", product.gscCategoryId.take(9))

                }
                product.merchantCategoryId.length >= 9 -> {
                    putString("item_category", product.merchantCategoryId.take(3))
                    putString("item_category2", product.merchantCategoryId.take(5))
                    putString("item_category3", product.merchantCategoryId.take(7))
                    putString("item_category4", product.merchantCategoryId.take(9))
                }
            }

            putString("item_category5", product.sellerId)
            putString("affiliation", getAffiliation(product))
            putInt("quantity", product.quantity)
            putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
            putDouble("price", formatPriceWithDecimal(product.price, coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero())
        }
    }.toTypedArray()

    return Bundle().apply {

        // "value" and "SHIPPING" are omitted when their source string is empty. A non-empty string
        // that cannot be parsed is sent as 0.0.
        if (orderTotal.isNotEmpty()) {
            putDouble("value", formatPriceWithDecimal(orderTotal, coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero())
        }
        putString("store_country", coreUserProfileHelper.countryCode())
        putString("currency", checkoutUtility.getCountrySpecificCurrencyCode())
        putString("transaction_id", purchaseID)
        if (shippingCost.isNotEmpty()) {
            putDouble("SHIPPING", formatPriceWithDecimal(shippingCost, coreUserProfileHelper.countryCode()).toDoubleOrNull().orZero())
        }
        putString("coupon", couponId)
        putParcelableArray("items", eventProducts)
        putString("payment_type", paymentOption)
        putString("shipping_tier", shippingMethod)
        putString("business_unit", coreUserProfileHelper.countryCode()?.uppercase())
        val affiliation = mutableListOf<String>()
        val sellerName = mutableListOf<String>()
        val sellerIds = mutableListOf<String>()
        // The three lists are filled in product order, so their entries line up by position.
        // Sellers that getSellerName does not recognise still add "", so two products yield e.g.
        // "welderel, ".
        products.forEach {
            affiliation.add(getAffiliation(it))
            sellerName.add(getSellerName(it))
            sellerIds.add(it.sellerId)
        }
        putString("affiliation", affiliation.joinToString(", "))
        putString("store_in_store", sellerName.joinToString(", "))
        putString("seller_ids", sellerIds.joinToString(", "))
    }
}

fun trackTotalSpentTime(orderCompletedTime: Long): HashMap<String, String> {
    val timeCheckoutData = HashMap<String, String>()
    // This is only meaningful once ContextData.cartStartTime has been set. The result is in the
    // same unit as both times, and negative if the start is later.
    val totalCartTime = orderCompletedTime - ContextData.cartStartTime
    timeCheckoutData["time_checkout"] = totalCartTime.toString()
    return timeCheckoutData
}

fun timeScheduling(pageStartTime: Long, endTime: Long): HashMap<String, String> {
    val detailsMap = HashMap<String, String>()
    val totalTimeSpentInPaymentPage = endTime - pageStartTime
    detailsMap["time_payment"] = totalTimeSpentInPaymentPage.toString()
    return detailsMap
}
