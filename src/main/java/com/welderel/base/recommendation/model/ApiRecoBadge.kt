/*
 * Wraps one optional discount badge, which itself may be null.
 */
package com.welderel.base.recommendation.model

data class ApiRecoBadge(
    val discountBadge: RecoDiscountBadge?
)
