/*
 * Recommendation widget model that Android can carry in a Parcel: writeToParcel writes the fields
 * in a fixed order and CREATOR reads them back in exactly that order. The order is name, widgetId,
 * type, position, a count-prefixed list of products, attributes, the sponsored flag as an int,
 * rcPosition, rcSubPosition, then gridViewConfig. Adding or reordering a field means changing both
 * sides the same way, or every later read is misaligned.
 */
package com.welderel.base.datamodels.recommendation

import android.os.Parcel
import android.os.Parcelable
import com.welderel.base.recommendation.RecommendedProductView

data class RecommendWidgets(
    val name: String, var widgetId: String= "",
    val type: String, val position: Int, val data: List<RecommendedProductView>,
    val attributes: List<String>?=null, val sponsoredWidget :Boolean=false,
    var rcPosition: Int = -1,
    var rcSubPosition: Int = -1,
    var gridViewConfig: GridViewConfig = GridViewConfig.EMPTY
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name); out.writeString(widgetId);out.writeString(type);out.writeInt(position)
        // The count goes before the products so the reader knows how many product records to read;
        // the items have no null marker, so the list and its elements must be non-null.
        out.writeInt(data.size)
        data.forEach {
            it.writeToParcel(out, flags)
        }
        // Android's writeStringList also accepts a null list, and createStringArrayList then reads
        // it back as null, so attributes keeps its null or empty state across the parcel.
        out.writeStringList(attributes)
        out.writeInt(if(sponsoredWidget) 1 else 0)
        out.writeInt(rcPosition)
        out.writeInt(rcSubPosition)
        gridViewConfig.writeToParcel(out, flags)
    }

    companion object {
        /**
         * EMPTY relies on the constructor defaults: widgetId "", rcPosition and rcSubPosition -1,
         * and gridViewConfig GridViewConfig.EMPTY.
         */
        val EMPTY = RecommendWidgets("", type = "", position = 0,
            data = emptyList(), attributes = emptyList(), sponsoredWidget = false
        )
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendWidgets> = object : Parcelable.Creator<RecommendWidgets> {
            override fun createFromParcel(source: Parcel): RecommendWidgets {
                // The three strings use !!, so a null here throws NullPointerException; the writer
                // only stores non-null Strings for them.
                val name = source.readString()!!
                val widgetId = source.readString()!!
                val type = source.readString()!!
                val position = source.readInt()
                val size = source.readInt()
                val dataList = ArrayList<RecommendedProductView>(size)
                for(index in 0 until size){
                    dataList.add(RecommendedProductView.CREATOR.createFromParcel(source))
                }
                val attributes = source.createStringArrayList()
                // Any nonzero int reads as true, matching the 1 or 0 that writeToParcel stores.
                val sponsoredWidget = source.readInt() != 0
                val rcPosition = source.readInt()
                val rcSubPosition = source.readInt()
                // gridViewConfig is read last because it is written last.
                val gridViewConfig =
                    GridViewConfig.CREATOR.createFromParcel(source)
                return RecommendWidgets(name,widgetId,type,position,dataList,attributes,
                    sponsoredWidget, rcPosition, rcSubPosition, gridViewConfig)
            }

            override fun newArray(size: Int): Array<RecommendWidgets?> {
                return arrayOfNulls(size)
            }

        }
    }

}
