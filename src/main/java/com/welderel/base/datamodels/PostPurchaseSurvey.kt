/*
 * Pairs an optional id with an optional name; either may be null.
 */
package com.welderel.base.datamodels

import androidx.annotation.Keep

@Keep
data class PostPurchaseSurvey(
    val id : String?,
    val name: String?
)
