/*
 * Holds the order summary shown at checkout: regular and CMR cart totals, shipping prices,
 * ready-to-display title and price strings, and flags that decide which rows are visible. It is
 * Parcelable, so it can travel in a Bundle or saved state, and its companion supplies a zeroed
 * EMPTY instance.
 */
package com.solvelia.checkoutv2.viewstate.ordersummary

import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.checkoutv2.data.model.apiresponse.DiscountedPrice
import com.solvelia.checkoutv2.data.model.apiresponse.ShippingPrice
import com.solvelia.checkoutv2.data.model.apiresponse.Value

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderSummaryInfo(
    val hasValidCMRCoupon: Boolean,
    val hasCMRProducts: Boolean,
    val regularCartTotal: Double? = null,
    val regularCartSubTotal: Double? = null,
    val cmrCartTotal: Double? = null,
    val cmrCartSubTotal: Double? = null,
    val regularCartShippingInfoPrice: ShippingPrice? = null,
    val regularCartShippingInfoDiscountedPrice: DiscountedPrice? = null,
    val regularCartShippingInfoOriginalPrice: ShippingPrice? = null,
    val cmrCartShippingInfoPrice: ShippingPrice? = null,
    val cmrCartShippingInfoDiscountedPrice: DiscountedPrice? = null,
    val subTotalPriceTitle: String = "",
    val subTotalPriceFinal: String = "",
    val cmrSubTotalPriceTitle: String = "",
    val subTotalWithCMRPriceFinal: String = "",
    val discountFinal: String = "",
    val discountedShippingCostFinal: String = "",
    val shippingCostFinal: String = "",
    val totalPriceTitle: String = "",
    val totalPriceFinal: String = "",
    val cmrTotalPriceTitle: String = "",
    val totalWithCMRPriceFinal: String = "",
    val cmrIconResource: Int?,
    val showFazilPlusIcon: Boolean? = false,
    val isDiscountVisible: Boolean? = false,
    val isShippingPriceVisible: Boolean? = false,
    val isDiscountedShippingPriceVisible: Boolean? = false,
    val cmrPricesVisibility: Boolean? = false
) : Parcelable {
    /**
     * EMPTY passes arguments by position, so any reordering of constructor parameters shifts these
     * values into the wrong fields. Unlike the defaults, it uses 0.0 amounts, zero-valued shipping
     * objects and icon resource 0 instead of nulls.
     */
    companion object {
        /**
         * Exposes EMPTY to Java as a static field instead of through a Companion getter.
         */
        @JvmField
        val EMPTY = OrderSummaryInfo(
            false,
            false,
            0.0,
            0.0,
            0.0,
            0.0,
            ShippingPrice(0.0, "", 0, "", 0.0),
            DiscountedPrice(
                Value(0.0, "", 0, 0.0, "")
            ),
            ShippingPrice(0.0, "", 0, "", 0.0),
            ShippingPrice(0.0, "", 0, "", 0.0),
            DiscountedPrice(
                Value(0.0, "", 0, 0.0, "")
            ),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            0,
            false,
            false,
            false,
            false,
            false
        )
    }
}
