/*
 * Request body with a required address string and optional state and municipal filters.
 */
package com.welderel.base.datamodels.address.confirmaddress

data class NormaliseAddressRequest(
    val address: String,
    val state: String?,
    val municipal: String?
)
