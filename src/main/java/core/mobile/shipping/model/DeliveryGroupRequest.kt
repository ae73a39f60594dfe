/*
 * Holds one delivery group of a shipping request, which can be passed between Android components
 * as a Parcelable and converted to JSON through a Moshi-generated adapter. writeToParcel and the
 * CREATOR companion share one positional layout. It begins with three strings and five nullable
 * parcelable objects, each object preceded by an int presence flag. Then come two more strings and
 * a flagged, length-prefixed list. A change to the constructor, the write order or the read order
 * must be made on both sides together, or later fields are read from the wrong positions. equals
 * and hashCode are written out by hand over all eleven properties.
 */
package core.mobile.shipping.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryGroupRequest(
    val deliveryGroupId: String?,
    val deliveryGroupNumber: String? = null,
    val fulfillmentChannel: String?,
    var recipient: Recipient?,
    var requestedByDeliveryInfo: RequestedByDeliveryInfo?,
    val shippingAddress: ShippingAddress?,
    val pickupPointAddress: ShippingAddress? = null,
    val customInfo: CustomInfo? = null,
    var storeId: String? = null,
    var storeType: String? = null,
    val deliveryGroupCustomInfo: List<DeliveryGroupCustomInfo>? = null
) : Parcelable {

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeString(deliveryGroupId)
        writeString(deliveryGroupNumber)
        writeString(fulfillmentChannel)

        // Presence flag: 0 means null and nothing more is written for this property, while 1 means
        // the object's own parcel data follows. createFromParcel reads this int before deciding
        // whether to call a creator.
        if (null == recipient) {
            writeInt(0)
        } else {
            writeInt(1)
            // recipient is a var, so Kotlin cannot smart-cast it after the null check and the !!
            // is required. The val properties further down need no !!.
            recipient!!.writeToParcel(this, flags)
        }
        if (null == requestedByDeliveryInfo) {
            writeInt(0)
        } else {
            writeInt(1)
            requestedByDeliveryInfo!!.writeToParcel(this, flags)
        }
        if (null == shippingAddress) {
            writeInt(0)
        } else {
            writeInt(1)
            shippingAddress.writeToParcel(this, flags)
        }
        if (null == pickupPointAddress) {
            writeInt(0)
        } else {
            writeInt(1)
            pickupPointAddress.writeToParcel(this, flags)
        }
        if (null == customInfo) {
            writeInt(0)
        } else {
            writeInt(1)
            customInfo.writeToParcel(this, flags)
        }

        writeString(storeId)
        writeString(storeType)

        // A null list writes only 0, and a non-null list writes 1, then its size, then each
        // element. For example, two entries give 1, 2 and then the data of both elements. An empty
        // list gives 1 and 0, and it is read back as an empty list rather than null.
        if (null == deliveryGroupCustomInfo) {
            writeInt(0)
        } else {
            deliveryGroupCustomInfo.let {
                it.size.let { size ->
                    writeInt(1)
                    writeInt(size)
                    it.iterator().run {
                        while (hasNext()) {
                            // Inside run, this refers to the iterator, so this@with is needed to
                            // pass the Parcel itself to each element.
                            next()!!.writeToParcel(this@with, flags)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of another class is never equal. After that check, each property is
        // compared with ==, which treats two nulls as equal.
        if (javaClass != other?.javaClass) return false

        other as DeliveryGroupRequest

        if (deliveryGroupId != other.deliveryGroupId) return false
        if (deliveryGroupNumber != other.deliveryGroupNumber) return false
        if (fulfillmentChannel != other.fulfillmentChannel) return false
        if (recipient != other.recipient) return false
        if (requestedByDeliveryInfo != other.requestedByDeliveryInfo) return false
        if (shippingAddress != other.shippingAddress) return false
        if (pickupPointAddress != other.pickupPointAddress) return false
        if (customInfo != other.customInfo) return false
        if (storeId != other.storeId) return false
        if (storeType != other.storeType) return false
        if (deliveryGroupCustomInfo != other.deliveryGroupCustomInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same properties that equals compares with the 31 multiplier, so equal
        // requests hash alike. A null property contributes 0.
        var result = deliveryGroupId?.hashCode() ?: 0
        result = 31 * result + (deliveryGroupNumber?.hashCode() ?: 0)
        // fulfillmentChannel is nullable, and Kotlin's hashCode on a nullable receiver returns 0
        // for null, the same as the ?: 0 used on the other lines.
        result = 31 * result + fulfillmentChannel.hashCode()
        result = 31 * result + (recipient?.hashCode() ?: 0)
        result = 31 * result + (requestedByDeliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (shippingAddress?.hashCode() ?: 0)
        result = 31 * result + (pickupPointAddress?.hashCode() ?: 0)
        result = 31 * result + (customInfo?.hashCode() ?: 0)
        result = 31 * result + (storeId?.hashCode() ?: 0)
        result = 31 * result + (storeType?.hashCode() ?: 0)
        result = 31 * result + (deliveryGroupCustomInfo?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<DeliveryGroupRequest> {
        override fun createFromParcel(parcel: Parcel): DeliveryGroupRequest {
            return with(parcel) {
                // Arguments are passed by position in constructor order, and each read must line
                // up with the matching write in writeToParcel. parcelableCreator looks up the
                // Parcelize creator for Recipient, while the other types expose CREATOR directly.
                DeliveryGroupRequest(
                        readString(),
                        readString(),
                        readString(),
                        if (0 == readInt()) null else parcelableCreator<Recipient>().createFromParcel(this),
                        if (0 == readInt()) null else RequestedByDeliveryInfo.CREATOR.createFromParcel(this),
                        if (0 == readInt()) null else ShippingAddress.CREATOR.createFromParcel(this),
                        if (0 == readInt()) null else ShippingAddress.CREATOR.createFromParcel(this),
                        if (0 == readInt()) null else CustomInfo.CREATOR.createFromParcel(this),
                        readString(),
                        readString(),
                        if (0 == readInt()) null else {
                            // Reads the size written before the elements, sizes the list's
                            // capacity to it, and then creates exactly that many elements.
                            val list = readInt().let {
                                ArrayList<DeliveryGroupCustomInfo>(it).apply {
                                    var i = 0
                                    while (i != it) {
                                        // Inside apply, this refers to the list being filled, so
                                        // this@with is needed to reach the Parcel.
                                        add(DeliveryGroupCustomInfo.CREATOR.createFromParcel(this@with))
                                        ++i
                                    }
                                }
                            }
                            list
                        }
                )
            }
        }

        /**
         * Called to create a typed array of the requested size, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<DeliveryGroupRequest?> = arrayOfNulls(size)
    }
}
