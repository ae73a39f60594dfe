/*
 * Holds a document's category, country, id and type with an optional verified flag, and parcels
 * them as four strings followed by an Int-encoded flag.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class Document(
    val category: String,
    val country: String,
    val id: String,
    val type: String,
    val isVerified: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()

        /**
         * EMPTY uses false rather than null for isVerified, so it parcels as the Ints 1, 0 rather
         * than a lone 0.
         */
        val EMPTY = Document("", "", "", "", false)
    }

    class Creator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // The Boolean is decoded from up to two Ints: a first 0 means null. Otherwise the
            // second Int is the value, and any nonzero value reads as true.
            return Document(
                category = parcel.readString()!!,
                country = parcel.readString()!!,
                id = parcel.readString()!!,
                type = parcel.readString()!!,
                isVerified = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(country)
        parcel.writeString(id)
        parcel.writeString(type)
        // The three states map to Int sequences: null as 0, true as 1, 1, and false as 1, 0.
        if (isVerified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVerified) { 1 } else { 0 })
        }
    }
}
