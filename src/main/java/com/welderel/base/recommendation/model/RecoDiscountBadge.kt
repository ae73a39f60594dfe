/*
 * Pairs a discount badge type with its value, both nullable strings.
 */
package com.welderel.base.recommendation.model

data class RecoDiscountBadge(
    val type: String?,
    val value: String?
)
