package com.welderel.base.datamodels.address.createaddress

/**
 * Separate from com.welderel.base.datamodels.address.Error, which the view states carry; both
 * fields are required.
 */
data class Error(val code: String, val message: String)
