package com.welderel.checkout.onepagecheckout.viewmodel

/**
 * Private, so only this file uses this key.
 */
private const val ADDRESS_ID = "addressId"
