/*
 * Groups a plan's sku, name, kind and Amount into one record.
 */
package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class CurrentPlanDetails(
    val sku: String,
    val amount: Amount,
    val plan: String,
    val kind: String
)
