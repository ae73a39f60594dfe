/*
 * Carries bundle display data as plain strings and makes it Parcelable so it can be passed between
 * Android components. writeToParcel and Creator.createFromParcel write and read the nine fields in
 * the same order, and that order must stay aligned.
 */
package core.mobile.shipping.model

import android.os.Parcel
import android.os.Parcelable

data class BundleInfoVS(
    val bundleProductId: String,
    val bundleVariantId: String,
    val bundleProductType: String,
    val bundleImageUrl: String,
    val bundleDisplayName: String,
    val bundleBrandName: String,
    val bundleQty: String,
    val bundleQtyUnit: String,
    val bundleUnitPrice: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BundleInfoVS> = Creator()

        /**
         * Shared instance with every field set to an empty string.
         */
        val EMPTY = BundleInfoVS("", "", "", "", "", "", "", "", "")
    }

    class Creator : Parcelable.Creator<BundleInfoVS> {

        override fun createFromParcel(parcel: Parcel): BundleInfoVS {
            // Reads the fields in the exact order writeToParcel wrote them, and each !! throws if
            // a string comes back null.
            return BundleInfoVS(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BundleInfoVS?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bundleProductId)
        dest.writeString(bundleVariantId)
        dest.writeString(bundleProductType)
        dest.writeString(bundleImageUrl)
        dest.writeString(bundleDisplayName)
        dest.writeString(bundleBrandName)
        dest.writeString(bundleQty)
        dest.writeString(bundleQtyUnit)
        dest.writeString(bundleUnitPrice)
    }
}
