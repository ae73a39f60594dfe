/*
 * Holds one selectable spinner entry: code, label, id, name, coordinates kept as strings, zone
 * list and price group, made Parcelable so it can travel in Android bundles.
 */
package com.belnefen.address.createaddress

import android.os.Parcelable
import com.belnefen.zone.ZoneConstants
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an entry can be built with no arguments; all fields except code
 * and active can be reassigned.
 */
@Parcelize
data class SpinnerData(
    val code: String = ZoneConstants.EMPTY_STRING,
    var label: String = ZoneConstants.EMPTY_STRING,
    var id: String = ZoneConstants.EMPTY_STRING,
    var name: String = ZoneConstants.EMPTY_STRING,
    var latitude: String = ZoneConstants.EMPTY_STRING,
    var longitude: String = ZoneConstants.EMPTY_STRING,
    var zones: List<String> = emptyList(),
    var priceGroupId: Int = 0,
    val active: Boolean = true
) : Parcelable {
    // Shown as the spinner item text
    override fun toString(): String {
        return label
    }
}
