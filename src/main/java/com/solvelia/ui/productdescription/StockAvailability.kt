package com.solvelia.ui.productdescription

/**
 * Represents the availability of a product across different fulfillment zones
 * @param inStockZones List of zone IDs where the product is available
 */
data class StockAvailability(
    val isOnStock: List<String>?,
    val inStockZones: List<String>?
)
