/*
 * Rebuilds a CardItemV2 from a Parcel by reading two strings, two ints, a string, two enum names
 * and an int used as a boolean, in an order the writer must match.
 */
package payment

import android.os.Parcel
import android.os.Parcelable
import com.solvelia.checkoutv2.viewstate.payment.CardItemV2
import com.solvelia.savedcards.constants.SavedCardsConstants

class CardItemV2Creator: Parcelable.Creator<CardItemV2> {

    override fun createFromParcel(parcel: Parcel): CardItemV2 {
        return CardItemV2(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            SavedCardsConstants.PaymentMethodCategoryCheckoutV2.valueOf(parcel.readString()!!),
            SavedCardsConstants.PaymentMethodProviderName.valueOf(
                parcel.readString()!!
            ),
            parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<CardItemV2?> {
        return arrayOfNulls(size)
    }
}
