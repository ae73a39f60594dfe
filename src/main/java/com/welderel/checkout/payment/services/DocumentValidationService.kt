/*
 * Retrofit endpoint that posts a DocumentValidation payload to a caller-supplied URL and decodes a
 * DocumentValidationStatus.
 */
package com.welderel.checkout.payment.services

import com.welderel.checkout.payment.models.DocumentValidation
import com.welderel.checkout.payment.models.DocumentValidationStatus
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface DocumentValidationService {

    /**
     * Body precedes headers here, unlike sibling services, so positional callers must match this
     * order.
     */
    @POST
    suspend fun fetchDniDocumentStatus(
        @Url url: String,
        @Body payload: DocumentValidation,
        @HeaderMap headers: Map<String, String>
    ): DocumentValidationStatus
}
