/*
 * Holds one address where only id is non-null; coordinates are nullable strings.
 */
package com.belnefen.address.getaddress

import com.belnefen.address.myaccount.CustomInfo

data class ApiAddress(
    val id: String,
    val addressName: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val municipal: String?,
    val state: String?,
    val city: String?,
    var departmentNumber: String?,
    var isDefaultAddress: Boolean = false,
    val customInfo: List<CustomInfo>?,
    val latitude: String?,
    val longitude: String?
)
