/*
 * Holds a list of SubscriptionDetails under results, which may be empty.
 */
package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class SubscriptionResult(
    val results: List<SubscriptionDetails>,
)
