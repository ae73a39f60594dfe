/*
 * Gathers the provider, card token, card display data, prices and cart total into one Parcelable
 * value; its EMPTY nests CardItemV2.EMPTY, so a blank instance also holds a blank card.
 */
package com.solvelia.checkoutv2.viewstate.payment

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import payment.CardInfoAttachment

@Keep
@Parcelize
data class PaymentMethodInfo(
    val provider: String,
    val cardToken: String,
    val cardItem: CardItemV2,
    val isCardInfoAttached: CardInfoAttachment,
    val cmrPrice: String,
    val regularPrice: String,
    val hasSavedCards: Boolean,
    val totalCartPrice: Double,
    val type: String
) : Parcelable {
    companion object {
        /**
         * Being a data-class constant, EMPTY can seed copy() calls without being changed itself.
         */
        @JvmField
        val EMPTY = PaymentMethodInfo(
            "",
            "",
            CardItemV2.EMPTY,
            CardInfoAttachment.PM_EMPTY,
            "",
            "",
            false,
            0.0,
            ""
        )
    }
}
