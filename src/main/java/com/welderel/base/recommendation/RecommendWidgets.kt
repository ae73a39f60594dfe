/*
 * Carries one recommendation widget (identity, placement, product entries, grid layout and
 * coordinate entries) and flattens it to and from an Android Parcel. writeToParcel emits the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order,
 * handing each nested element to that element's own writeToParcel or CREATOR, so any change on one
 * side must be mirrored on the other.
 */
package com.welderel.base.recommendation

import android.os.Parcel
import android.os.Parcelable

data class RecommendWidgets(
    val name: String,
    var widgetId: String = "",
    val type: String,
    val position: Int,
    val data: List<RecommendedProductView>,
    val attributes: List<String>? = null,
    val sponsoredWidget: Boolean = false,
    var rcPosition: Int = -1,
    var rcSubPosition: Int = -1,
    var gridViewConfig: GridViewConfig = GridViewConfig.EMPTY,
    val imageUrl: String = "",
    val coordinateData: List<RecoCoordinateData> = listOf()
) : Parcelable {
    companion object {
        /**
         * Placeholder instance; widgetId, rcPosition and rcSubPosition keep their defaults of an
         * empty string and -1.
         */
        val EMPTY = RecommendWidgets(
            name = "",
            type = "",
            position = 0,
            data = emptyList(),
            attributes = emptyList(),
            sponsoredWidget = false,
            gridViewConfig = GridViewConfig.EMPTY,
            imageUrl = "",
            coordinateData = emptyList()
        )

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendWidgets> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendWidgets> {
        /**
         * Arguments are positional and follow the write order; the non-null assertions on strings
         * fail if a null was written, and each List call reads its size first, then builds that
         * many elements in turn from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): RecommendWidgets = RecommendWidgets(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            List(parcel.readInt()) { RecommendedProductView.CREATOR.createFromParcel(parcel) },
            parcel.createStringArrayList(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            GridViewConfig.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            List(parcel.readInt()) { RecoCoordinateData.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<RecommendWidgets?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(widgetId)
        dest.writeString(type)
        dest.writeInt(position)
        // Lists are written as their size followed by each element
        dest.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(dest, flags)
        }
        // Parcel writes -1 for a null list, which createStringArrayList turns back into null.
        dest.writeStringList(attributes)
        // The Boolean travels as an Int and is read back as readInt() != 0.
        dest.writeInt(if (sponsoredWidget) 1 else 0)
        dest.writeInt(rcPosition)
        dest.writeInt(rcSubPosition)
        gridViewConfig.writeToParcel(dest, flags)
        dest.writeString(imageUrl)
        dest.writeInt(coordinateData.size)
        for (item in coordinateData) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
