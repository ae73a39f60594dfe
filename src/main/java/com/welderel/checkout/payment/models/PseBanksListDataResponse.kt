/*
 * Bank list payload in which the banks list and the documents string map may each be null.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PseBanksListDataResponse(
        val banks: List<Bank>?,
        val documents: Map<String, String>?
)
