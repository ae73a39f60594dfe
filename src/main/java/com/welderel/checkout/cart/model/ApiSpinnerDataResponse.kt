/*
 * Wraps a list of SpinnerData items under a single data property.
 */
package com.welderel.checkout.cart.model

data class ApiSpinnerDataResponse(
    val data: List<SpinnerData>
)
