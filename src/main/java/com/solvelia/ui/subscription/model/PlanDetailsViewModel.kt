/*
 * Display data for a plan: benefits, a styled price and next-date text, plus date strings that
 * default to empty when omitted.
 */
package com.solvelia.ui.subscription.model

import android.text.SpannableString
import androidx.annotation.Keep
import subscription2.BenefitsDataModel

@Keep
data class PlanDetailsViewModel(
    val benefits: List<BenefitsDataModel>,
    val planPrice: SpannableString,
    val nextDate: SpannableString,
    val nextDateShort:String = "",
    val startAndEndDate: String = "",
    val startDateSimple: String ="",
    val startDate: String = ""
)
