/*
 * Carries a price's label, amount, symbol, type and unit, each nullable.
 */
package com.welderel.base.recommendation.model

data class ApiPrice(
        val label: String?,
        val price: String?,
        val symbol: String?,
        val type: String?,
        val unit: String?,
)
