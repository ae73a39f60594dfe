/*
 * Wraps a list of SpinnerData items under a single data field.
 */
package com.welderel.checkout.payment.models

data class ApiSpinnerDataResponse(
    val data: List<SpinnerData>
)
