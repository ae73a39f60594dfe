package com.welderel.checkout.payment.repositories

import com.welderel.checkout.payment.models.DocumentValidation
import core.mobile.common.ResponseState
import kotlinx.coroutines.flow.Flow

/**
 * Interface for the Document Validation repository.
 *
 */
interface DocumentValidationRepositoryInterface {

    /**
     * Validates a DNI document.
     *
     * @param url The URL for validation.
     * @param payload The document validation payload.
     * @param headers The headers required for the API call.
     * @return A Flow emitting the response state.
     */
    fun validateDniDocument(
        url: String,
        payload: DocumentValidation,
        headers: Map<String, String>,
    ): Flow<ResponseState<Boolean>>
}
