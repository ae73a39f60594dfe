package com.welderel.base.datamodels.address.getaddress

/**
 * One named value of an address's customInfo list, such as "municipalCode" or "cityCode"; readers
 * pick an entry by name and show its value.
 */
data class CustomInfo(
        val name: String?,
        val value: String?
)
