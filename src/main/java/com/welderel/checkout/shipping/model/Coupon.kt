/*
 * Holds coupon eligibility rules by seller, operator and category. Every field is nullable,
 * including the seller-to-operators map.
 */
package com.welderel.checkout.shipping.model

data class Coupon(
    val enableCouponMessage: Boolean?,
    val eligibleSellers: List<String>?,
    val eligibleOperators: List<String>?,
    val promotionDescription: List<PromotionDescriptionConfig>?,
    val eligibleCategories: List<EligibleCategories>?,
    val eligibleSellerOperatorsMap: Map<String, List<String>>?
)
