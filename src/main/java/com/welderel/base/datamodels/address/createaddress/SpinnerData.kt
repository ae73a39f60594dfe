/*
 * Holds one selectable option for an address-form spinner, and can be passed as a Parcelable.
 */
package com.welderel.base.datamodels.address.createaddress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinnerData(
    val code: String = "", var label: String = "", var id: String = "",
    var name: String = "", var latitude: String = "", var longitude: String = "",
    var zones: List<String> = emptyList(), var priceGroupId: Int = 0, val active: Boolean = true
) :
    Parcelable {

    /**
     * Returns only the label, so anything that renders the item as text shows the label.
     */
    override fun toString(): String {
        return label
    }
}
