/*
 * Carries address parts that may each be null when absent.
 */
package com.welderel.base.datamodels.address.confirmaddress

data class ApiNormalisedAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val municipal: String?,
    val state: String?

)
