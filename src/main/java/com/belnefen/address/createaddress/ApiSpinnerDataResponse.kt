/*
 * Wraps the spinner entries returned in a response's data field.
 */
package com.belnefen.address.createaddress

data class ApiSpinnerDataResponse(val data: List<SpinnerData>)
