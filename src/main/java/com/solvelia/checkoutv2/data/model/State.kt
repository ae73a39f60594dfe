/*
 * Pairs a quantity with a StateX and carries both through an Android Parcel, nesting the StateX
 * fields inline right after the quantity.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcel
import android.os.Parcelable

data class State(
    val quantity: Int,
    val state: StateX
):Parcelable {
    /**
     * Must read in writeToParcel's order, quantity then StateX via its CREATOR; changing one side
     * alone misreads every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        StateX.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        state.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<State> {
        override fun createFromParcel(parcel: Parcel): State {
            return State(parcel)
        }

        override fun newArray(size: Int): Array<State?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = Creator()

        val EMPTY = State(0, StateX.EMPTY)
    }
}
