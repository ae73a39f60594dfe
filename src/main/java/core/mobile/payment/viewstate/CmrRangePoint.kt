/*
 * Moves a points entry for a payment option across Android process or screen boundaries through a
 * hand-written Parcelable. writeToParcel and Creator.createFromParcel must handle fields in the
 * same order, with the nested Amount written in place between points and balanceInPesos.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class CmrRangePoint(
    val paymentOptionId: String = "",
    val pointId: String = "",
    val points: Int = 0,
    val amount: Amount = Amount.EMPTY,
    val balanceInPesos: String = "",
    val pointsInDecimal: String = "",
    val cardId: String = "",
    val pointGroup: String = ""
) : Parcelable {

    companion object {

        /**
         * EMPTY repeats the constructor defaults explicitly.
         */
        val EMPTY: CmrRangePoint = CmrRangePoint("", "", 0, Amount.EMPTY, "", "", "", "")

        @JvmField
        val CREATOR: Parcelable.Creator<CmrRangePoint> = Creator()
    }

    class Creator : Parcelable.Creator<CmrRangePoint> {

        override fun createFromParcel(parcel: Parcel): CmrRangePoint {
            // Arguments are positional, so their order must mirror writeToParcel. The !!
            // assertions throw if a string slot reads back null, which cannot come from this class
            // because every field it writes is non-null.
            return CmrRangePoint(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                Amount.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CmrRangePoint?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentOptionId)
        dest.writeString(pointId)
        dest.writeInt(points)
        amount.writeToParcel(dest, flags)
        dest.writeString(balanceInPesos)
        dest.writeString(pointsInDecimal)
        dest.writeString(cardId)
        dest.writeString(pointGroup)
    }
}
