/*
 * Wraps a reassignable, nullable list of order packages.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class OrderPackagesResponse(
    var packages: List<OrderPackage>?,
)
