/*
 * Describes one payment card as an immutable value that Parcelize makes Parcelable, so it can
 * travel in Android bundles and intents; the shared EMPTY instance stands in where no card is
 * present.
 */
package com.solvelia.checkoutv2.viewstate.payment

import android.os.Parcelable

import androidx.annotation.Keep

import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodCategoryCheckoutV2
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardItemV2(
    val id: String,
    val brand: String,
    val iconRes: Int,
    val title: Int,
    val subtitle: String,
    val paymentMethodCategory: PaymentMethodCategoryCheckoutV2,
    val providerId: PaymentMethodProviderName,
    val isDefault: Boolean
) : Parcelable {
    companion object {
        /**
         * JvmField exposes EMPTY to Java as a plain static field instead of through a companion
         * getter.
         */
        @JvmField
        val EMPTY = CardItemV2(
            "",
            "",
            0,
            0,
            "",
            PaymentMethodCategoryCheckoutV2.NON_WELDEREL,
            PaymentMethodProviderName.PROVIDER_NAME,
            false
        )
    }
}
