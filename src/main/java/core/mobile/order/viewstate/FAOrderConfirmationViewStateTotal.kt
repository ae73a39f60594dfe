/*
 * Holds two lists of confirmation components, one for display and one for analytics, and moves
 * them through a Parcel. writeToParcel writes the display list and then the analytics list.
 * CREATOR reads the same layout back in the same order. Each element goes through writeValue, so
 * it must be a value that Parcel.writeValue accepts.
 */
package core.mobile.order.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FAOrderConfirmationViewStateTotal(
    val orderConfirmationComponentViewState: List<FAOrderConfirmationComponentViewState>,
    val orderConfirmationComponentAnalyticsViewState: List<FAOrderConfirmationComponentViewState>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAOrderConfirmationViewStateTotal> =
            object : Parcelable.Creator<FAOrderConfirmationViewStateTotal> {
                override fun createFromParcel(
                    source: Parcel
                ): FAOrderConfirmationViewStateTotal {
                    // This count tells how many elements follow. An empty list was written as a
                    // count of 0 and reads back as an empty list.
                    val size = source.readInt()
                    val list = ArrayList<FAOrderConfirmationComponentViewState>(size)
                    for (i in 0 until size) {
                        // readValue uses this class loader to resolve the concrete class stored
                        // with each element. The cast throws if the stored value is not a
                        // component view state.
                        list.add(source.readValue(FAOrderConfirmationViewStateTotal::class.java.classLoader) as FAOrderConfirmationComponentViewState)
                    }
                    // The analytics count sits right after the last display element, so the loop
                    // above must consume exactly size values first.
                    val analyticsSize = source.readInt()
                    val analyticsList = ArrayList<FAOrderConfirmationComponentViewState>(analyticsSize)
                    for (i in 0 until analyticsSize) {
                        analyticsList.add(source.readValue(FAOrderConfirmationViewStateTotal::class.java.classLoader) as FAOrderConfirmationComponentViewState)
                    }
                    return FAOrderConfirmationViewStateTotal(list, analyticsList)
                }

                override fun newArray(
                    size: Int
                ): Array<FAOrderConfirmationViewStateTotal?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by its elements.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.orderConfirmationComponentViewState.size)
        for (item in this.orderConfirmationComponentViewState) {
            dest.writeValue(item)
        }
        dest.writeInt(this.orderConfirmationComponentAnalyticsViewState.size)
        for (item in this.orderConfirmationComponentAnalyticsViewState) {
            dest.writeValue(item)
        }
    }
}
