/*
 * Carries optional shipping sub-objects plus an advancedGrouping flag, built from JSON by the
 * generated Moshi adapter and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a pair: each nullable field becomes a 0/1 presence int followed,
 * when 1, by that object's own parcel data, and the boolean ends as an int, so both sides must
 * keep the same field order.
 */
package core.mobile.shipping.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomInfo (

    val donation : Donation? = null,
    val novios : Novios? = null,
    val softGood : SoftGood? = null,
    val promiseExpiry : PromiseExpiry?,
    val cfgDelivery : CfgDelivery?,
    val advancedGrouping : Boolean = false
): Parcelable {

    /**
     * A null field is written as a lone 0, so the reader still finds a value in that position; a
     * new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (donation == null) parcel.writeInt(0) else { parcel.writeInt(1); donation.writeToParcel(parcel, flags) }
        if (novios == null) parcel.writeInt(0) else { parcel.writeInt(1); novios.writeToParcel(parcel, flags) }
        if (softGood == null) parcel.writeInt(0) else { parcel.writeInt(1); softGood.writeToParcel(parcel, flags) }
        if (promiseExpiry == null) parcel.writeInt(0) else { parcel.writeInt(1); promiseExpiry.writeToParcel(parcel, flags) }
        if (cfgDelivery == null) parcel.writeInt(0) else { parcel.writeInt(1); cfgDelivery.writeToParcel(parcel, flags) }
        parcel.writeInt(if (advancedGrouping) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomInfo> {
        override fun createFromParcel(parcel: Parcel): CustomInfo {
            // Kotlin evaluates these arguments left to right, matching the write order;
            // advancedGrouping comes back true for any nonzero int.
            return CustomInfo(
                if (parcel.readInt() == 0) null else parcelableCreator<Donation>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Novios>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<SoftGood>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PromiseExpiry>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<CfgDelivery>().createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CustomInfo?> {
            return Array<CustomInfo?>(size) { null }
        }
    }
}
