/*
 * Models the payment cards a user can pick as a closed set of immutable variants under the sealed
 * Card type. Callers read the five shared properties through Card and branch on the concrete
 * subtype for the rest, such as the gift card's balance, status and disableReasons. Each variant
 * is a @Parcelize data class, so it can be put in a Bundle or Intent and compared by value.
 */
package core.mobile.payment.viewstate

import android.os.Parcelable
import core.mobile.payment.converters.CardProviderType
import core.mobile.payment.converters.GiftCardStatus
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.parcelize.Parcelize

/**
 * Because Card is sealed, a when over it can be exhaustive without an else branch, and adding a
 * variant makes each such when fail to compile until it handles the new case. Card itself does not
 * implement Parcelable, so a value typed as Card must be narrowed to a subtype before it is
 * parceled.
 */
sealed class Card {
    abstract val id: String
    abstract val source: String
    abstract val bin: String
    abstract val paymentOptionType: PaymentOptionType
    abstract val abu: Boolean

    /**
     * This class has the same fields as ExternalCreditCard, ExternalPrepaidCard, CmrCreditCard and
     * BancoWelderelDebit, so only the class tells them apart. The generated equals checks the type
     * first, so two such cards with equal field values but different classes are not equal.
     */
    @Parcelize
    data class ExternalDebitCard(
        override val id: String,
        val last4Digits: String,
        override val bin: String,
        val provider: CardProviderType,
        override val source: String,
        val paymentOptionIdForPaymentIntentMethodCreation: String,
        val paymentOptionNameForPaymentIntentMethodCreation: String,
        override val paymentOptionType: PaymentOptionType,
        override val abu: Boolean
    ) : Card(), Parcelable

    @Parcelize
    data class ExternalCreditCard(
        override val id: String,
        val last4Digits: String,
        override val bin: String,
        val provider: CardProviderType,
        override val source: String,
        val paymentOptionIdForPaymentIntentMethodCreation: String,
        val paymentOptionNameForPaymentIntentMethodCreation: String,
        override val paymentOptionType: PaymentOptionType,
        override val abu: Boolean
    ) : Card(), Parcelable

    @Parcelize
    data class ExternalPrepaidCard(
        override val id: String,
        val last4Digits: String,
        override val bin: String,
        val provider: CardProviderType,
        override val source: String,
        val paymentOptionIdForPaymentIntentMethodCreation: String,
        val paymentOptionNameForPaymentIntentMethodCreation: String,
        override val paymentOptionType: PaymentOptionType,
        override val abu: Boolean
    ) : Card(), Parcelable

    @Parcelize
    data class GiftCard(
        override val id: String,
        val last4Digits: String,
        override val bin: String,
        val provider: CardProviderType,
        override val source: String,
        val cardNumber: String,
        val expiry: String,
        val balance: Amount,
        val status: GiftCardStatus,
        override val paymentOptionType: PaymentOptionType,
        val paymentOptionIdForPaymentIntentMethodCreation: String,
        val paymentOptionNameForPaymentIntentMethodCreation: String,
        val type: String,
        val disableReasons: List<String>,
        override val abu: Boolean
    ) : Card(), Parcelable

    @Parcelize
    data class CmrCreditCard(
        override val id: String,
        val last4Digits: String,
        override val bin: String,
        val provider: CardProviderType,
        override val source: String,
        val paymentOptionIdForPaymentIntentMethodCreation: String,
        val paymentOptionNameForPaymentIntentMethodCreation: String,
        override val paymentOptionType: PaymentOptionType,
        override val abu: Boolean
    ) : Card(), Parcelable

    @Parcelize
    data class BancoWelderelDebit(
        override val id: String,
        val last4Digits: String,
        override val bin: String,
        val provider: CardProviderType,
        override val source: String,
        val paymentOptionIdForPaymentIntentMethodCreation: String,
        val paymentOptionNameForPaymentIntentMethodCreation: String,
        override val paymentOptionType: PaymentOptionType,
        override val abu: Boolean
    ) : Card(), Parcelable
}
