/*
 * Packs a saved delivery's recipient, document, address, cost text and custom info into one
 * Parcelable so it can travel through a Parcel. writeToParcel writes the five parts in a fixed
 * order, and each nested part writes its own fields. Creator reads them back in that same order
 * through each part's CREATOR.
 */
package core.mobile.shipping.viewstate.savedelivery

import android.os.Parcel
import android.os.Parcelable

data class FASavedDeliveryDetail(
    var recipientDetail: SavedRecipientDetail,
    var recipientDocument: SavedRecipientDocument,
    var savedAddress: SavedAddress,
    var deliveryCost: String,
    var savedCustomInfo: SavedCustomInfo
   ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel. Swapping any two would make a
     * nested CREATOR read another part's bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            this@FASavedDeliveryDetail.recipientDetail.writeToParcel(dest, flags)
            this@FASavedDeliveryDetail.recipientDocument.writeToParcel(dest, flags)
            this@FASavedDeliveryDetail.savedAddress.writeToParcel(dest, flags)
            writeString(this@FASavedDeliveryDetail.deliveryCost)
            this@FASavedDeliveryDetail.savedCustomInfo.writeToParcel(dest, flags)

        }
    }

    class Creator : Parcelable.Creator<FASavedDeliveryDetail> {
        /**
         * readString()!! throws if the cost was written as null. writeToParcel only ever writes
         * the non-null deliveryCost here.
         */
        override fun createFromParcel(parcel: Parcel): FASavedDeliveryDetail {
            return FASavedDeliveryDetail(
                    SavedRecipientDetail.CREATOR.createFromParcel(parcel),
                    SavedRecipientDocument.CREATOR.createFromParcel(parcel),
                    SavedAddress.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    SavedCustomInfo.CREATOR.createFromParcel(parcel)

            )
        }

        override fun newArray(size: Int): Array<FASavedDeliveryDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FASavedDeliveryDetail> = Creator()

        // Single shared instance, created once
        val EMPTY: FASavedDeliveryDetail = FASavedDeliveryDetail(
                SavedRecipientDetail.EMPTY,
                SavedRecipientDocument.EMPTY,
                SavedAddress.EMPTY,
                "",
                SavedCustomInfo.EMPTY
               )
    }
}
