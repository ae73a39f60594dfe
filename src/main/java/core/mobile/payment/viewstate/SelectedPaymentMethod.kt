/*
 * Parcelable record of the chosen payment option, whether the payment must be split, and a gift
 * card balance kept as text.
 */
package core.mobile.payment.viewstate

import android.os.Parcelable
import core.mobile.payment.converters.PaymentOptionType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedPaymentMethod(
    val paymentOptionName: PaymentOptionType,
    val isSplitPaymentNecessary: Boolean,
    val giftCardBalance: String
) : Parcelable {

    companion object {
        /**
         * Default marks the option type as unknown, with no split and an empty balance.
         */
        val EMPTY = SelectedPaymentMethod(
            paymentOptionName = PaymentOptionType.TYPE_NOT_KNOWN,
            isSplitPaymentNecessary = false,
            giftCardBalance = ""
        )
    }
}
