/*
 * Parcelable cart snapshot holding discount codes, shipping info and subtotal and total prices,
 * which the Parcelize-generated code can write to and read from an Android Parcel.
 */
package com.solvelia.checkoutv2.data.model

import com.solvelia.checkoutv2.data.model.apiresponse.ShippingInfo
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CmrCart(
    val discountCodes: List<Discount>,
    val id: String,
    val shippingInfo: ShippingInfo,
    val subtotalPrice: SubTotal,
    val totalPrice: TotalCMR
) : Parcelable {

    companion object {
        /**
         * Shared placeholder with no discount codes and each nested value set to its own type's
         * EMPTY.
         */
        val EMPTY = CmrCart(
            discountCodes = listOf(),
            id = "",
            shippingInfo = ShippingInfo.EMPTY,
            subtotalPrice = SubTotal.EMPTY,
            totalPrice = TotalCMR.EMPTY
        )
    }
}
