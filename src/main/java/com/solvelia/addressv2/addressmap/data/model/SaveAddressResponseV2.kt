/*
 * Response body for a saved address, carrying a nullable list of addresses.
 */
package com.solvelia.addressv2.addressmap.data.model

import androidx.annotation.Keep

@Keep
data class SaveAddressResponseV2(
    val addresses: List<AddressResponseV2>?

)
