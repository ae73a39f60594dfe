/*
 * Holds one case's typification levels, identifiers, SLA, creation time and seller display fields,
 * each of them nullable.
 */
package com.solvelia.helpcenter.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreateCaseResponse(
    val typificationId: String?,
    val typificationLevel1: String?,
    val typificationLevel2: String?,
    val typificationLevel3: String?,
    val customerId: String?,
    val caseNumber: String?,
    val sla: Int?,
    val createdAt: String?,
    val sellerImage: String?,
    val categoryName: String?,
    val sellerName: String?
) : Parcelable
