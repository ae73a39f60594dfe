package com.belnefen

private const val API_ACCOUNT_ADDRESSES = "s/account/v2/addresses"
private const val PARAM_ADDRESS_ID = "{addressId}"
/**
 * Appends the {addressId} placeholder to the collection path for calls on one address.
 */
private const val API_ACCOUNT_ADDRESSES_BY_ID = "$API_ACCOUNT_ADDRESSES/$PARAM_ADDRESS_ID"
private const val API_ACCOUNT_ADDRESSES_PREFERENCE = "$API_ACCOUNT_ADDRESSES/preference"
