package com.belnefen.address.myaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Address to save. All fields are optional; use the default constructor when no custom info is needed.
 */
@Parcelize
data class SaveAddressRequest(
    val addressName: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var municipal: String? = null,
    val city: String? = null,
    val state: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val locationType: String? = null,
    var customInfo: List<CustomInfo> = emptyList()
) : Parcelable {
    companion object {
        /**
         * One shared instance with var fields: assigning to its fields changes it for every user,
         * so call copy() before editing.
         */
        val EMPTY = SaveAddressRequest()
    }
}
