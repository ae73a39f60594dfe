/*
 * Children is a category tree node that writes itself, its nested children and its ParentX into an
 * Android Parcel by hand and is rebuilt by the nested Creator exposed as CREATOR. A Parcel stores
 * no field names, so writeToParcel and createFromParcel must visit the fields in exactly the same
 * order. Each child goes through the same pair recursively, so a whole subtree travels in one
 * parcel.
 */
package com.solvelia.ui.categories

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Children(
    val ancestors: List<AncestorX>?,
    val assets: List<Any?>?,
    val children: List<Children>,
    val createdAt: String,
    val id: String,
    val commercetoolsId: String?,
    val lastModifiedAt: String,
    val name: String,
    val orderHint: String,
    val parent: ParentX,
    val slug: String,
    val image: String,
    val color: String,
    val version: Int,
    val defaultSortBy: String?,
    var showSecondLevelList: Boolean? = null
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0 or 1) followed by the value; lists also carry their size
    override fun writeToParcel(dest: Parcel, flags: Int) {
        ancestors.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // Each ancestor writes its own layout; Creator reads it back through
                // parcelableCreator, so the two must agree on AncestorX's format.
                it.forEach { ancestor -> ancestor.writeToParcel(dest, flags) }
            }
        }

        assets.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it.size)
                // writeValue tags each element with its type so that readValue can restore it, and
                // it throws at write time for types it cannot handle.
                it.forEach { asset -> dest.writeValue(asset) }
            }
        }

        // children is non-null, so only its size is written and no presence flag; each child then
        // writes its whole subtree here.
        dest.writeInt(children.size)
        children.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(createdAt)
        dest.writeString(id)
        // writeString accepts null, so commercetoolsId and defaultSortBy need no presence flag and
        // come back as null from readString.
        dest.writeString(commercetoolsId)
        dest.writeString(lastModifiedAt)
        dest.writeString(name)
        dest.writeString(orderHint)

        // The parent is written inline with no flag or size, straight after the strings and before
        // slug.
        parent.writeToParcel(dest, flags)

        dest.writeString(slug)
        dest.writeString(image)
        dest.writeString(color)
        dest.writeInt(version)
        dest.writeString(defaultSortBy)

        showSecondLevelList.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                // For example, null writes 0, true writes 1 then 1, and false writes 1 then 0.
                dest.writeInt(if (it) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<Children> {
        override fun createFromParcel(parcel: Parcel): Children {
            var ancestors: ArrayList<AncestorX>? = null
            var assets: ArrayList<Any?>? = null

            // A flag of 0 leaves ancestors null, which keeps it distinct from an empty list,
            // written as 1 then 0.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ancestors = ArrayList<AncestorX>(size).apply {
                    repeat(size) { add(parcelableCreator<AncestorX>().createFromParcel(parcel)) }
                }
            }

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                assets = ArrayList<Any?>(size).apply {
                    // Value classes are resolved with the class loader that loaded Children.
                    repeat(size) { add(parcel.readValue(Children::class.java.classLoader)) }
                }
            }

            val childrenSize = parcel.readInt()
            val children = ArrayList<Children>(childrenSize).apply {
                // Nested children are rebuilt recursively, in the same order they were written.
                repeat(childrenSize) { add(CREATOR.createFromParcel(parcel)) }
            }

            // Arguments follow the constructor order; each !! throws NullPointerException if a
            // required string was written as null or the read order drifts from the write order.
            return Children(
                ancestors,
                assets,
                children,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ParentX.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Children?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Children> = Creator()
    }
}
