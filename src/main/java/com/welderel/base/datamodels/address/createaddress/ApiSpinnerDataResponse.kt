/*
 * Wraps a response whose data field holds the SpinnerData items.
 */
package com.welderel.base.datamodels.address.createaddress

data class ApiSpinnerDataResponse(val data: List<SpinnerData>)
