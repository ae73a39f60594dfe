/*
 * Holds one sub-order's confirmation data (its products, delivery details, optional shipping
 * address, pickup point and two flags) and flattens it into an Android Parcel by hand. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so adding, removing
 * or reordering a field means changing both in step. The platform rebuilds instances through
 * CREATOR, and type() tags the object as the SUB_ORDER component.
 */
package core.mobile.order.viewstate

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import core.mobile.order.model.PickupPoint
import core.mobile.order.model.ShippingAddress

data class FAOrderConfirmationSubOrderViewState(
    val products: List<FAOrderConfirmationProductViewState>,
    val deliveryMethod: String,
    val shippingAddress: ShippingAddress?,
    val deliveryDate: String,
    val deliveryRange: String,
    val pickup: PickupPoint,
    val isAndes: Boolean,
    val cfgDelivery: String,
    val advancedPostGrouping: Boolean
) : Parcelable, FAOrderConfirmationComponentViewState {

    override fun type(): FAOrderConfirmationComponentViewState.Type = FAOrderConfirmationComponentViewState.Type.SUB_ORDER

    constructor(parcel: Parcel) : this(
        // Products are stored as a count followed by each item's own parcel data.
        parcel.readInt().let { size ->
            ArrayList<FAOrderConfirmationProductViewState>(size).apply {
                // Each product reads only its own fields from the shared parcel, which leaves the
                // position at the next product or at deliveryMethod.
                repeat(size) { add(FAOrderConfirmationProductViewState.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ShippingAddress.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<PickupPoint>().createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0

    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(parcel, flags)
        }
        parcel.writeString(deliveryMethod)
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress.writeToParcel(parcel, flags)
        }
        parcel.writeString(deliveryDate)
        parcel.writeString(deliveryRange)
        pickup.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAndes) 1 else 0)
        parcel.writeString(cfgDelivery)
        parcel.writeInt(if (advancedPostGrouping) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FAOrderConfirmationSubOrderViewState> {
        override fun createFromParcel(parcel: Parcel): FAOrderConfirmationSubOrderViewState {
            return FAOrderConfirmationSubOrderViewState(parcel)
        }

        override fun newArray(size: Int): Array<FAOrderConfirmationSubOrderViewState?> {
            return arrayOfNulls(size)
        }
    }
}
