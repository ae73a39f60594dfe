package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class SubscriptionDetails(
    val id: String,
    val customerId: String,
    val customerEmail: String,
    val documentNumber: String,
    val documentType: String,
    val paymentDetails: PaymentDetails,
    val nextRenewal: String,
    val lastOrderNumber: String,
    val currentPlanDetails: CurrentPlanDetails?,
    val upcomingPlanDetails: UpcomingPlanDetails?,
    val status: String,
    val statusMessage: String,
    val statusTimestamp: String,
    val createdAt: String,
    /** The date the next payment moves to when the plan is extended; absent otherwise. */
    val nextPaymentExtendedDate: String? = null
)
