/*
 * Carries the single isTrialAllowed flag; @Keep preserves its class and field names.
 */
package com.solvelia.ui.subscription.model

import androidx.annotation.Keep

@Keep
data class SubscriptionTrialCheckModel(val isTrialAllowed: Boolean)
