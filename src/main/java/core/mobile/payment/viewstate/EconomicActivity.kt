/*
 * Holds an economic activity as a code and a name that can be sent through a Parcel. writeToParcel
 * and CREATOR must keep the same field order.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class EconomicActivity(val code: String, val name: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EconomicActivity> = object : Parcelable.Creator<EconomicActivity> {
            override fun createFromParcel(parcel: Parcel): EconomicActivity {
                // Reads code, then name, matching the order writeToParcel uses. A null string read
                // here throws on the non-null assertion.
                return EconomicActivity(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<EconomicActivity?> {
                return arrayOfNulls(size)
            }
        }
        val EMPTY = EconomicActivity("", "")

    }

}
