/*
 * Builds Snowplow analytics item records from cart, checkout and order line items. Four companion
 * converters share one mapping: the variant SKU becomes the id, and each also copies the quantity,
 * the total price, the first category id and the brand attribute. The price is passed to amountOf
 * together with that price's fraction digits. A null input list gives an empty list, and a missing
 * category or brand gives an empty string rather than null.
 */
package com.solvelia.analytics.snowplow.model

import android.os.Parcelable
import analytics2.AnalyticsUtils.findAttributeValue
import com.solvelia.cart.CartConstants
import com.solvelia.cart.model.LineItem
import com.solvelia.checkoutv2.data.model.apiresponse.LineItemV3
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.address.util.PriceFormatter.Companion.amountOf as getPriceValue
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem as LineItem_v2
import com.solvelia.order.model.LineItem as OrderLineItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so all five
 * fields are written to and read from the parcel.
 */
@Parcelize
data class SnowplowMetaItem(
    val id: String? = null,
    val quantity: Int? = null,
    val price: Double? = null,
    val category: String? = null,
    val brand: String? = null
) : Parcelable {
    companion object {

        fun convertCartLineItemsToMetaItems(
            lineItems: List<LineItem>?,
            iPrefrenceHelper: IPrefrenceHelper
        ): List<SnowplowMetaItem?> {
            // Each line item maps to exactly one record, so the output keeps the input order and
            // size and never contains a null element.
            return lineItems?.map {
                SnowplowMetaItem(
                    it.variant.sku,
                    it.quantity,
                    getPriceValue(it.totalPrice.fractionDigits, it.totalPrice),
                    it.variant.categories?.firstOrNull()?.id ?: "",
                    findAttributeValue(CartConstants.brandName, it.variant.attributes) ?: ""
                )
            } ?: mutableListOf()
        }

        fun convertCheckoutLineItemsToMetaItems(
            lineItems: List<LineItem_v2>?,
            iPrefrenceHelper: IPrefrenceHelper
        ): List<SnowplowMetaItem?> {
            // In the checkout model the variant may be null, so the id can stay null while
            // category and brand fall back to "".
            return lineItems?.map {
                SnowplowMetaItem(
                    it.variant?.sku,
                    it.quantity,
                    getPriceValue(it.totalPrice.fractionDigits, it.totalPrice),
                    it.variant?.categories?.firstOrNull()?.id ?: "",
                    findAttributeValue(CartConstants.brandName, it.variant?.attributes) ?: ""
                )
            } ?: mutableListOf()
        }

        fun convertOrderLineItemsToMetaItems(
            lineItems: List<OrderLineItem>?,
            iPrefrenceHelper: IPrefrenceHelper
        ): List<SnowplowMetaItem?> {
            return lineItems?.map {
                SnowplowMetaItem(
                    it.variant.sku,
                    it.quantity.toInt(),
                    getPriceValue(it.totalPrice.fractionDigits, it.totalPrice),
                    it.variant.categories?.firstOrNull()?.id ?: "",
                    findAttributeValue(CartConstants.brandName, it.variant.attributes) ?: ""
                )
            } ?: mutableListOf()
        }

        /**
         * Same mapping as the order converter, applied to LineItemV3 items, with the quantity
         * converted by toInt().
         */
        fun getMetaItemsFromOrderItems1(
            lineItems: List<LineItemV3>?,
            iPrefrenceHelper: IPrefrenceHelper
        ): List<SnowplowMetaItem?> {
            return lineItems?.map {
                SnowplowMetaItem(
                    it.variant.sku,
                    it.quantity.toInt(),
                    getPriceValue(it.totalPrice.fractionDigits, it.totalPrice),
                    it.variant.categories?.firstOrNull()?.id ?: "",
                    findAttributeValue(CartConstants.brandName, it.variant.attributes) ?: ""
                )
            } ?: mutableListOf()
        }
    }
}
