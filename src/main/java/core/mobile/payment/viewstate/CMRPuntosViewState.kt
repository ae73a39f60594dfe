/*
 * Holds the display state of a points-based payment option and lets Android pass it between
 * components through a Parcel. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Any change to the fields must
 * therefore be made in both places. CREATOR exposes the Creator to the framework, and EMPTY is a
 * ready-made default instance.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class CMRPuntosViewState(
    val shouldShowCMRPuntosPaymentOption: Boolean = false,
    val isPaymentOptionEnabled: Boolean = false,
    val paymentOptionId: String = "",
    val cardId: String = "",
    val isUserValidated: Boolean = false,
    val points: Int = 0,
    val balanceInPesos: String = "",
    val validationUrl: String = "",
    val point: CmrRangePoint = CmrRangePoint.EMPTY,
    val disabledReasons: List<DisabledReasonViewState> = emptyList(),
    val pointsInDecimal: String = "",
    val enoughPoints: Boolean = false,
    val rangePoints: List<CmrRangePoint> = emptyList(),
    val canjeaPoints: CanjeaPuntosPoints = CanjeaPuntosPoints.EMPTY,
    val pointsWithCurrencySymbol: String = ""
) : Parcelable {

    /**
     * The write order here must match createFromParcel exactly, because a single mismatch shifts
     * every later read onto the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are stored as ints, so true becomes 1, and the reader treats any nonzero
            // value as true.
            writeInt(if (shouldShowCMRPuntosPaymentOption) 1 else 0)
            writeInt(if (isPaymentOptionEnabled) 1 else 0)
            writeString(paymentOptionId)
            writeString(cardId)
            writeInt(if (isUserValidated) 1 else 0)
            writeInt(points)
            writeString(balanceInPesos)
            writeString(validationUrl)
            // Nested objects write themselves inline with no null marker, so the reader calls each
            // one's CREATOR directly.
            point.writeToParcel(dest, flags)
            // Lists are written as their size followed by each element.
            writeInt(disabledReasons.size)
            disabledReasons.forEach { it.writeToParcel(dest, flags) }
            writeString(pointsInDecimal)
            writeInt(if (enoughPoints) 1 else 0)
            writeInt(rangePoints.size)
            rangePoints.forEach { it.writeToParcel(dest, flags) }
            canjeaPoints.writeToParcel(dest, flags)
            writeString(pointsWithCurrencySymbol)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<CMRPuntosViewState> {

        /**
         * Each readString()!! throws if the string slot read back is null. For a list whose count
         * was written as 2, List(2) calls the element creator exactly twice.
         */
        override fun createFromParcel(
            parcel: Parcel
        ) = CMRPuntosViewState(
            shouldShowCMRPuntosPaymentOption = parcel.readInt() != 0,
            isPaymentOptionEnabled = parcel.readInt() != 0,
            paymentOptionId = parcel.readString()!!,
            cardId = parcel.readString()!!,
            isUserValidated = parcel.readInt() != 0,
            points = parcel.readInt(),
            balanceInPesos = parcel.readString()!!,
            validationUrl = parcel.readString()!!,
            point = CmrRangePoint.CREATOR.createFromParcel(parcel),
            disabledReasons = List(parcel.readInt()) { DisabledReasonViewState.CREATOR.createFromParcel(parcel) },
            pointsInDecimal = parcel.readString()!!,
            enoughPoints = parcel.readInt() != 0,
            rangePoints = List(parcel.readInt()) { CmrRangePoint.CREATOR.createFromParcel(parcel) },
            canjeaPoints = CanjeaPuntosPoints.CREATOR.createFromParcel(parcel),
            pointsWithCurrencySymbol = parcel.readString()!!
        )

        override fun newArray(
            size: Int
        ): Array<CMRPuntosViewState?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CMRPuntosViewState> = Creator()

        /**
         * EMPTY differs from the no-argument constructor: its rangePoints holds one
         * CmrRangePoint.EMPTY instead of an empty list.
         */
        val EMPTY = CMRPuntosViewState(rangePoints = listOf(CmrRangePoint.EMPTY))
    }
}
