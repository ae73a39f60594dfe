/*
 * Holds the state shown for a factura option: its name, its enabled and cart flags, its disable
 * reasons and its invoice alerts. It parcels them field by field. writeToParcel and CREATOR must
 * walk the same order: name, two flag ints, the string list, then an alert count and each alert.
 * If the order differs, every later field is misread.
 */
package core.mobile.payment.viewstate

import android.os.Parcel
import android.os.Parcelable

data class FacturaViewState(
    val name: String,
    val isEnabled: Boolean,
    val isMarketPlaceItemInCart: Boolean,
    val disableReasons: List<String>,
    val alertList: List<InvoiceAlert>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FacturaViewState> =
            object : Parcelable.Creator<FacturaViewState> {
                // Fields are read in exactly the order writeToParcel writes them. The non-null
                // assertions throw if the name or the reason list comes back null.
                override fun createFromParcel(source: Parcel) =
                    FacturaViewState(
                        source.readString()!!,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.createStringArrayList()!!,
                        run {
                            // Alerts are stored as a count followed by each alert's own parcel data
                            val size = source.readInt()
                            val alerts = ArrayList<InvoiceAlert>(size)
                            repeat(size) { alerts.add(InvoiceAlert.CREATOR.createFromParcel(source)) }
                            alerts
                        },
                    )

                override fun newArray(size: Int) = arrayOfNulls<FacturaViewState?>(size)
            }

        val EMPTY =
            FacturaViewState(
                name = "",
                isEnabled = false,
                isMarketPlaceItemInCart = false,
                disableReasons = emptyList(),
                alertList = emptyList(),
            )
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            writeString(name)
            writeInt(if (isEnabled) 1 else 0)
            writeInt(if (isMarketPlaceItemInCart) 1 else 0)
            writeStringList(disableReasons)
            // The count goes first so the reader knows how many alerts follow. For two alerts the
            // parcel holds 2, then each alert's own data in list order.
            writeInt(alertList.size)
            alertList.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
