/*
 * Groups a sku, an Amount, and the plan and kind strings, all required.
 */
package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class UpcomingPlanDetails(
    val sku: String,
    val amount: Amount,
    val plan: String,
    val kind: String
)
