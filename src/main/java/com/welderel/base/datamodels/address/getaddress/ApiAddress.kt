/*
 * Holds one address as plain data; id is the only property that is never null.
 */
package com.welderel.base.datamodels.address.getaddress

/**
 * Only departmentNumber and isDefaultAddress can be reassigned; isDefaultAddress is false when
 * omitted.
 */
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
