/*
 * Holds the detail of one help-center case; every field is nullable, so missing values arrive as
 * null.
 */
package com.solvelia.helpcenter.data.model

import androidx.annotation.Keep

@Keep
data class CaseDetailResponse(
    val typificationId: String?,
    val typificationLevel1: String?,
    val typificationLevel2: String?,
    val typificationLevel3: String?,
    val customerId: String?,
    val caseNumber: String?,
    val description: String?,
    val status: String?,
    val sla: Int?,
    val createdAt: String?
)
