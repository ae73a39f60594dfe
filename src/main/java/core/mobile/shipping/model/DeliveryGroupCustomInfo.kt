/*
 * Describes one custom field of a delivery group, which Moshi parses and Android passes between
 * components as a Parcelable. writeToParcel and the parcel constructor must keep the same field
 * order.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryGroupCustomInfo(
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val description: String? = null,
    val values: List<String>? = null,
    val order: Int? = null,
    val group: String? = null,
    val isMandatory: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. The nullable order and
     * isMandatory each come as a presence flag, and the value follows only when the flag is
     * nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeStringList(values)
        // A flag precedes the value so that null survives the round trip: order 5 writes 1 then 5,
        // and null writes only 0.
        parcel.writeInt(if (order != null) 1 else 0).also { if (order != null) parcel.writeInt(order) }
        parcel.writeString(group)
        // Same flag scheme as order: true writes 1, 1, and false writes 1, 0.
        parcel.writeInt(if (isMandatory != null) 1 else 0).also { if (isMandatory != null) parcel.writeInt(if (isMandatory) 1 else 0) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryGroupCustomInfo> {
        override fun createFromParcel(parcel: Parcel): DeliveryGroupCustomInfo {
            return DeliveryGroupCustomInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryGroupCustomInfo?> {
            return arrayOfNulls(size)
        }
    }
}
