/*
 * Parcelable option record whose fields all default to empty or zero; printing it yields only its
 * label.
 */
package com.welderel.checkout.payment.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpinnerData(
    val code: String = "",
    var label: String = "",
    var id: String = "",
    var name: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var zones: List<String> = emptyList(),
    var priceGroupId: Int = 0
) : Parcelable {

    /**
     * Any list that renders items through toString shows this label text.
     */
    override fun toString(): String {
        return label
    }
}
