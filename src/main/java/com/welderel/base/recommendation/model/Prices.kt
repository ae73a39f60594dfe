/*
 * Holds price-related values in read-only nullable properties, with generated equality, hashing
 * and copy.
 */
package com.welderel.base.recommendation.model

data class Prices(
    val label: String?,
    val originalPrice: String?,
    val symbol: String?,
    val type: Int?,
    val isLoyalty: Boolean?,
    val opportunidadUnica: Boolean?,
    val crossed: Boolean?,
    val unit: String?
)
