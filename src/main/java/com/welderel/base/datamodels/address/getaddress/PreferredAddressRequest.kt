/*
 * Wraps a single non-null address id as a data class.
 */
package com.welderel.base.datamodels.address.getaddress

data class PreferredAddressRequest(
        val addressId: String
)
