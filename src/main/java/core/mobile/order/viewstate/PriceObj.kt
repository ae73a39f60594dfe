/*
 * Carries a price amount, currency, fraction and points count, each nullable, and serializes them
 * through a Parcel. Each nullable number is written as an int presence flag followed by the value
 * only when it is present. Creator reads each flag and then, if it is nonzero, the value, in the
 * writer's order. The currency string needs no flag because Parcel strings may be null. EMPTY uses
 * zeros and an empty currency rather than nulls.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class PriceObj (
    val centAmount: Double?,
    val currency: String?,
    val fraction: Double?,
    val pointsUsed: Long?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, centAmount 1999.0 writes int 1 then double 1999.0, while null writes only
        // int 0, so the reader must skip readDouble when it sees 0.
        when (centAmount){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(centAmount)
            }
        }
        parcel.writeString(currency)
        when (fraction){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(fraction)
            }
        }
        when (pointsUsed){
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeLong(pointsUsed)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PriceObj> {
        override fun createFromParcel(parcel: Parcel): PriceObj {
            // Kotlin evaluates arguments left to right, so each flag read is immediately followed
            // by its value read, matching the writer's sequence.
            return PriceObj(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PriceObj?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
       val EMPTY: PriceObj = PriceObj(
            centAmount = 0.0,
            currency = "",
            fraction = 0.0,
            pointsUsed = 0L
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PriceObj> = Creator()
    }
}
