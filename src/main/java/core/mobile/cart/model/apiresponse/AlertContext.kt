/*
 * Carries an alert's context string and its list of keys, and flattens them to and restores them
 * from an Android Parcel in a fixed order.
 */
package core.mobile.cart.model.apiresponse

import android.os.Parcel
import android.os.Parcelable

data class AlertContext(
    val context: String,
    val keyIn: List<String>,
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; the !! makes a missing string
     * or list throw instead of yielding null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(context)
        dest.writeStringList(keyIn)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlertContext> {
            override fun createFromParcel(parcel: Parcel): AlertContext = AlertContext(parcel)
            override fun newArray(size: Int): Array<AlertContext?> = arrayOfNulls(size)
        }
    }
}
