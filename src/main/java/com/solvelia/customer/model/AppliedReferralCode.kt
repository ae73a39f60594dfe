/*
 * Wraps a single nullable referral code string in a data class.
 */
package com.solvelia.customer.model

data class AppliedReferralCode(
    val appliedReferralCode:String?
)
