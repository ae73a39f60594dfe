/*
 * Wraps one page of cases with its offset, limit, count and total.
 */
package com.solvelia.helpcenter.data.model

import androidx.annotation.Keep

@Keep
data class GetCasesResponse(
    val offset: Int?,
    val limit: Int?,
    val count: Int?,
    val total: Int?,
    val results: List<CreateCaseResponse>?
)
