/*
 * Carries the outcome of checking a gift card and passes it through a Parcel. Six values are
 * written in a fixed order, with balance handled by Amount's own writer. CREATOR reads them back
 * in that order, and Amount.CREATOR reads the nested part.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable
import core.mobile.payment.converters.GiftCardStatus

data class ValidateGiftCardViewState(
        val isBalanceSufficient: Boolean,
        val cardNumber: String,
        val status: GiftCardStatus,
        val type: String,
        val balance: Amount,
        val expiry: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isBalanceSufficient) 1 else 0)
        dest.writeString(cardNumber)
        dest.writeString(status.name)
        dest.writeString(type)
        // Amount's bytes sit between type and expiry, so the reader must consume them before it
        // reads expiry.
        balance.writeToParcel(dest, flags)
        dest.writeString(expiry)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ValidateGiftCardViewState> {
            override fun createFromParcel(source: Parcel): ValidateGiftCardViewState {
                // GiftCardStatus.valueOf throws if the stored name no longer matches a constant,
                // for example after a rename.
                return ValidateGiftCardViewState(
                        source.readInt() != 0,
                        source.readString()!!,
                        GiftCardStatus.valueOf(source.readString()!!),
                        source.readString()!!,
                        Amount.CREATOR.createFromParcel(source),
                        source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ValidateGiftCardViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
