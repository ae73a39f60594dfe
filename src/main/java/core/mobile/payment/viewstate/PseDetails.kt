/*
 * Bundles a financial institution code, a document type and a document id as non-null strings and
 * parcels them in that declared order. The private constructor, reached through CREATOR's Creator,
 * reads the three strings back in the same order, so reordering only one side would silently swap
 * values between fields.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PseDetails(
    val financialInstitutionCode: String,
    val documentType: String,
    val documentId: String
) : Parcelable {
    /**
     * Each !! throws a NullPointerException if the parcel holds null in that slot.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(financialInstitutionCode)
        parcel.writeString(documentType)
        parcel.writeString(documentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PseDetails> {
        override fun createFromParcel(parcel: Parcel): PseDetails {
            return PseDetails(parcel)
        }

        override fun newArray(size: Int): Array<PseDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PseDetails> = Creator()

        val EMPTY = PseDetails("", "", "")
    }
}
