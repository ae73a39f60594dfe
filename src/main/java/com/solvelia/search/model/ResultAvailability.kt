/*
 * Plain holder of two nullable string lists; either may be null.
 */
package com.solvelia.search.model

data class ResultAvailability(
    val isOnStock: List<String>?,
    val inStockZones: List<String>?,
    )
